/*
 * Connects a MusicParentFragment to its inflated layout: bind looks up the pager, the tab strip
 * and the root view by id, casting the first two to the field types, and unbind nulls all three
 * fields.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class MusicParentFragment$$ViewBinder<T extends day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment.MusicParentFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vpr_movie, "field 'vprMovie'");
        target.vprMovie = finder.castView(view, R.id.vpr_movie, "field 'vprMovie'");

        // The id sliding_tabs fills the tabLayout field, just as vpr_movie fills vprMovie.
        view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.sliding_tabs, "field 'tabLayout'");

        target.viewParent = finder.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
    }

    @Override
    public void unbind(T target) {
        target.vprMovie = null;
        target.tabLayout = null;
        target.viewParent = null;
    }
}
