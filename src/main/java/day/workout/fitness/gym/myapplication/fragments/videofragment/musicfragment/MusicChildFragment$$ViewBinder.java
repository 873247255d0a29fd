/*
 * Connects a MusicChildFragment to its inflated layout: bind finds the list and the root view by
 * id in the source and stores them in the fragment's fields, and unbind sets both back to null so
 * the fragment stops holding them.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class MusicChildFragment$$ViewBinder<T extends day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment.MusicChildFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcvList, "field 'rcvList'");
        target.rcvList = finder.castView(view, R.id.rcvList, "field 'rcvList'");

        target.viewParent = finder.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
    }

    @Override
    public void unbind(T target) {
        target.rcvList = null;
        target.viewParent = null;
    }
}
