package day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment;

import butterknife.ButterKnife;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import day.workout.fitness.gym.myapplication.R;

/**
 * Binds vprMovie, tabLayout and viewParent from the parent layout. unbind sets all three to null.
 */
public class TvShowParentFragment$$ViewBinder<T extends day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment.TvShowParentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void unbind(T target) {
    target.vprMovie = null;
    target.tabLayout = null;
    target.viewParent = null;
  }

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up as a View and then cast to the field's type.
    view = (View) finder.findRequiredView(source, R.id.vpr_movie, "field 'vprMovie'");
    target.vprMovie = (ViewPager) finder.castView(view, R.id.vpr_movie, "field 'vprMovie'");
    view = (View) finder.findRequiredView(source, R.id.sliding_tabs, "field 'tabLayout'");
    target.tabLayout = (SmartTabLayout) finder.castView(view, R.id.sliding_tabs, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
    target.viewParent = view;
  }
}
