/*
 * Supplies a view pager with one MusicChildFragment per body-part name from mFragmentTitleList,
 * using the same name, upper-cased, as the tab title.
 */
package day.workout.fitness.gym.myapplication.adapters.video.music;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment.MusicChildFragment;

public class MusicPagerAdapter extends FragmentPagerAdapter {

    private String[] mFragmentTitleList = {"chest", "shoulder", "biceps", "triceps", "abs", "back", "legs"};

    public MusicPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MusicChildFragment.newInstance(mFragmentTitleList[position]);
    }

    @Override
    public int getCount() {
        // The count is fixed at 5, so only the first five names become pages and only positions 0
        // to 4 index the array.
        return 5;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList[position].toUpperCase();
    }
}
