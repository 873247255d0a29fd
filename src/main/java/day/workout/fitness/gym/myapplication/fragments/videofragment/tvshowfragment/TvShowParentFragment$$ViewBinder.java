/*
 * Wires the pager, tab strip and root view of TvShowParentFragment to the inflated layout, and
 * unbind nulls all three. Two field names differ from their ids: vprMovie comes from vpr_movie and
 * tabLayout from sliding_tabs.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class TvShowParentFragment$$ViewBinder<T extends day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment.TvShowParentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void unbind(T target) {
    target.vprMovie = null;
    target.tabLayout = null;
    target.viewParent = null;
  }

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpr_movie, "field 'vprMovie'");
    target.vprMovie = finder.castView(view, R.id.vpr_movie, "field 'vprMovie'");
    // The string names the field only for the error raised when the view is missing. The lookup
    // itself depends solely on R.id.sliding_tabs.
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.sliding_tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
    target.viewParent = view;
  }
}
