/*
 * Shows exercises of the stretching category as a two-column grid of videos. onCreateView binds
 * the views and sets the grid layout before loading. A list and adapter kept from an earlier view
 * are rebound directly; otherwise DatabaseLoader is queried and its callback builds the adapter.
 * Tapping an item opens the detail screen through BaseFragment, and the root background follows
 * the theme setting at creation and each UpdateTheme event afterwards.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment.trending_tab;

import butterknife.ButterKnife;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.adapters.video.TrendingVideoAdapter;
import day.workout.fitness.gym.myapplication.fragments.videofragment.BaseFragment;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.loader.DatabaseLoader;
import day.workout.fitness.gym.myapplication.model.Exercise;
import day.workout.fitness.gym.myapplication.model.eventbus.UpdateTheme;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TrendingParentFragment extends BaseFragment {

    /**
     * Package-private because the generated view binder assigns this field and the list directly.
     */
    View viewParent;

    UltimateRecyclerView rcvListVideoPlayList;

    private Context mContext;
    private TrendingVideoAdapter trendingVideoAdapter;
    /**
     * Kept across view recreation; together with the adapter it lets loadTrendingMovie skip the
     * database query.
     */
    private List<Exercise> exercises;

    public TrendingParentFragment() {}

    public static TrendingParentFragment newInstance() {
        return new TrendingParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_trending,container,false);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        // initView runs before loadData so the layout manager is set before the cached branch
        // attaches an adapter synchronously.
        initView();
        loadData();
        loadTheme();
        return view;
    }

    private void loadData() {
        rcvListVideoPlayList.setRefreshing(true);
        // The spinner turns on before loading starts and is turned off in bindExercise, in the
        // cached branch or when the load fails.
        loadTrendingMovie();
    }

    private void initView() {
        rcvListVideoPlayList.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
    }

    private void loadTrendingMovie() {
        // Both fields are set only after a successful load, so this branch runs when the view is
        // rebuilt inside the same fragment instance.
        if (exercises != null && trendingVideoAdapter != null) {
            bindExercise();
            rcvListVideoPlayList.setRefreshing(false);
        } else {
            // Always queries the "stretching" category.
            DatabaseLoader.getInstance().getListExercise("stretching", new SimpleCallBack() {
                @Override
                public void success(Object... arrObj) {
                    if (arrObj != null) {
                        // The loader is expected to pass the list as its first argument; a null
                        // array or a null list skips binding.
                        exercises = (ArrayList<Exercise>) arrObj[0];
                        if (exercises != null) {
                            bindExercise();
                        }
                    }
                }

                @Override
                public void failed() {
                    rcvListVideoPlayList.setRefreshing(false);
                }
            });
        }

    }

    /**
     * Builds a new adapter from the current list on every call, even in the cached branch, and
     * routes item taps to openDetailScreen.
     */
    private void bindExercise() {
        trendingVideoAdapter = new TrendingVideoAdapter(mContext, exercises);

        rcvListVideoPlayList.setAdapter(trendingVideoAdapter);

        trendingVideoAdapter.setSelectedItemListener(new TrendingVideoAdapter.selectedItemListener() {
            @Override
            public void onSelectedItem(Exercise exercise) {
                openDetailScreen(exercise);
            }
        });
        rcvListVideoPlayList.setRefreshing(false);

    }

    private void loadTheme() {
        boolean isDark = ApolloApplication.getInstance().getAppSettings().getTheme();
        // True paints the root black and false paints it white; the list keeps its own background.
        if (isDark) {
            viewParent.setBackgroundColor(Color.BLACK);
        } else {
            viewParent.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Only delegates to the base class; nothing extra is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Theme change handler for the event bus; BaseFragment registers this fragment while it is
     * started.
     */
    @Subscribe()
    public void updateTheme(UpdateTheme updateTheme) {
        // Null events are ignored. isDefault() true paints the root black and false paints it
        // white, and only the root view changes.
        if (updateTheme != null) {
            if (updateTheme.isDefault()) {
                viewParent.setBackgroundColor(Color.BLACK);
            } else {
                viewParent.setBackgroundColor(Color.WHITE);
            }
        }
    }

}
