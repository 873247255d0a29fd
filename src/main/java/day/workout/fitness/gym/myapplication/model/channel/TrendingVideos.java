package day.workout.fitness.gym.myapplication.model.channel;

/**
 * One page of the most popular videos of a region; it has the same shape as a search page.
 */
public class TrendingVideos extends ChannelVideos {
}
