/*
 * Reads workouts or exercises from DatabaseAdapter through one shared instance. The callback runs
 * synchronously on the caller's thread before the method returns. A null or empty list goes to
 * failed, and a non-empty list goes to success as its only argument.
 */
package day.workout.fitness.gym.myapplication.loader;

import day.workout.fitness.gym.myapplication.Utils.DatabaseAdapter;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.model.Exercise;
import day.workout.fitness.gym.myapplication.model.Workout;

import java.util.List;

public class DatabaseLoader {

    public static DatabaseLoader instance;
    public static DatabaseLoader getInstance() {
        if (instance == null) {
            instance = new DatabaseLoader();
        }
        return instance;
    }

    /**
     * Filters by both category and workout week. For example, a query that finds no rows gives
     * size 0, which goes to failed.
     */
    public void getListWorkout(String category,String workout_week, final SimpleCallBack callBack)
    {
        List<Workout> workouts = DatabaseAdapter.getInstant().getWorkoutExercise(category,workout_week);
        if (workouts==null || workouts.size()<=0)
        {
            callBack.failed();
        }else {
            callBack.success(workouts);
        }
    }

    /**
     * Filters by category only, with the same failed-on-empty rule as getListWorkout.
     */
    public void getListExercise(String category,final SimpleCallBack callBack)
    {
        List<Exercise> exerciseList = DatabaseAdapter.getInstant().getAllExercise(category);
        if (exerciseList == null || exerciseList.size() <= 0) {
            callBack.failed();
        } else {
            callBack.success(exerciseList);

        }
    }
}
