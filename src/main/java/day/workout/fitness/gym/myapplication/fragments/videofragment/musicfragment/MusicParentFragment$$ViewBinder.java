package day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment;

import a.a_2;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import day.workout.fitness.gym.myapplication.R;

/**
 * Binds the pager, the tab strip and the root view by id; all three must be bound before
 * onCreateView continues.
 */
public class MusicParentFragment$$ViewBinder<T extends day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment.MusicParentFragment> implements a_2.b_2<T> {

    @Override
    public void bind(final a_2.a_3 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.vpr_movie, "field 'vprMovie'");
        // The view is found by id and then checked again as a ViewPager under the same id.
        target.vprMovie = (ViewPager) finder.a(view, R.id.vpr_movie, "field 'vprMovie'");

        view = (View) finder.a(source, R.id.sliding_tabs, "field 'tabLayout'");
        target.tabLayout = (SmartTabLayout) finder.a(view, R.id.sliding_tabs, "field 'tabLayout'");

        target.viewParent = (View) finder.a(source, R.id.viewParent, "field 'viewParent'");
    }

    @Override
    public void unbind(T target) {
        // Release every bound view so the destroyed layout is not held by the fragment.
        target.vprMovie = null;
        target.tabLayout = null;
        target.viewParent = null;
    }
}
