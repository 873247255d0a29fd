/*
 * Gson fills these fields from one feed entry by matching JSON keys to field names, so renaming a
 * field breaks its mapping; a key the entry lacks stays null.
 */
package day.workout.fitness.gym.myapplication.model.music;

/**
 * One entry of a feed: a song, album or TV item.
 */
public class MusicTrack {
    /**
     * Kept under the feed's own key name; it holds the artwork image URL.
     */
    private String artworkUrl100;
    private String name;
    private String artistName;
    private String collectionName;
    private String releaseDate;

    public String getArtworkUrl100() {
        return artworkUrl100;
    }

    public String getName() {
        return name;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getReleaseDate() {
        return releaseDate;
    }
}
