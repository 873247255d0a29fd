package day.workout.fitness.gym.myapplication.model;

/**
 * A playlistItems page; VideoLoader reads none of its fields.
 */
public class PlayListItem {
}
