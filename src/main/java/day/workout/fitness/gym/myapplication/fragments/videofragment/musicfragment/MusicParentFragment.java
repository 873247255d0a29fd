/*
 * Hosts a tabbed pager of music pages. onCreateView binds the views and loads the channel list
 * from local storage through Utils; when the list has items, it gives the pager a new adapter
 * built on the child fragment manager. The theme setting then colors the root and the tab text and
 * links the tab strip to the pager. On destroy it clears Glide's bitmap pool and disk cache.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment;

import butterknife.ButterKnife;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.Utils;
import day.workout.fitness.gym.myapplication.adapters.video.music.MusicPagerAdapter;
import day.workout.fitness.gym.myapplication.fragments.videofragment.BaseFragment;
import day.workout.fitness.gym.myapplication.model.localjson.ChannelItem;
import day.workout.fitness.gym.myapplication.model.localjson.ChannelJsonItem;

import java.util.List;

public class MusicParentFragment extends BaseFragment {

    ViewPager vprMovie;
    SmartTabLayout tabLayout;

    View viewParent;

    private Context mContext;
    private ChannelJsonItem channelJsonItem;
    private MusicPagerAdapter musicPagerAdapter;

    public MusicParentFragment() {}

    public static MusicParentFragment newInstance(){
        return new MusicParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_video, container, false);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        // loadData runs first so that the setViewPager call at the end of loadTheme sees any
        // adapter it set.
        loadData();
        loadTheme();
        return  view;
    }

    private void loadData() {
        loadChannels();
    }

    private void loadChannels() {
        channelJsonItem = Utils.loadChannelListLocal(mContext);
        // A null result or an empty channel list leaves the pager without an adapter.
        if (channelJsonItem != null && channelJsonItem.getChannelItems().size() > 0) {
            setDataPager(channelJsonItem.getChannelItems());
        }
    }

    private void loadTheme() {
        boolean isDark = ApolloApplication.getInstance().getAppSettings().getTheme();
        if (isDark) {
            viewParent.setBackgroundColor(Color.BLACK);
            // Tab text takes the contrasting color: white on black, black on white.
            tabLayout.setDefaultTabTextColor(Color.WHITE);
        } else {
            viewParent.setBackgroundColor(Color.WHITE);
            tabLayout.setDefaultTabTextColor(Color.BLACK);
        }

        tabLayout.setViewPager(vprMovie);
    }

    /**
     * Both branches build a fresh adapter from the child fragment manager alone. The list is only
     * checked on the first call; once an adapter exists, it is replaced regardless of the list.
     */
    private void setDataPager(List<ChannelItem> channelItemList) {
        if (musicPagerAdapter == null) {
            if (channelItemList != null && channelItemList.size() > 0) {
                musicPagerAdapter = new MusicPagerAdapter(getChildFragmentManager());
                vprMovie.setAdapter(musicPagerAdapter);
                tabLayout.setViewPager(vprMovie);
            }
        }else {
            musicPagerAdapter = new MusicPagerAdapter(getChildFragmentManager());
            vprMovie.setAdapter(musicPagerAdapter);
            tabLayout.setViewPager(vprMovie);
        }
    }

    @Override
    public void onDestroy() {
        recycleFragmentView();
        super.onDestroy();
    }

    private void recycleFragmentView() {
        try {
            // Any exception from either Glide call is caught and ignored, so onDestroy still
            // reaches super.onDestroy.
            Glide.get(mContext).getBitmapPool().clearMemory();
            Glide.get(mContext).clearDiskCache();
        }catch (Exception e) {}
    }
}
