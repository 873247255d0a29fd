/*
 * Connects MainActivity's view fields to the views of its inflated layout, and releases them
 * again. bind looks up each id through the supplied Finder as a required view and casts it to the
 * field's type. container and viewAd stay plain View, so they skip the cast. unbind nulls the same
 * nine fields, so both methods must change together when a field is added or removed.
 */
package day.workout.fitness.gym.myapplication.activities;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused: each lookup is stored in its target field before the next id is
    // searched.
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'frContent'");
    target.frContent = finder.castView(view, R.id.content, "field 'frContent'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    target.bottomBar = finder.castView(view, R.id.bottomBar, "field 'bottomBar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.imvLanguage, "field 'imvLanguage'");
    target.imvLanguage = finder.castView(view, R.id.imvLanguage, "field 'imvLanguage'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = view;
    view = finder.findRequiredView(source, R.id.viewAd, "field 'viewAd'");
    target.viewAd = view;
    view = finder.findRequiredView(source, R.id.adView, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.adView, "field 'mAdView'");
  }

  /**
   * Clearing the fields drops the activity's references to views that are no longer bound.
   */
  @Override public void unbind(T target) {
    target.frContent = null;
    target.tvTitle = null;
    target.bottomBar = null;
    target.toolbar = null;
    target.searchView = null;
    target.imvLanguage = null;
    target.container = null;
    target.viewAd = null;
    target.mAdView = null;
  }
}
