/*
 * Fills ChannelVideoFragment's view fields from an inflated fragment view and clears them again on
 * unbind. Both lookups require the id to be present; rcvVideo is cast to the field's declared
 * type, while viewParent is kept as a plain View.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class ChannelVideoFragment$$ViewBinder<T extends ChannelVideoFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Ids are looked up inside source, the view passed to ButterKnife.bind.
    view = finder.findRequiredView(source, R.id.rcvVideo, "field 'rcvVideo'");
    target.rcvVideo = finder.castView(view, R.id.rcvVideo, "field 'rcvVideo'");
    view = finder.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
    target.viewParent = view;
  }

  @Override
  public void unbind(T target) {
    target.rcvVideo = null;
    // Both fields are cleared, since the pager keeps this fragment's instance after its view is gone.
    target.viewParent = null;
  }
}
