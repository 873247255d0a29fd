/*
 * Gson fills these nested classes from a YouTube search or chart response by matching JSON keys to
 * field names: a page holds items, each item a snippet, each snippet a title and thumbnails in
 * three sizes. A key missing from the JSON leaves its field null, so callers must check each
 * level. nextPageToken is null on the last page; otherwise it is sent back as the pageToken query
 * to fetch the next page.
 */
package day.workout.fitness.gym.myapplication.model.channel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a YouTube search: the videos and the token of the next page, if any.
 */
public class ChannelVideos {
    private String nextPageToken;
    private List<Item> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private Snippet snippet;

        public Snippet getSnippet() {
            return snippet;
        }
    }

    public static class Snippet {
        private String title;
        private Thumbnails thumbnails;

        public String getTitle() {
            return title;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    public static class Thumbnails {
        /**
         * "default" is a Java keyword and can't be a field name, so the annotation binds the JSON
         * key to defaultThumbnail.
         */
        @SerializedName("default")
        private Thumbnail defaultThumbnail;
        private Thumbnail medium;
        private Thumbnail high;

        public Thumbnail getDefault() {
            return defaultThumbnail;
        }

        public Thumbnail getMedium() {
            return medium;
        }

        public Thumbnail getHigh() {
            return high;
        }
    }

    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
