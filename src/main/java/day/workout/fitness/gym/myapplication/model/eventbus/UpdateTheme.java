package day.workout.fitness.gym.myapplication.model.eventbus;

/**
 * Posted on the bus when the theme changes; isDefault() is the dark flag of AppSettings.
 */
public class UpdateTheme {
    /**
     * When this is true screens turn black; when it is false they turn white.
     */
    private boolean isDefault;

    public UpdateTheme(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
