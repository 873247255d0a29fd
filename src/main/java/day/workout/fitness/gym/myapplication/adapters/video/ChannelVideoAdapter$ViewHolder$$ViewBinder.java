/*
 * Connects a ChannelVideoAdapter.ViewHolder to its row. bind finds the imvVideo and tvTitle views
 * inside the source, fails if either id is absent, and casts them into the holder's fields. unbind
 * sets both fields back to null.
 */
package day.workout.fitness.gym.myapplication.adapters.video;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class ChannelVideoAdapter$ViewHolder$$ViewBinder<T extends ChannelVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvVideo, "field 'imvVideo'");
    target.imvVideo = finder.castView(view, R.id.imvVideo, "field 'imvVideo'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.imvVideo = null;
    target.tvTitle = null;
  }
}
