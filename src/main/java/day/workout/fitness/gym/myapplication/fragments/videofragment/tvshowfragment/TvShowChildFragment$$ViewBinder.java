/*
 * Wires the two view fields of TvShowChildFragment to the inflated layout and releases them again.
 * bind looks up each id in source and stores it, and unbind sets both fields back to null.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class TvShowChildFragment$$ViewBinder<T extends day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment.TvShowChildFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void unbind(T target) {
    target.rcvList = null;
    target.viewParent = null;
  }

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvList, "field 'rcvList'");
    target.rcvList = finder.castView(view, R.id.rcvList, "field 'rcvList'");
    view = finder.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
    // viewParent is declared as a plain View, so it is stored without the castView step used for
    // rcvList.
    target.viewParent = view;
  }
}
