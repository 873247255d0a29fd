package day.workout.fitness.gym.myapplication.customviews;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import day.workout.fitness.gym.myapplication.R;

/**
 * Binds each field by resource id from the inflated layout; every id listed must exist in the
 * layout with a matching view type, or the cast to ImageView, CustomTextView or LinearLayout
 * fails.
 */
public class CustomBottomBar$$ViewBinder<T extends day.workout.fitness.gym.myapplication.customviews.CustomBottomBar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up on the source, then passed back with the same id and a field label
    // used for describing that lookup.
    view = (View) finder.findRequiredView(source, R.id.imvMovie, "field 'imvMovie'");
    target.imvMovie = (ImageView) finder.castView(view, R.id.imvMovie, "field 'imvMovie'");
    view = (View) finder.findRequiredView(source, R.id.imvTvShow, "field 'imvTvShow'");
    target.imvTvShow = (ImageView) finder.castView(view, R.id.imvTvShow, "field 'imvTvShow'");
    view = (View) finder.findRequiredView(source, R.id.imvTvChanel, "field 'imvTvChanel'");
    target.imvTvChanel = (ImageView) finder.castView(view, R.id.imvTvChanel, "field 'imvTvChanel'");
    view = (View) finder.findRequiredView(source, R.id.imvWatchList, "field 'imvWatchList'");
    target.imvWatchList = (ImageView) finder.castView(view, R.id.imvWatchList, "field 'imvWatchList'");
    view = (View) finder.findRequiredView(source, R.id.imvProfile, "field 'imvProfile'");
    target.imvProfile = (ImageView) finder.castView(view, R.id.imvProfile, "field 'imvProfile'");
    view = (View) finder.findRequiredView(source, R.id.tvMovie, "field 'tvMovie'");
    target.tvMovie = (CustomTextView) finder.castView(view, R.id.tvMovie, "field 'tvMovie'");
    view = (View) finder.findRequiredView(source, R.id.tvTvShows, "field 'tvTvShows'");
    target.tvTvShows = (CustomTextView) finder.castView(view, R.id.tvTvShows, "field 'tvTvShows'");
    view = (View) finder.findRequiredView(source, R.id.tvLiveTv, "field 'tvLiveTv'");
    target.tvLiveTv = (CustomTextView) finder.castView(view, R.id.tvLiveTv, "field 'tvLiveTv'");
    view = (View) finder.findRequiredView(source, R.id.tvWatchList, "field 'tvWatchList'");
    target.tvWatchList = (CustomTextView) finder.castView(view, R.id.tvWatchList, "field 'tvWatchList'");
    view = (View) finder.findRequiredView(source, R.id.tvProfile, "field 'tvProfile'");
    target.tvProfile = (CustomTextView) finder.castView(view, R.id.tvProfile, "field 'tvProfile'");
    view = (View) finder.findRequiredView(source, R.id.viewMovie, "field 'viewMovie'");
    target.viewMovie = (LinearLayout) finder.castView(view, R.id.viewMovie, "field 'viewMovie'");
    view = (View) finder.findRequiredView(source, R.id.viewTvShows, "field 'viewTvShows'");
    target.viewTvShows = (LinearLayout) finder.castView(view, R.id.viewTvShows, "field 'viewTvShows'");
    view = (View) finder.findRequiredView(source, R.id.viewTvChanel, "field 'viewTvChanel'");
    target.viewTvChanel = (LinearLayout) finder.castView(view, R.id.viewTvChanel, "field 'viewTvChanel'");
    view = (View) finder.findRequiredView(source, R.id.viewWatchList, "field 'viewWatchList'");
    target.viewWatchList = (LinearLayout) finder.castView(view, R.id.viewWatchList, "field 'viewWatchList'");
    view = (View) finder.findRequiredView(source, R.id.viewProfile, "field 'viewProfile'");
    target.viewProfile = (LinearLayout) finder.castView(view, R.id.viewProfile, "field 'viewProfile'");
    // navigation is kept as a plain View, so only View methods such as setBackgroundColor are used
    // on it.
    view = (View) finder.findRequiredView(source, R.id.navigation, "field 'navigation'");
    target.navigation = view;
  }

  /**
   * Clears every field bound above; any CustomBottomBar method that touches these views after
   * unbind would hit null fields.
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
