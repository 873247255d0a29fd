/*
 * Lists countries in a RecyclerView, one item_country row per entry showing the country's name.
 * onBindViewHolder reads the entry at a position and sets a click listener on the whole row, which
 * hands the Country to the listener registered through setListener. Unlike the video adapters it
 * has no insert, remove or clear, so only the code that owns the list given to the constructor
 * changes it.
 */
package day.workout.fitness.gym.myapplication.adapters.video;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.model.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends UltimateViewAdapter<CountryAdapter.ViewHolder> {
    private List<Country> countries = new ArrayList<>();
    private Context mContext;
    /**
     * May be null; a click then has no effect.
     */
    private selectedItemListener listener;

    public CountryAdapter(Context mContext, List<Country> countries) {
        this.countries = countries;
        this.mContext = mContext;
    }

    public void setListener(CountryAdapter.selectedItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mainGroup = mInflater.inflate(R.layout.item_country, parent, false);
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
        // Out-of-range positions, such as -1 or countries.size(), bind nothing.
        if (position < 0 || position >= countries.size())
            return;
        final Country country = countries.get(position);
        if (country == null) return;
        // The name is passed to setText as is, without an emptiness check.
        holder.tvTitle.setText(country.getName());
        // The listener is on itemParent, so the whole row is the tap target. It is replaced on
        // each bind with one that captures this row's country.
        holder.itemParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelectedItem(country);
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
        return countries.size();
    }


    public interface selectedItemListener {
        void onSelectedItem(Country country);
    }

    /**
     * itemParent and tvTitle are filled by the binder class in this package when ButterKnife.bind
     * runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        View itemParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
