package day.workout.fitness.gym.myapplication.adapters.video.music;

import a.a_2;

import android.view.View;

public class MusicTrackAdapter$ViewHolder$$ViewBinder<T extends day.workout.fitness.gym.myapplication.adapters.video.music.MusicTrackAdapter.ViewHolder> implements a_2.b_2<T> {
  @Override
  public void bind(a_2.a_3 finder, final T target, Object source) {
    View view;
    // Each field is looked up first in the row view and then taken from that result under the same
    // id.
    view = (View) finder.a(source, day.workout.fitness.gym.myapplication.R.id.imvVideo, "field 'imvVideo'");
    target.imvVideo = finder.a(view, day.workout.fitness.gym.myapplication.R.id.imvVideo, "field 'imvVideo'");
    view = (View) finder.a(source, day.workout.fitness.gym.myapplication.R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.a(view, day.workout.fitness.gym.myapplication.R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.a(source, day.workout.fitness.gym.myapplication.R.id.tvArtistName, "field 'tvArtistName'");
    target.tvArtistName = finder.a(view, day.workout.fitness.gym.myapplication.R.id.tvArtistName, "field 'tvArtistName'");
    view = (View) finder.a(source, day.workout.fitness.gym.myapplication.R.id.tvReleaseDay, "field 'tvReleaseDay'");
    target.tvReleaseDay = finder.a(view, day.workout.fitness.gym.myapplication.R.id.tvReleaseDay, "field 'tvReleaseDay'");
    view = (View) finder.a(source, day.workout.fitness.gym.myapplication.R.id.tvCollectionName, "field 'tvCollectionName'");
    target.tvCollectionName = finder.a(view, day.workout.fitness.gym.myapplication.R.id.tvCollectionName, "field 'tvCollectionName'");
    view = (View) finder.a(source, day.workout.fitness.gym.myapplication.R.id.itemParent, "field 'itemParent'");
    // itemParent is kept as a plain View, with no second lookup.
    target.itemParent = view;
  }

  @Override
  public void unbind(T target) {
    target.imvVideo = null;
    target.tvTitle = null;
    target.tvArtistName = null;
    target.tvReleaseDay = null;
    target.tvCollectionName = null;
    target.itemParent = null;
  }
}
