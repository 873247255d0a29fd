/*
 * A channel's name and id, filled by Gson from channels.json or rebuilt from a Parcel when passed
 * as a fragment argument.
 */
package day.workout.fitness.gym.myapplication.model.localjson;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A channel of the local channel list; parcelable so it can be a fragment argument.
 */
public class ChannelItem implements Parcelable {
    private String name;
    private String channelId;

    /**
     * Reads name then channelId, the same order writeToParcel writes them; changing one order
     * without the other swaps the two values.
     */
    protected ChannelItem(Parcel in) {
        name = in.readString();
        channelId = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only two strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(channelId);
    }

    public static final Creator<ChannelItem> CREATOR = new Creator<ChannelItem>() {
        @Override
        public ChannelItem createFromParcel(Parcel in) {
            return new ChannelItem(in);
        }

        @Override
        public ChannelItem[] newArray(int size) {
            return new ChannelItem[size];
        }
    };
}
