package day.workout.fitness.gym.myapplication.Utils;

import android.util.Log;

import org.a.a.c_2;

public class EventBusUtils {
    public static Holder getDefault() {
        return new Holder(c_2.a());
    }

    public static Holder register(Object subscriber) {
        final c_2 ev = c_2.a();
        register(ev, subscriber);
        return new Holder(ev);
    }

    public static void register(Holder holder, Object subscriber) {
        if (holder != null) {
            register(holder.eventBus, subscriber);
        }
    }

    private static void register(c_2 eventBus, Object subscriber) {
        // Registers only when not already registered, avoiding a second registration of the same
        // subscriber.
        if (eventBus != null && subscriber != null && !eventBus.b(subscriber)) {
            try {
                eventBus.a(subscriber);
            } catch (Exception e) {
                // Registration failures are logged and swallowed, so the caller gets a Holder even
                // if the subscriber was not registered.
                Log.e("DEBUG", "com.gnt.stixchat.utils.EventBusUtils.register, ", e);
            }
        }
    }

    public static void unregister(Object subscriber) {
        unregister(c_2.a(), subscriber);
    }

    public static void unregister(Holder holder, Object subscriber) {
        if (holder != null) {
            unregister(holder.eventBus, subscriber);
        }
    }

    private static void unregister(c_2 eventBus, Object subscriber) {
        // Unregisters only when the subscriber is currently registered, so repeated calls do
        // nothing.
        if (eventBus != null && subscriber != null && eventBus.b(subscriber)) {
            eventBus.c(subscriber);
        }
    }

    public static void post(Object event) {
        post(c_2.a(), event);
    }

    private static void post(c_2 eventBus, Object event) {
        // Unlike register and unregister, there is no null check on the bus here.
        eventBus.d(event);
    }

    /**
     * Wraps a bus instance so callers can post and register without touching the bus type
     * directly.
     */
    public static class Holder {
        private final c_2 eventBus;

        private Holder(c_2 eventBus) {
            this.eventBus = eventBus;
        }

        public void post(Object event) {
            EventBusUtils.post(eventBus, event);
        }
    }
}
