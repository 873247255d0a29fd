package day.workout.fitness.gym.myapplication.model;

/**
 * A country the user can pick, with the region code the remote feeds take.
 */
public class Country {
    /**
     * Both fields are set only by the constructor.
     */
    private String name;
    private String code;

    public Country(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
