/*
 * Supplies a support-library ViewPager with pages and tab titles held in two parallel lists, where
 * index N of each describes the same page. The constructor keeps the caller's own lists rather
 * than copies, so addFragment appends to those same lists. Both lists must stay the same length
 * for getPageTitle to match getCount.
 */
package day.workout.fitness.gym.myapplication.adapters.video;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChanneListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mFragmentTitleList = new ArrayList<>();

    public ChanneListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList, ArrayList<String> fragmentTitleList) {
        super(fm);
        mFragmentList = fragmentList;
        mFragmentTitleList = fragmentTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
