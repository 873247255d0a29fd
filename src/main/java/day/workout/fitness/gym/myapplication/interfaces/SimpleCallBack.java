package day.workout.fitness.gym.myapplication.interfaces;

/**
 * What success passes depends on the caller. Loaders here pass either one object or nothing.
 */
public interface SimpleCallBack {
    public void success(Object... data);
    public void failed();
}
