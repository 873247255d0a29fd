/*
 * Shows a channel's videos in a RecyclerView, one item_video row per item with a thumbnail and a
 * title. onCreateViewHolder inflates the row and the ViewHolder binds its views. onBindViewHolder
 * fills a row from the item at that position, and a tap on the thumbnail passes the item to the
 * listener set through setSelectedItemListener. insert, remove and clear change, through the base
 * class helpers, the same list that counting and binding read.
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

import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.StringUtils;
import day.workout.fitness.gym.myapplication.Utils.Utils;
import day.workout.fitness.gym.myapplication.customviews.CustomTextView;
import day.workout.fitness.gym.myapplication.model.channel.ChannelVideos;

import java.util.ArrayList;
import java.util.List;

public class ChannelVideoAdapter extends UltimateViewAdapter<ChannelVideoAdapter.ViewHolder> {
    private List<ChannelVideos.Item> listVideos = new ArrayList<>();
    private Context mContext;
    /**
     * Optional; while it is null, taps on a thumbnail do nothing.
     */
    private selectedItemListener selectedItemListener;

    public ChannelVideoAdapter(Context mContext, List<ChannelVideos.Item> videos) {
        listVideos = videos;
        this.mContext = mContext;
    }

    public void setSelectedItemListener(ChannelVideoAdapter.selectedItemListener selectedItemListener) {
        this.selectedItemListener = selectedItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mainGroup = mInflater.inflate(R.layout.item_video, parent, false);
        ViewHolder holder = new ViewHolder(mainGroup);
        // Replaces the stored context with the inflated row's context, and that context is the one
        // later passed to the image helper.
        mContext = mainGroup.getContext();
        return holder;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Positions outside the list bind nothing instead of throwing; for example, position 5
        // with 5 items returns here.
        if (position < 0 || position >= listVideos.size())
            return;
        final ChannelVideos.Item movie = listVideos.get(position);
        // Without a snippet or a thumbnail set there is nothing to show, so the holder is left as
        // it was.
        if (movie == null || movie.getSnippet() == null || movie.getSnippet().getThumbnails() == null) return;
        // Takes the best thumbnail available, checking high, then medium, then default. If none is
        // present the path stays empty, and that empty path still goes to the image helper.
        String imagepath = "";
        if (movie.getSnippet().getThumbnails().getHigh() != null)
            imagepath = movie.getSnippet().getThumbnails().getHigh().getUrl();
        else if (movie.getSnippet().getThumbnails().getMedium() != null)
            imagepath = movie.getSnippet().getThumbnails().getMedium().getUrl();
        else if (movie.getSnippet().getThumbnails().getDefault() != null)
            imagepath = movie.getSnippet().getThumbnails().getDefault().getUrl();

        // The title is cleared for reuse, so an empty title shows no earlier video's text.
        holder.tvTitle.setText("");
        if (StringUtils.isNotEmpty(movie.getSnippet().getTitle()))
            holder.tvTitle.setText(movie.getSnippet().getTitle());

        Utils.showImageFromUrlIntoView(mContext, imagepath, holder.imvVideo, position);
        // A new listener is set on each full bind and captures this row's item, so a recycled
        // holder reports the video last bound to it.
        holder.imvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedItemListener != null) {
                    selectedItemListener.onSelectedItem(movie);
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
        // The count is read from the shared list, so changes made to that list elsewhere show up
        // here too.
        return listVideos.size();
    }

    public void insert(ChannelVideos.Item video, int position) {
        insertInternal(listVideos, video, position);
    }

    public void remove(int position) {
        removeInternal(listVideos, position);
    }

    public void clear() {
        clearInternal(listVideos);
    }

    /**
     * Callback for a tapped thumbnail; it receives the item bound to that row.
     */
    public interface selectedItemListener {
        void onSelectedItem(ChannelVideos.Item item);
    }

    /**
     * The fields are package-private so that the binder class in this package can assign them
     * during ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imvVideo;
        CustomTextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
