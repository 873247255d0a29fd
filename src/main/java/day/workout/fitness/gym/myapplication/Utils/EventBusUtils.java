/*
 * Wraps the greenrobot EventBus default instance with null checks and registration guards. A
 * Holder carries the bus reference, so a caller can register, unregister and post through one bus
 * object. Registering an already registered subscriber, or unregistering one that is not
 * registered, does nothing.
 */
package day.workout.fitness.gym.myapplication.Utils;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static Holder getDefault() {
        return new Holder(EventBus.getDefault());
    }

    /**
     * Registers with the default bus and returns a Holder for it, so later posts and unregister
     * calls go to the same bus.
     */
    public static Holder register(Object subscriber) {
        final EventBus ev = EventBus.getDefault();
        register(ev, subscriber);
        return new Holder(ev);
    }

    public static void register(Holder holder, Object subscriber) {
        if (holder != null) {
            register(holder.eventBus, subscriber);
        }
    }

    private static void register(EventBus eventBus, Object subscriber) {
        // The isRegistered check makes a repeated register a no-op; EventBus itself throws when a
        // subscriber registers twice.
        if (eventBus != null && subscriber != null && !eventBus.isRegistered(subscriber)) {
            try {
                eventBus.register(subscriber);
            } catch (Exception e) {
                Log.e("DEBUG", "com.gnt.stixchat.utils.EventBusUtils.register, ", e);
            }
        }
    }

    public static void unregister(Object subscriber) {
        unregister(EventBus.getDefault(), subscriber);
    }

    public static void unregister(Holder holder, Object subscriber) {
        if (holder != null) {
            unregister(holder.eventBus, subscriber);
        }
    }

    private static void unregister(EventBus eventBus, Object subscriber) {
        // Skips subscribers that are not registered, so unregister is safe to call from teardown
        // code that may run more than once.
        if (eventBus != null && subscriber != null && eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    public static void post(Object event) {
        post(EventBus.getDefault(), event);
    }

    private static void post(EventBus eventBus, Object event) {
        eventBus.post(event);
    }

    public static class Holder {
        private final EventBus eventBus;

        /**
         * The private constructor means a Holder can only come from getDefault or register.
         */
        private Holder(EventBus eventBus) {
            this.eventBus = eventBus;
        }

        public void post(Object event) {
            EventBusUtils.post(eventBus, event);
        }
    }
}
