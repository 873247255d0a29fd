/*
 * Butter Knife binder for DetailActivity. bind finds four views by id in source and assigns them
 * to the activity's fields, casting to each field's type; unbind sets them back to null.
 * findRequiredView throws when an id is missing, and its message names the field.
 */
package day.workout.fitness.gym.myapplication.activities;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The layout id youtube_view fills the imageView field, so the castView call requires that
        // view to be an ImageView.
        view = finder.findRequiredView(source, R.id.youtube_view, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.youtube_view, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.tvVideoName, "field 'tvVideoName'");
        target.tvVideoName = finder.castView(view, R.id.tvVideoName, "field 'tvVideoName'");
        view = finder.findRequiredView(source, R.id.tvViewDetail, "field 'tvViewDetail'");
        target.tvViewDetail = finder.castView(view, R.id.tvViewDetail, "field 'tvViewDetail'");
        view = finder.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
        // viewParent is declared as a plain View, so it is assigned without a cast.
        target.viewParent = view;
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
        target.tvVideoName = null;
        target.tvViewDetail = null;
        target.viewParent = null;
    }
}
