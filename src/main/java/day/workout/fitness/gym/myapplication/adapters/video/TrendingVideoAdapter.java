/*
 * Shows exercises as images in a RecyclerView, reusing the item_video row layout but filling only
 * its image. Each Exercise names a drawable resource. onBindViewHolder resolves that name to a
 * resource id and shows the drawable, and a tap on the image hands the Exercise to the listener
 * set through setSelectedItemListener. insert, remove and clear change, through the base class
 * helpers, the same list the adapter reads.
 */
package day.workout.fitness.gym.myapplication.adapters.video;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.model.Exercise;

import java.util.ArrayList;
import java.util.List;

public class TrendingVideoAdapter extends UltimateViewAdapter<TrendingVideoAdapter.ViewHolder> {
    private List<Exercise> exercises = new ArrayList<>();
    private Context mContext;
    /**
     * Optional; while it is null, taps are ignored.
     */
    private selectedItemListener selectedItemListener;

    public TrendingVideoAdapter(Context mContext, List<Exercise> exercises) {
        this.exercises = exercises;
        this.mContext = mContext;
    }

    public void setSelectedItemListener(TrendingVideoAdapter.selectedItemListener selectedItemListener) {
        this.selectedItemListener = selectedItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mainGroup = mInflater.inflate(R.layout.item_video, parent, false);
        ViewHolder holder = new ViewHolder(mainGroup);
        mContext = mainGroup.getContext();
        return holder;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Positions outside the list bind nothing.
        if (position < 0 || position >= exercises.size())
            return;
        final Exercise exercise = exercises.get(position);
        // An exercise needs both an image name and a getExercise value to be shown; otherwise the
        // holder is left untouched.
        if (exercise == null || exercise.getImage() == null || exercise.getExercise() == null) return;
        // Looks up a drawable by name in the application's package, so an image name x resolves to
        // the id of R.drawable.x when such a drawable exists. getIdentifier returns 0 when it does
        // not.
        int drawableImage = mContext.getResources().getIdentifier(exercise.getImage(), "drawable", ApolloApplication.getInstance().getPackageName());
        holder.imvVideo.setImageResource(drawableImage);
        // The listener is set again on each bind, so a click reports the exercise this holder now
        // shows.
        holder.imvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedItemListener != null) {
                    selectedItemListener.onSelectedItem(exercise);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return null;
    }

    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder headerViewHolder, int position) {

    }

    @Override
    public int getAdapterItemCount() {
        return exercises.size();
    }

    /**
     * Goes through the base class helper on the same list that getAdapterItemCount and
     * onBindViewHolder read.
     */
    public void insert(Exercise exercise, int position) {
        insertInternal(exercises, exercise, position);
    }

    public void remove(int position) {
        removeInternal(exercises, position);
    }

    public void clear() {
        clearInternal(exercises);
    }

    public interface selectedItemListener {
        void onSelectedItem(Exercise item);
    }

    /**
     * Only imvVideo is set by the binder class in this package; the title view in item_video is
     * not bound here.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imvVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
