/*
 * Returns true only for a non-null string of at least one character.
 */
package day.workout.fitness.gym.myapplication.Utils;

public class StringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }
}
