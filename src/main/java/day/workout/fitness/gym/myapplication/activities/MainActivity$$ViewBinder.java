package day.workout.fitness.gym.myapplication.activities;

import butterknife.ButterKnife;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.customviews.CustomBottomBar;

/**
 * Binds MainActivity's views by id after setContentView. Each id must exist in the layout, or
 * binding throws naming the field.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id, and castView fails when the view is not of the
    // field's type.
    view = (View) finder.findRequiredView(source, R.id.content, "field 'frContent'");
    target.frContent = (FrameLayout) finder.castView(view, R.id.content, "field 'frContent'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    target.bottomBar = (CustomBottomBar) finder.castView(view, R.id.bottomBar, "field 'bottomBar'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = (SearchView) finder.castView(view, R.id.search_view, "field 'searchView'");
    view = (View) finder.findRequiredView(source, R.id.imvLanguage, "field 'imvLanguage'");
    target.imvLanguage = (ImageView) finder.castView(view, R.id.imvLanguage, "field 'imvLanguage'");
    view = (View) finder.findRequiredView(source, R.id.container, "field 'container'");
    // container and viewAd are plain View fields, so no cast is needed.
    target.container = view;
    view = (View) finder.findRequiredView(source, R.id.viewAd, "field 'viewAd'");
    target.viewAd = view;
    view = (View) finder.findRequiredView(source, R.id.adView, "field 'mAdView'");
    target.mAdView = (AdView) finder.castView(view, R.id.adView, "field 'mAdView'");
  }

  /**
   * Clears every bound field so the activity no longer holds the destroyed view tree.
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
