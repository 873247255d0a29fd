/*
 * Holds the four text columns of one exercise row as DatabaseAdapter reads them: name, category,
 * image and guide. Being Serializable, a whole instance travels in the "exercise" intent extra
 * that opens the detail screen.
 */
package day.workout.fitness.gym.myapplication.model;

import java.io.Serializable;

/**
 * One exercise row; serializable so it can travel to DetailActivity in an intent extra.
 */
public class Exercise implements Serializable {
    /**
     * The exercise's display name, e.g. "Push up", and the value workout rows join on.
     */
    private String exercise;
    private String category;
    private String image;
    private String guide;

    public Exercise(String exercise, String category, String image, String guide) {
        this.exercise = exercise;
        this.category = category;
        this.image = image;
        this.guide = guide;
    }

    public String getExercise() {
        return exercise;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }

    public String getGuide() {
        return guide;
    }
}
