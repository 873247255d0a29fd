/*
 * Shows one category's workouts for a given week in a vertical list, with a black or white theme
 * taken from app settings. newInstance stores the category and week as arguments. onCreateView
 * binds the views, reads those arguments back and sets the layout manager. It then either
 * reattaches an adapter kept from an earlier view or calls loadData. loadData asks DatabaseLoader
 * for the workouts, and bindData turns them into an adapter whose taps go to openDetailScreen.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment;

import butterknife.ButterKnife;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.adapters.video.music.WorkoutAdapter;
import day.workout.fitness.gym.myapplication.fragments.videofragment.BaseFragment;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.loader.DatabaseLoader;
import day.workout.fitness.gym.myapplication.model.Exercise;
import day.workout.fitness.gym.myapplication.model.Workout;

import java.util.ArrayList;

public class TvShowChildFragment extends BaseFragment {

    private Context mContext;
    UltimateRecyclerView rcvList;
    View viewParent;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Both default to empty strings. onCreateView overwrites them from the arguments, falling back
     * to "" when a key is absent.
     */
    private String workoutweek = "";
    private String category = "";
    private ArrayList<Workout> workouts;
    /**
     * Held on the fragment rather than on the view, so when the view is recreated for the same
     * instance the list is reattached without querying the database again.
     */
    private WorkoutAdapter workoutAdapter;

    /**
     * The bundle keys "category" and "workoutweek" must match the ones onCreateView reads back.
     */
    public static TvShowChildFragment newInstance(String category,String workout_week) {
        TvShowChildFragment tvShowChildFragment = new TvShowChildFragment();
        Bundle bnd = new Bundle();
        bnd.putString("category", category);
        bnd.putString("workoutweek",workout_week);
        tvShowChildFragment.setArguments(bnd);
        return tvShowChildFragment;
    }

    public TvShowChildFragment()
    {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_music_video, container, false);
        // Binding must come before initView, loadData and loadTheme, since all of them use rcvList
        // or viewParent, which are null until bound.
        ButterKnife.bind(this, rootView);
        mContext = rootView.getContext();
        category = getArguments().getString("category","");
        workoutweek = getArguments().getString("workoutweek","");
        initView();
        if (workoutAdapter!=null)
        {
            rcvList.setAdapter(workoutAdapter);
        }else {
            loadData(category,workoutweek);

        }
        loadTheme();
        return rootView;
    }

    /**
     * A true theme flag gives both the root view and the list a black background; false gives both
     * white.
     */
    private void loadTheme() {
        boolean isTheme=ApolloApplication.getInstance().getAppSettings().getTheme();
        if (isTheme)
        {
            viewParent.setBackgroundColor(Color.BLACK);
            rcvList.setBackgroundColor(Color.BLACK);
        }
        else
        {
            viewParent.setBackgroundColor(Color.WHITE);
            rcvList.setBackgroundColor(Color.WHITE);
        }
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        rcvList.setLayoutManager(linearLayoutManager);
    }

    private void loadData(String category, String workoutweek)
    {
        rcvList.setRefreshing(true);
        // In the shown DatabaseLoader the callback runs synchronously, so bindData has already run
        // by the time getListWorkout returns.
        DatabaseLoader.getInstance().getListWorkout(category, workoutweek, new SimpleCallBack() {
            @Override
            public void success(Object... objects) {
                // DatabaseLoader passes the list as the only argument, so objects[0] holds the
                // workouts. On failed nothing happens and the list stays without an adapter.
                if (objects != null)
                {
                    workouts= (ArrayList<Workout>) objects[0];
                    if (workouts != null)
                    {
                        bindData(workouts);
                    }
                }
            }

            @Override
            public void failed() {

            }
        });

        // The refresh indicator is switched off after a fixed 3000 ms whatever the outcome, not
        // when the data arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rcvList.setRefreshing(false);
            }
        },3000);
    }

    private void bindData(ArrayList<Workout> workouts)
    {
        workoutAdapter = new WorkoutAdapter(mContext, workouts);
        rcvList.setAdapter(workoutAdapter);
        // Each tapped exercise is passed on to openDetailScreen.
        workoutAdapter.setListener(new WorkoutAdapter.selectedItemListener() {
            @Override
            public void onSelectedItem(Exercise exercise) {
               openDetailScreen(exercise);
            }
        });
    }



}
