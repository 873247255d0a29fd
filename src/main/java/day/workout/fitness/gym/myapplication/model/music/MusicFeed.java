package day.workout.fitness.gym.myapplication.model.music;

import java.util.List;

/**
 * An RSS feed generator answer: the feed and its entries.
 */
public class MusicFeed {
    private Feed feed;

    public Feed getFeed() {
        return feed;
    }

    public static class Feed {
        /**
         * The entries sit under feed.results. Gson leaves this null when the answer has none.
         */
        private List<MusicTrack> results;

        public List<MusicTrack> getResults() {
            return results;
        }
    }
}
