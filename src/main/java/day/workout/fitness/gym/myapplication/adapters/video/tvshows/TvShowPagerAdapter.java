/*
 * Supplies a pager with one child fragment per entry of the title array, three pages in all, each
 * made from the shared category and that page's entry; the tab titles reuse the same entry with "
 * days" appended.
 */
package day.workout.fitness.gym.myapplication.adapters.video.tvshows;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment.TvShowChildFragment;

public class TvShowPagerAdapter extends FragmentPagerAdapter {
    private String mFragmentTitleList[] = {"2","3","4"};
    private String category="";
    public TvShowPagerAdapter(String category, FragmentManager fm) {
        super(fm);
        this.category=category;
    }
    @Override
    public Fragment getItem(int position) {
        return TvShowChildFragment.newInstance(category,mFragmentTitleList[position]);
    }

    @Override
    public int getCount() {
        return mFragmentTitleList.length;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // For example, position 2 reads entry "4" and shows "4 days".
        return mFragmentTitleList[position] + " days";
    }
}
