/*
 * Shows the exercises of one category in a vertical list. newInstance stores the category in the
 * arguments. onCreateView binds the views, reads the category back and sets the layout manager,
 * then either reattaches an adapter kept from an earlier view or starts a database load whose
 * callback builds a new adapter. Selecting a row opens the detail screen through BaseFragment, and
 * the theme setting picks a black or white background.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment;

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
import day.workout.fitness.gym.myapplication.adapters.video.music.ExerciseAdapter;
import day.workout.fitness.gym.myapplication.fragments.videofragment.BaseFragment;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.loader.DatabaseLoader;
import day.workout.fitness.gym.myapplication.model.Exercise;
import day.workout.fitness.gym.myapplication.model.music.MusicTrack;

import java.util.ArrayList;

public class MusicChildFragment extends BaseFragment {

    /**
     * Package-private because the generated view binder assigns this field and rcvList directly.
     */
    View viewParent;
    UltimateRecyclerView rcvList;

    private Context mContext;
    /**
     * Empty until onCreateView replaces it with the "type" argument.
     */
    private String type = "";
    private ArrayList<Exercise> exercises;
    private ArrayList<MusicTrack> musicTracks;
    private ExerciseAdapter exerciseAdapter;

    private LinearLayoutManager linearLayoutManager;

    public MusicChildFragment() {}

    /**
     * The category is kept under the "type" argument key that onCreateView reads.
     */
    public static MusicChildFragment newInstance(String type) {
        Bundle data = new Bundle();
        MusicChildFragment fragment = new MusicChildFragment();
        data.putString("type", type);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music_video, container, false);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        // Falls back to "chest" when the arguments carry no "type" key.
        type = getArguments().getString("type","chest");
        initView();

        // The adapter is a field of the fragment, so when only the view is rebuilt the old list is
        // reattached instead of being queried again.
        if (exerciseAdapter != null) {
            rcvList.setAdapter(exerciseAdapter);
        } else {
            loadData(type);
        }
        loadTheme();
        return view;
    }

    /**
     * A true theme flag paints both the root and the list black, and false paints both white.
     */
    private void loadTheme() {
        boolean isDark = ApolloApplication.getInstance().getAppSettings().getTheme();
        if (isDark) {
            viewParent.setBackgroundColor(Color.BLACK);
            rcvList.setBackgroundColor(Color.BLACK);

        } else {
            viewParent.setBackgroundColor(Color.WHITE);
            rcvList.setBackgroundColor(Color.WHITE);

        }
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        rcvList.setLayoutManager(linearLayoutManager);
    }

    private void loadData(String category) {
        // The spinner shows at once; the delayed runnable below hides it after 3000 ms, since
        // failed() does nothing.
        rcvList.setRefreshing(true);
        DatabaseLoader.getInstance().getListExercise(category, new SimpleCallBack() {
            @Override
            public void success(Object... arrObj) {
                if (arrObj != null) {
                    // The loader is expected to pass the exercise list as the first argument; a
                    // null array or a null list leaves the current list unchanged.
                    exercises = (ArrayList<Exercise>) arrObj[0];
                    if (exercises != null) {
                        bindExercise(exercises);
                    }
                }
            }

            @Override
            public void failed() {

            }
        });

        // Hide the refresh indicator after a fixed delay, whether or not loading finished
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rcvList.setRefreshing(false);
            }
        }, 3000);
    }

    private void bindExercise(ArrayList<Exercise> exercises) {
        // Each call replaces the adapter, so the field matches the list most recently shown; a tap
        // on a row calls openDetailScreen with that exercise.
        exerciseAdapter = new ExerciseAdapter(mContext,exercises);
        rcvList.setAdapter(exerciseAdapter);

        exerciseAdapter.setListener(new ExerciseAdapter.selectedItemListener() {
            @Override
            public void onSelectedItem(Exercise exercise) {
                openDetailScreen(exercise);
            }
        });
    }
}
