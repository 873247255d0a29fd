/*
 * Declares a BaseFragment subclass that adds nothing beyond a public no-argument constructor.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.searchfragment;

import day.workout.fitness.gym.myapplication.fragments.videofragment.BaseFragment;

public class SearchFragment extends BaseFragment {

    public SearchFragment() {}

}
