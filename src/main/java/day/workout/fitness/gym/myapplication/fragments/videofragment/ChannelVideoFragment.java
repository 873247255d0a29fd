/*
 * Shows one channel's videos in a two-column staggered grid and pages through them on scroll. The
 * channel comes from the arguments, and the first page is requested from VideoLoader with this
 * fragment as the callback; success turns that page into the adapter. Later pages are requested by
 * the load-more listener using the stored next-page token, and success appends them to the same
 * list. channelVideos and the adapter live on the fragment instance, so a recreated view reuses
 * them without fetching again.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment;

import butterknife.ButterKnife;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.StringUtils;
import day.workout.fitness.gym.myapplication.adapters.video.ChannelVideoAdapter;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.loader.VideoLoader;
import day.workout.fitness.gym.myapplication.model.channel.ChannelVideos;
import day.workout.fitness.gym.myapplication.model.localjson.ChannelItem;

import java.util.List;

public class ChannelVideoFragment extends BaseFragment implements SimpleCallBack {


    /**
     * Bound by ButterKnife in onCreateView; like viewParent, it is valid only between bind and
     * unbind.
     */
    UltimateRecyclerView rcvVideo;
    private ChannelVideoAdapter channelVideoAdapter;
    private ChannelItem channelItem;
    private Context mContext;
    /**
     * First page response, kept for its next-page token; it stays null until the first success,
     * which is how success tells a first page from a later one.
     */
    private ChannelVideos channelVideos;
    private VideoLoader videoLoader;
    View viewParent;


    /**
     * Passing the channel through the arguments lets the system restore it when it recreates the
     * fragment; onCreateView reads it back each time.
     */
    public static ChannelVideoFragment newInstance(ChannelItem channelItem) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("channelItem", channelItem);
        ChannelVideoFragment fragment = new ChannelVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_channel_video, container, false);
        ButterKnife.bind(this, v);
        mContext = v.getContext();
        videoLoader = VideoLoader.getInstance();
        channelItem = getArguments().getParcelable("channelItem");
        // First creation fetches; when the pager recreates the view of this same instance, its
        // adapter is reattached without reloading.
        if (channelVideoAdapter == null) {
            // If channelItem is null, no request is made, the adapter stays null and the grid
            // remains empty.
            loadData();
        } else {
            initView();
            rcvVideo.setAdapter(channelVideoAdapter);
        }
        // Both run on every new view, because the theme colours and the load-more listener belong
        // to the view, not to the instance.
        loadTheme();
        setUpLoadMore();
        return v;
    }

    private void setUpLoadMore() {
        rcvVideo.setLoadMoreView(LayoutInflater.from(mContext)
                .inflate(R.layout.custom_bottom_progressbar, null));
        rcvVideo.enableLoadMore();
        rcvVideo.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {

            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // No request is made before the first page arrives or once the token is empty; the
                // next page comes back through success.
                if (channelVideos != null && StringUtils.isNotEmpty(channelVideos.getNextPageToken())) {
                    VideoLoader.getInstance().getListVideosChannelMore(channelItem.getChannelId(), channelVideos.getNextPageToken(), ChannelVideoFragment.this);
                }
            }
        });
    }

    private void loadTheme() {
        // A true theme setting selects the dark look, matching the same check in
        // VideoParentFragment.
        if (ApolloApplication.getInstance().getAppSettings().getTheme()) {
            viewParent.setBackgroundColor(Color.BLACK);
            rcvVideo.setBackgroundColor(Color.BLACK);
        } else {
            viewParent.setBackgroundColor(Color.WHITE);
            rcvVideo.setBackgroundColor(Color.WHITE);
        }
    }

    private void loadData() {
        if (channelItem != null) {
            videoLoader.getListVideosChannel(channelItem.getChannelId(), this);
        }
    }

    private void setAdapterVideo(List<ChannelVideos.Item> items) {
        // The layout manager is set before the adapter so the first page lays out in the grid
        // straight away.
        initView();
        channelVideoAdapter = new ChannelVideoAdapter(mContext, items);
        rcvVideo.setAdapter(channelVideoAdapter);
        channelVideoAdapter.setSelectedItemListener(new ChannelVideoAdapter.selectedItemListener() {
            @Override
            public void onSelectedItem(ChannelVideos.Item item) {

            }
        });
    }

    private void initView() {
        rcvVideo.setHasFixedSize(true);
        // Two spans laid out top to bottom, each item keeping its own height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcvVideo.setLayoutManager(layoutManager);
    }


    @Override
    public void success(Object... input) {
        // Null or empty results are ignored; input[0] must be a ChannelVideos, or the cast throws.
        if (input != null && input.length > 0) {
            if (channelVideos == null) {
                channelVideos = (ChannelVideos) input[0];
                setAdapterVideo(channelVideos.getItems());
            } else {
                ChannelVideos channelVideosTemp = (ChannelVideos) input[0];
                // The adapter's list is the stored list itself, so inserting each item at the
                // adapter's end appends the page to both.
                // Taking the new token moves paging forward; an empty token ends load-more.
                channelVideos.setNextPageToken(channelVideosTemp.getNextPageToken());
                for (ChannelVideos.Item item : channelVideosTemp.getItems()) {
                    // Inserting at the current count keeps page order: with 20 items shown, a new
                    // page's items land at 20, 21 and so on.
                    channelVideoAdapter.insert(item, channelVideoAdapter.getAdapterItemCount());
                }

            }
        }
    }

    @Override
    public void failed() {

    }
}
