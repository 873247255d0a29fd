/*
 * Callback that reports a selection by its integer position.
 */
package day.workout.fitness.gym.myapplication.interfaces;

public interface SelectorListener {
    void onSelected(int position);
}
