package day.workout.fitness.gym.myapplication.model.localjson;

import java.util.List;

/**
 * The local channel list, as read from assets/channels.json.
 */
public class ChannelJsonItem {
    /**
     * Gson fills this from the JSON key "channelItems" by field name. It is null when the file
     * lacks that key.
     */
    private List<ChannelItem> channelItems;

    public List<ChannelItem> getChannelItems() {
        return channelItems;
    }
}
