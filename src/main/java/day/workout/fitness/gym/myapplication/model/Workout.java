package day.workout.fitness.gym.myapplication.model;

/**
 * One exercise of a plan's day, with its sets and reps in details.
 */
public class Workout {
    /**
     * The day is kept as text, for example "2", which the workout list shows as "Day 2".
     */
    private String day;
    private String details;
    /**
     * This may be null. The workout list then shows no exercise name or image, and a tap does
     * nothing.
     */
    private Exercise exercise;

    public Workout(String day, String details, Exercise exercise) {
        this.day = day;
        this.details = details;
        this.exercise = exercise;
    }

    public String getDay() {
        return day;
    }

    public String getDetails() {
        return details;
    }

    public Exercise getExercise() {
        return exercise;
    }
}
