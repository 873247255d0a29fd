package day.workout.fitness.gym.myapplication.adapters.video.music;

import android.support.v4.app.g;
import android.support.v4.app.l;
import android.support.v4.app.p;

import day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment.MusicChildFragment;

public class MusicPagerAdapter extends p {

    /**
     * Seven category names; getItem and getPageTitle index into this array by position.
     */
    private String[] mFragmentTitleList = {"chest", "shoulder", "biceps", "triceps", "abs", "back", "legs"};

    public MusicPagerAdapter(l fm) {
        super(fm);
    }

    @Override
    public g getItem(int position) {
        return MusicChildFragment.newInstance(mFragmentTitleList[position]);
    }

    @Override
    public int getCount() {
        // Only 5 pages are shown, so "back" and "legs" are never reached.
        return 5;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList[position].toUpperCase();
    }
}
