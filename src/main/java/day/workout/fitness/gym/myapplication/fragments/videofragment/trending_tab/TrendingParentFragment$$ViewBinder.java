/*
 * Connects a TrendingParentFragment to its inflated layout: bind stores the root view and the
 * video list, the latter cast to the field's type, and unbind clears both fields so the fragment
 * no longer references those views.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.trending_tab;

import butterknife.ButterKnife;

import android.view.View;

import day.workout.fitness.gym.myapplication.R;

public class TrendingParentFragment$$ViewBinder<T extends day.workout.fitness.gym.myapplication.fragments.videofragment.trending_tab.TrendingParentFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.viewParent = finder.findRequiredView(source, R.id.viewParent, "field 'viewParent'");

        view = finder.findRequiredView(source, R.id.rcvListVideoPlayList, "field 'rcvListVideoPlayList'");
        target.rcvListVideoPlayList = finder.castView(view, R.id.rcvListVideoPlayList, "field 'rcvListVideoPlayList'");
    }

    @Override
    public void unbind(T target) {
        target.viewParent = null;
        target.rcvListVideoPlayList = null;
    }
}
