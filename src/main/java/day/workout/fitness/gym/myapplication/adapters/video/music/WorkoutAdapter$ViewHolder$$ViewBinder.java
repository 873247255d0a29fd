/*
 * Wires a WorkoutAdapter.ViewHolder to its row. bind finds seven views by id in source: the image,
 * four text views, the clickable parent and the day header text. It casts each to its field type.
 * unbind nulls the same seven fields. ButterKnife.bind in the holder's constructor leads here.
 */
package day.workout.fitness.gym.myapplication.adapters.video.music;

import butterknife.ButterKnife;

import android.view.View;

public class WorkoutAdapter$ViewHolder$$ViewBinder<T extends day.workout.fitness.gym.myapplication.adapters.video.music.WorkoutAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, naming the field from the quoted text, so the
    // workout row layout must hold every one of these ids.
    view = finder.findRequiredView(source, day.workout.fitness.gym.myapplication.R.id.imvVideo, "field 'imvVideo'");
    target.imvVideo = finder.castView(view, day.workout.fitness.gym.myapplication.R.id.imvVideo, "field 'imvVideo'");
    view = finder.findRequiredView(source, day.workout.fitness.gym.myapplication.R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, day.workout.fitness.gym.myapplication.R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, day.workout.fitness.gym.myapplication.R.id.tvArtistName, "field 'tvArtistName'");
    target.tvArtistName = finder.castView(view, day.workout.fitness.gym.myapplication.R.id.tvArtistName, "field 'tvArtistName'");
    view = finder.findRequiredView(source, day.workout.fitness.gym.myapplication.R.id.tvReleaseDay, "field 'tvReleaseDay'");
    target.tvReleaseDay = finder.castView(view, day.workout.fitness.gym.myapplication.R.id.tvReleaseDay, "field 'tvReleaseDay'");
    view = finder.findRequiredView(source, day.workout.fitness.gym.myapplication.R.id.tvCollectionName, "field 'tvCollectionName'");
    target.tvCollectionName = finder.castView(view, day.workout.fitness.gym.myapplication.R.id.tvCollectionName, "field 'tvCollectionName'");
    view = finder.findRequiredView(source, day.workout.fitness.gym.myapplication.R.id.itemParent, "field 'itemParent'");
    target.itemParent = view;
    // tvTitleDay is the one view this holder has beyond those of the exercise and music rows, and
    // it carries the day header.
    view = finder.findRequiredView(source, day.workout.fitness.gym.myapplication.R.id.tvTitleDay, "field 'tvTitleDay'");
    target.tvTitleDay = finder.castView(view, day.workout.fitness.gym.myapplication.R.id.tvTitleDay, "field 'tvTitleDay'");
  }

  @Override
  public void unbind(T target) {
    target.imvVideo = null;
    target.tvTitle = null;
    target.tvArtistName = null;
    target.tvReleaseDay = null;
    target.tvCollectionName = null;
    target.itemParent = null;
    target.tvTitleDay = null;
  }
}
