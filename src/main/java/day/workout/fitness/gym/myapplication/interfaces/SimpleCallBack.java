package day.workout.fitness.gym.myapplication.interfaces;

/**
 * What success passes depends on the caller. Loaders here pass one object.
 */
public interface SimpleCallBack {
    public void success(Object... data);
    public void failed();
}
