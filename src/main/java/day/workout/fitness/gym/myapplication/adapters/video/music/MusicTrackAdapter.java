/*
 * Lists MusicTrack items as rows and passes a tapped track to an optional listener.
 * onCreateViewHolder inflates item_music_track and binds the holder's views. onBindViewHolder
 * loads the track artwork from its URL through Utils.showImageFromUrlIntoView and applies the
 * theme colors with loadTheme. It then fills title, artist, release date and collection from the
 * track. The header, footer and one-argument creation hooks return null or 0, or do nothing, so
 * rows are the only content.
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
import day.workout.fitness.gym.myapplication.Utils.Utils;
import day.workout.fitness.gym.myapplication.model.music.MusicTrack;

import java.util.ArrayList;
import java.util.List;

public class MusicTrackAdapter extends UltimateViewAdapter<MusicTrackAdapter.ViewHolder> {

    private Context mContext;
    private List<MusicTrack> musicTracks = new ArrayList<>();
    private selectedItemListener listener;


    /**
     * data is kept as passed, not copied; the caller's list is what the count and the binding
     * read.
     */
    public MusicTrackAdapter(Context context, List<MusicTrack> data) {
        this.musicTracks = data;
        this.mContext = context;
    }

    public void setListener(selectedItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_track, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // mContext becomes the item view's context, which the image loading calls receive.
        mContext = itemView.getContext();
        return viewHolder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        return musicTracks.size();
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
        // Out-of-range positions return without touching the holder.
        if (position < 0 || position >= musicTracks.size()) return;

        final MusicTrack musicTrack = musicTracks.get(position);

        if (musicTrack != null) {

            // The artwork URL comes from getArtworkUrl100 and is handed on together with the row
            // position.
            String urlImage = musicTrack.getArtworkUrl100();

            Utils.showImageFromUrlIntoView(mContext, urlImage, holder.imvVideo, position);
        }

        loadTheme(holder);

        // The texts are cleared for reuse; a null track leaves them empty, with no artwork and no tap.
        holder.tvTitle.setText("");
        holder.tvArtistName.setText("");
        holder.tvReleaseDay.setText("");
        holder.tvCollectionName.setText("");

        if (musicTrack == null) {
            Utils.showImageFromUrlIntoView(mContext, null, holder.imvVideo, position);
            // Removing the click listener stops a recycled row from still opening the track it
            // showed before.
            holder.itemParent.setOnClickListener(null);
            return;
        }

        // Each field is set only when its string is non-empty, otherwise the cleared empty text
        // stays; the release date is shown as the raw string.
        if (StringUtils.isNotEmpty(musicTrack.getName())) {
            holder.tvTitle.setText(musicTrack.getName());
        }

        if (StringUtils.isNotEmpty(musicTrack.getCollectionName())) {
            holder.tvCollectionName.setText(musicTrack.getCollectionName());
        }

        if (StringUtils.isNotEmpty(musicTrack.getArtistName())) {
            holder.tvArtistName.setText(musicTrack.getArtistName());
        }

        if (StringUtils.isNotEmpty(musicTrack.getReleaseDate())) {
            holder.tvReleaseDay.setText(musicTrack.getReleaseDate());
        }

        // Each bind installs a fresh listener bound to this row's track; listener is read at click
        // time, so it may be set after binding.
        holder.itemParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelectedItem(musicTrack);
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
        // A true theme flag chooses a white title and gray texts on black, and false chooses a
        // black title and dark gray texts on white. All five views are set on every call, so
        // recycled rows follow the current setting.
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
            // ButterKnife.bind fills the six fields from itemView, so they are ready before the
            // adapter uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface selectedItemListener {
        void onSelectedItem(MusicTrack musicTrack);
    }
}
