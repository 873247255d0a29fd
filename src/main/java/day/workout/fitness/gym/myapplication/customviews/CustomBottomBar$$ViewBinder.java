/*
 * Connects a bottom bar instance to the views of its layout. bind finds each view by its id in the
 * given source and stores it, cast to the field's type, in the matching field; unbind clears those
 * same fields. bind must run before the bar's code touches any of the fields, because they start
 * out null.
 */
package day.workout.fitness.gym.myapplication.customviews;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

/**
 * The type parameter lets one binder fill any subclass of the bottom bar, since it only writes
 * fields declared on the bar itself.
 */
public class CustomBottomBar$$ViewBinder<T extends day.workout.fitness.gym.myapplication.customviews.CustomBottomBar> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the object the views are looked up in. Each lookup is required, so a layout missing
   * any of these ids makes bind fail instead of leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvMovie, "field 'imvMovie'");
    target.imvMovie = finder.castView(view, R.id.imvMovie, "field 'imvMovie'");
    view = finder.findRequiredView(source, R.id.imvTvShow, "field 'imvTvShow'");
    target.imvTvShow = finder.castView(view, R.id.imvTvShow, "field 'imvTvShow'");
    view = finder.findRequiredView(source, R.id.imvTvChanel, "field 'imvTvChanel'");
    target.imvTvChanel = finder.castView(view, R.id.imvTvChanel, "field 'imvTvChanel'");
    view = finder.findRequiredView(source, R.id.imvWatchList, "field 'imvWatchList'");
    target.imvWatchList = finder.castView(view, R.id.imvWatchList, "field 'imvWatchList'");
    view = finder.findRequiredView(source, R.id.imvProfile, "field 'imvProfile'");
    target.imvProfile = finder.castView(view, R.id.imvProfile, "field 'imvProfile'");
    view = finder.findRequiredView(source, R.id.tvMovie, "field 'tvMovie'");
    target.tvMovie = finder.castView(view, R.id.tvMovie, "field 'tvMovie'");
    view = finder.findRequiredView(source, R.id.tvTvShows, "field 'tvTvShows'");
    target.tvTvShows = finder.castView(view, R.id.tvTvShows, "field 'tvTvShows'");
    view = finder.findRequiredView(source, R.id.tvLiveTv, "field 'tvLiveTv'");
    target.tvLiveTv = finder.castView(view, R.id.tvLiveTv, "field 'tvLiveTv'");
    view = finder.findRequiredView(source, R.id.tvWatchList, "field 'tvWatchList'");
    target.tvWatchList = finder.castView(view, R.id.tvWatchList, "field 'tvWatchList'");
    view = finder.findRequiredView(source, R.id.tvProfile, "field 'tvProfile'");
    target.tvProfile = finder.castView(view, R.id.tvProfile, "field 'tvProfile'");
    view = finder.findRequiredView(source, R.id.viewMovie, "field 'viewMovie'");
    target.viewMovie = finder.castView(view, R.id.viewMovie, "field 'viewMovie'");
    view = finder.findRequiredView(source, R.id.viewTvShows, "field 'viewTvShows'");
    target.viewTvShows = finder.castView(view, R.id.viewTvShows, "field 'viewTvShows'");
    view = finder.findRequiredView(source, R.id.viewTvChanel, "field 'viewTvChanel'");
    target.viewTvChanel = finder.castView(view, R.id.viewTvChanel, "field 'viewTvChanel'");
    view = finder.findRequiredView(source, R.id.viewWatchList, "field 'viewWatchList'");
    target.viewWatchList = finder.castView(view, R.id.viewWatchList, "field 'viewWatchList'");
    view = finder.findRequiredView(source, R.id.viewProfile, "field 'viewProfile'");
    target.viewProfile = finder.castView(view, R.id.viewProfile, "field 'viewProfile'");
    // The container is stored without castView because its field is a plain View, so a view of any
    // type with this id fits.
    view = finder.findRequiredView(source, R.id.navigation, "field 'navigation'");
    target.navigation = view;
  }

  /**
   * Sets all sixteen fields back to null so the target no longer holds the views; reading any of
   * them after this gives null.
   */
  @Override public void unbind(T target) {
    target.imvMovie = null;
    target.imvTvShow = null;
    target.imvTvChanel = null;
    target.imvWatchList = null;
    target.imvProfile = null;
    target.tvMovie = null;
    target.tvTvShows = null;
    target.tvLiveTv = null;
    target.tvWatchList = null;
    target.tvProfile = null;
    target.viewMovie = null;
    target.viewTvShows = null;
    target.viewTvChanel = null;
    target.viewWatchList = null;
    target.viewProfile = null;
    target.navigation = null;
  }
}
