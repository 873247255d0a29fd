package day.workout.fitness.gym.myapplication.model;

import day.workout.fitness.gym.myapplication.model.channel.ChannelVideos;

import java.util.List;

/**
 * A playlistItems page: the playlist's videos, each with its snippet.
 */
public class PlayListItem {
    /**
     * Gson fills this from the answer's items array and leaves it null when the answer has none.
     */
    private List<ChannelVideos.Item> items;

    public List<ChannelVideos.Item> getItems() {
        return items;
    }
}
