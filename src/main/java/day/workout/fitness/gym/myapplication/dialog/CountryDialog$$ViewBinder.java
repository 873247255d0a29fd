/*
 * Connects CountryDialog's country list to its view once the layout is set. bind finds the view
 * with id rcvCountry inside the given source and stores it in the dialog's rcvCountry field, and
 * unbind clears that field.
 */
package day.workout.fitness.gym.myapplication.dialog;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class CountryDialog$$ViewBinder<T extends CountryDialog> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks this id, so a
    // missing list shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.rcvCountry, "field 'rcvCountry'");
    target.rcvCountry = finder.castView(view, R.id.rcvCountry, "field 'rcvCountry'");
  }

  @Override
  public void unbind(T target) {
    target.rcvCountry = null;
  }
}
