/*
 * Hosts a pager of pages for one category, with a tab strip above it and a theme taken from app
 * settings. newInstance stores the category. onCreateView binds the views, reads the category
 * back, applies the theme and builds the pager adapter. On destroy it empties Glide's caches.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment;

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
import day.workout.fitness.gym.myapplication.adapters.video.tvshows.TvShowPagerAdapter;

public class TvShowParentFragment extends Fragment {

    private Context mContext;
    /**
     * Public and empty by default. onCreateView replaces it with the "category" argument, or ""
     * when that argument is missing.
     */
    public String category="";

    ViewPager vprMovie;
    SmartTabLayout tabLayout;
    private TvShowPagerAdapter tvShowPagerAdapter;
    View viewParent;


    public static TvShowParentFragment newInstance(String category) {
        TvShowParentFragment frag = new TvShowParentFragment();
        Bundle bnd = new Bundle();
        bnd.putString("category", category);
        frag.setArguments(bnd);
        return frag;
    }

    public TvShowParentFragment()
    {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_video, container, false);
        // Must run before loadTheme and setDataPager, which use the bound fields.
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        category = getArguments().getString("category","");
        loadTheme();
        setDataPager();
        return view;
    }

    /**
     * A true theme flag gives a black background with white tab text; false gives a white
     * background with black tab text.
     */
    private void loadTheme() {
        boolean isTheme=ApolloApplication.getInstance().getAppSettings().getTheme();
        if (isTheme)
        {
            viewParent.setBackgroundColor(Color.BLACK);
            tabLayout.setDefaultTabTextColor(Color.WHITE);
        }
        else
        {
            viewParent.setBackgroundColor(Color.WHITE);
            tabLayout.setDefaultTabTextColor(Color.BLACK);
        }
    }

    private void setDataPager() {
        // The child fragment manager makes the pages nested fragments owned by this fragment
        // rather than by the activity.
        tvShowPagerAdapter = new TvShowPagerAdapter(category,getChildFragmentManager());
        vprMovie.setAdapter(tvShowPagerAdapter);
        // This is called after setAdapter so the tab strip can build its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(vprMovie);
    }

    @Override
    public void onDestroy() {
        recycleFragmentView();
        super.onDestroy();
    }

    /**
     * Glide.get returns the app-wide Glide instance, so this empties the bitmap pool and disk
     * cache shared with every other screen. Any exception is swallowed, so super.onDestroy always
     * runs.
     */
    private void recycleFragmentView() {
        try {
            Glide.get(mContext).getBitmapPool().clearMemory();
            Glide.get(mContext).clearDiskCache();
        } catch (Exception e) {
        }
    }

}
