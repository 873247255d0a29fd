/*
 * Binds a CountryAdapter.ViewHolder. bind finds tvTitle and casts it to the field's type, and
 * finds itemParent, which is kept as a plain View and so needs no cast. A missing id makes the
 * lookup fail. unbind clears both fields.
 */
package day.workout.fitness.gym.myapplication.adapters.video;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class CountryAdapter$ViewHolder$$ViewBinder<T extends CountryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.itemParent, "field 'itemParent'");
    target.itemParent = view;
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.itemParent = null;
  }
}
