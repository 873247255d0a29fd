/*
 * Shows a list of Exercise objects as rows of an UltimateViewAdapter and reports a tapped row to
 * an optional listener. onCreateViewHolder inflates item_music_track and lets the ViewHolder bind
 * its views. onBindViewHolder then fills a row from one exercise: a drawable looked up by the
 * exercise's image name, the exercise name and its category, with colors set by loadTheme from the
 * app-wide theme setting. The header, footer and one-argument creation hooks only return null or
 * 0, or do nothing, so plain rows are the only content.
 */
package day.workout.fitness.gym.myapplication.adapters.video.music;

import butterknife.ButterKnife;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.StringUtils;
import day.workout.fitness.gym.myapplication.model.Exercise;

import java.util.ArrayList;
import java.util.List;

public class ExerciseAdapter extends UltimateViewAdapter<ExerciseAdapter.ViewHolder> {

    private Context mContext;
    private List<Exercise> exercises = new ArrayList<>();
    private selectedItemListener listener;

    /**
     * The list is kept as passed, not copied, so the caller's later changes to it are what
     * getAdapterItemCount and onBindViewHolder read.
     */
    public ExerciseAdapter(Context context, List<Exercise> data) {
        this.exercises = data;
        this.mContext = context;
    }

    public void setListener(selectedItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_track, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // mContext is replaced by the item view's context, which onBindViewHolder uses for the
        // drawable lookup.
        mContext = itemView.getContext();
        return viewHolder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        return exercises.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Positions outside the list leave the holder as it is rather than throwing.
        if (position < 0 || position >= exercises.size()) return;

        final Exercise exercise = exercises.get(position);

        if (exercise == null) return;

        if (exercise.getImage() != null) {
            // getIdentifier resolves the image string as a drawable name in the application
            // package and yields 0 when no drawable has that name.
            int drawableResourceId = mContext.getResources().getIdentifier(exercise.getImage(), "drawable", ApolloApplication.getInstance().getPackageName());
            holder.imvVideo.setImageResource(drawableResourceId);
        }

        loadTheme(holder);

        // The texts are emptied first so a recycled row never shows the previous exercise's values
        // when a field is empty; tvReleaseDay stays empty here and tvCollectionName only gets its
        // color.
        holder.tvTitle.setText("");
        holder.tvArtistName.setText("");
        holder.tvReleaseDay.setText("");

        if (StringUtils.isNotEmpty(exercise.getExercise())) {
            holder.tvTitle.setText(exercise.getExercise());
        }

        if (StringUtils.isNotEmpty(exercise.getCategory())) {
            holder.tvArtistName.setText(exercise.getCategory());
        }

        // Each bind installs a new listener that captures this row's exercise; listener is read at
        // click time, so setListener may be called after the rows are bound.
        holder.itemParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelectedItem(exercise);
                }
            }
        });

    }


    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public void loadTheme(ViewHolder holder) {
        // A true theme setting gives the dark palette of black background, white title and gray
        // secondary texts; false gives white background, black title and dark gray texts.
        if (ApolloApplication.getInstance().getAppSettings().getTheme()) {
            holder.itemParent.setBackgroundColor(Color.BLACK);
            holder.tvTitle.setTextColor(Color.WHITE);
            holder.tvArtistName.setTextColor(Color.GRAY);
            holder.tvReleaseDay.setTextColor(Color.GRAY);
            holder.tvCollectionName.setTextColor(Color.GRAY);
        } else {
            holder.itemParent.setBackgroundColor(Color.WHITE);
            holder.tvTitle.setTextColor(Color.BLACK);
            holder.tvArtistName.setTextColor(Color.DKGRAY);
            holder.tvReleaseDay.setTextColor(Color.DKGRAY);
            holder.tvCollectionName.setTextColor(Color.DKGRAY);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imvVideo;
        TextView tvTitle;
        TextView tvArtistName;
        TextView tvReleaseDay;
        TextView tvCollectionName;

        View itemParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface selectedItemListener {
        void onSelectedItem(Exercise exercise);
    }
}
