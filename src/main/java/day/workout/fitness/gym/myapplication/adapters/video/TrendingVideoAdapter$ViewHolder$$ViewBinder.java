/*
 * Binds a TrendingVideoAdapter.ViewHolder by finding the required imvVideo view in the source and
 * casting it into the holder's field. unbind clears that field so the holder drops the view.
 */
package day.workout.fitness.gym.myapplication.adapters.video;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class TrendingVideoAdapter$ViewHolder$$ViewBinder<T extends TrendingVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvVideo, "field 'imvVideo'");
    target.imvVideo = finder.castView(view, R.id.imvVideo, "field 'imvVideo'");
  }

  @Override public void unbind(T target) {
    target.imvVideo = null;
  }
}
