/*
 * Lists Workout entries as rows grouped under "Day N" headers and passes the tapped row's exercise
 * to an optional listener. onCreateViewHolder inflates item_workout and binds the holder's views.
 * onBindViewHolder first decides whether this row shows the day header by comparing its day with
 * the previous entry's. It then fills the image, name and category from the workout's Exercise and
 * the details text from the workout itself, with colors from loadTheme. The header, footer and
 * one-argument creation hooks only return null or 0, or do nothing, so day headers live inside the
 * rows.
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
import day.workout.fitness.gym.myapplication.model.Workout;

import java.util.ArrayList;
import java.util.List;

public class WorkoutAdapter extends UltimateViewAdapter<WorkoutAdapter.ViewHolder> {

    private Context mContext;
    private List<Workout> workouts = new ArrayList<>();
    private selectedItemListener listener;

    /**
     * The list is held as passed; the header logic reads neighbours in it, so its order decides
     * where day headers appear.
     */
    public WorkoutAdapter(Context context, List<Workout> data) {
        this.workouts = data;
        this.mContext = context;
    }

    public void setListener(selectedItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_workout must contain tvTitleDay besides the ids shared with the music rows, since
        // the binder requires all seven.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        mContext = itemView.getContext();
        return viewHolder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        return workouts.size();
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
        // Positions outside the list return before any view is touched.
        if (position < 0 || position >= workouts.size()) return;

        final Workout workout = workouts.get(position);

        if (workout == null) return;

        // Show the day header only where the day changes from the previous item
        if (position == 0) {
            if (StringUtils.isNotEmpty(workout.getDay())) {
                holder.tvTitleDay.setVisibility(View.VISIBLE);
                // The header is "Day " plus the raw day string, e.g. day "3" becomes "Day 3".
                holder.tvTitleDay.setText("Day " + workout.getDay());
            } else {
                holder.tvTitleDay.setVisibility(View.GONE);
            }
        } else {
            // A header needs both days non-empty and different, e.g. days "1","1","2" show headers
            // on rows 0 and 2 only; a missing row or an empty day on either side hides it.
            if (workouts.get(position - 1) != null && StringUtils.isNotEmpty(workouts.get(position - 1).getDay()) && StringUtils.isNotEmpty(workout.getDay())
                    && !(workout.getDay().equals(workouts.get(position - 1).getDay()))) {
                holder.tvTitleDay.setVisibility(View.VISIBLE);
                holder.tvTitleDay.setText("Day " + workout.getDay());

            } else {
                holder.tvTitleDay.setVisibility(View.GONE);

            }
        }

        // A null exercise leaves only the day header: the rest of the row is emptied and opens
        // nothing.
        final Exercise exercise = workouts.get(position).getExercise();

        if (exercise == null) {
            holder.imvVideo.setImageDrawable(null);
            holder.tvTitle.setText("");
            holder.tvArtistName.setText("");
            holder.tvReleaseDay.setText("");
            holder.itemParent.setOnClickListener(null);
            return;
        }

        if (exercise.getImage() != null) {
            // The image name is looked up as a drawable of the application package; getIdentifier
            // gives 0 when none matches.
            int drawableResourceId = mContext.getResources().getIdentifier(exercise.getImage(), "drawable", ApolloApplication.getInstance().getPackageName());
            holder.imvVideo.setImageResource(drawableResourceId);
        }

        loadTheme(holder);

        holder.tvTitle.setText("");
        holder.tvArtistName.setText("");
        holder.tvReleaseDay.setText("");

        if (StringUtils.isNotEmpty(exercise.getExercise())) {
            holder.tvTitle.setText(exercise.getExercise());
        }

        if (StringUtils.isNotEmpty(exercise.getCategory())) {
            holder.tvArtistName.setText(exercise.getCategory());
        }

        // The third text shows the workout's details, not anything from the exercise.
        if (StringUtils.isNotEmpty(workout.getDetails())) {
            holder.tvReleaseDay.setText(workout.getDetails());
        }

        // The listener receives the exercise, not the workout, so day and details are not passed
        // on; listener is read at click time and may be set after binding.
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
        // A true theme flag gives the dark palette and false the light one; tvCollectionName gets
        // a color here though this adapter never gives it text.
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

        TextView tvTitleDay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface selectedItemListener {
        void onSelectedItem(Exercise exercise);
    }
}
