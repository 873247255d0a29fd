/*
 * Fills VideoParentFragment's pager, tab strip and background view from its inflated view, and
 * nulls all three on unbind. Each id must exist in the layout. The ids vpr_movie and sliding_tabs
 * map to fields with different names, and the first two views are cast to the fields' declared
 * types.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class VideoParentFragment$$ViewBinder<T extends VideoParentFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpr_movie, "field 'vprMovie'");
    target.vprMovie = finder.castView(view, R.id.vpr_movie, "field 'vprMovie'");
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.sliding_tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
    target.viewParent = view;
  }

  @Override
  public void unbind(T target) {
    // Cleared so the fragment drops its old views between view destruction and the next bind.
    target.vprMovie = null;
    target.tabLayout = null;
    target.viewParent = null;
  }
}
