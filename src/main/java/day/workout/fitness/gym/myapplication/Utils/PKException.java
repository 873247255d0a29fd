/*
 * Unchecked exception that also copies its message into the field message, which the no-argument
 * constructor leaves null.
 */
package day.workout.fitness.gym.myapplication.Utils;

public class PKException extends RuntimeException {

    String message;

    public PKException() {
    }

    public PKException(String message, Throwable t) {
        super(message, t);
        this.message = message;
    }
}
