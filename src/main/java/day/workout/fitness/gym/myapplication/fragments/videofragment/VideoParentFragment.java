/*
 * Shows a tab strip over a pager, with one ChannelVideoFragment for each channel in the locally
 * stored channel list. Each view creation binds the views, reads the channel list, builds the
 * pager adapter on the child fragment manager and applies the theme. The fragment lists live on
 * the instance, so a later view reuses the same child fragments. Theme changes arrive as
 * UpdateTheme events through the bus that BaseFragment registers, and onDestroy clears Glide's
 * caches.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment;

import butterknife.ButterKnife;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.Utils;
import day.workout.fitness.gym.myapplication.adapters.video.ChanneListPagerAdapter;
import day.workout.fitness.gym.myapplication.model.eventbus.UpdateTheme;
import day.workout.fitness.gym.myapplication.model.localjson.ChannelItem;
import day.workout.fitness.gym.myapplication.model.localjson.ChannelJsonItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VideoParentFragment extends BaseFragment {

    private Context mContext;
    private ChanneListPagerAdapter channeListPagerAdapter;
    ViewPager vprMovie;
    SmartTabLayout tabLayout;
    /**
     * One entry per channel, kept index for index with listFragmentTitle so each tab shows its
     * channel's name.
     */
    ArrayList<Fragment> listFragment = new ArrayList<>();
    ArrayList<String> listFragmentTitle = new ArrayList<>();
    private ChannelJsonItem channelJsonItem;
    View viewParent;

    public static VideoParentFragment newInstance() {
        return new VideoParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_parent_video, container, false);
        ButterKnife.bind(this, v);
        mContext = v.getContext();
        loadData();
        loadTheme();
        return v;
    }


    private void loadData() {
        loadChannels();
    }

    private void loadChannels() {
        channelJsonItem = Utils.loadChannelListLocal(mContext);
        // A missing or empty channel list leaves the pager without an adapter, so no tabs appear.
        if (channelJsonItem != null) {
            if (channelJsonItem.getChannelItems().size() > 0) {
                setDataPager(channelJsonItem.getChannelItems());
            }
        }
    }

    private void loadTheme() {
        if (ApolloApplication.getInstance().getAppSettings().getTheme()) {
            viewParent.setBackgroundColor(Color.BLACK);
            tabLayout.setDefaultTabTextColor(Color.WHITE);
        } else {
            viewParent.setBackgroundColor(Color.WHITE);
            tabLayout.setDefaultTabTextColor(Color.BLACK);
        }
        // Linking the pager after the colour is set makes the tab strip build its tabs with that
        // colour.
        tabLayout.setViewPager(vprMovie);
    }

    private void setDataPager(List<ChannelItem> channelItems) {
        // A null adapter means the fragments haven't been built yet; otherwise the stored
        // fragments are wrapped in a new adapter for the new pager view.
        if (channeListPagerAdapter == null) {
            if (channelItems != null && channelItems.size() > 0) {
                for (int i = 0; i < channelItems.size(); i++) {
                    ChannelItem item = channelItems.get(i);
                    ChannelVideoFragment channelVideoFragment = ChannelVideoFragment.newInstance(item);
                    listFragment.add(channelVideoFragment);
                    listFragmentTitle.add(item.getName());
                }

                // Stops before calling getChildFragmentManager, which needs the fragment attached
                // to its host.
                if(!isAdded()){
                    return;
                }

                channeListPagerAdapter = new ChanneListPagerAdapter(getChildFragmentManager(), listFragment, listFragmentTitle);
                vprMovie.setAdapter(channeListPagerAdapter);
                // Linked after the adapter is set so the tabs take their titles from it.
                tabLayout.setViewPager(vprMovie);
            }
        } else {
            channeListPagerAdapter = new ChanneListPagerAdapter(getChildFragmentManager(), listFragment, listFragmentTitle);
            vprMovie.setAdapter(channeListPagerAdapter);
            tabLayout.setViewPager(vprMovie);
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy while mContext is still set; any Glide error is swallowed,
        // so destruction always completes.
        recycleFragmentView();
        super.onDestroy();
    }

    private void recycleFragmentView() {
        try {
            Glide.get(mContext).getBitmapPool().clearMemory();
            Glide.get(mContext).clearDiskCache();
        } catch (Exception ex) {
        }
    }

    @Subscribe
    public void updateTheme(UpdateTheme updateTheme) {
        if (updateTheme != null) {
            // A true isDefault selects the dark colours, as a true theme setting does in
            // loadTheme; only this view's background and tab text colour change here.
            if (updateTheme.isDefault()) {
                viewParent.setBackgroundColor(Color.BLACK);
                tabLayout.setDefaultTabTextColor(Color.WHITE);
            } else {
                viewParent.setBackgroundColor(Color.WHITE);
                tabLayout.setDefaultTabTextColor(Color.BLACK);
            }

        }
    }
}
