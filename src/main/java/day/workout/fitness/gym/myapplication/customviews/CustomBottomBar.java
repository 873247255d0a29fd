/*
 * Draws a five-tab bottom bar from its own layout and tracks which tab is selected. A click on a
 * tab's container updates the highlight through setSelected and then reports the tab index, 0 to
 * 4, to an optional listener. Colours and icons depend on the app-wide theme flag. setSelected
 * repaints only when the index changes, while updateTheme repaints everything, background
 * included, for the current index. init runs both once at construction, so the first tab starts
 * out highlighted.
 */
package day.workout.fitness.gym.myapplication.customviews;

import butterknife.ButterKnife;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.interfaces.SelectorListener;

/**
 * The fields are package-private so the binder in this package can assign them; they stay null
 * until init binds the layout.
 */
public class CustomBottomBar extends RelativeLayout implements View.OnClickListener {
    ImageView imvMovie;
    ImageView imvTvShow;
    ImageView imvTvChanel;
    ImageView imvWatchList;
    ImageView imvProfile;
    CustomTextView tvMovie;
    CustomTextView tvTvShows;
    CustomTextView tvLiveTv;
    CustomTextView tvWatchList;
    CustomTextView tvProfile;
    LinearLayout viewMovie;
    LinearLayout viewTvShows;
    LinearLayout viewTvChanel;
    LinearLayout viewWatchList;
    LinearLayout viewProfile;
    View navigation;

    /**
     * Index of the highlighted tab. -1 means none, so the first setSelected call with any index
     * from 0 to 4 always repaints.
     */
    int currentPos = -1;

    public CustomBottomBar(Context context) {
        super(context);
        init();
    }

    public CustomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout with this view as parent, then binds, attaches listeners and paints. The
     * order matters because the listeners and the painting dereference fields that are null until
     * the bind.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.layout_bottom_bar, this);
        // binds the view fields from the inflated layout
        ButterKnife.bind(this, view);
        viewMovie.setOnClickListener(this);
        viewTvShows.setOnClickListener(this);
        viewTvChanel.setOnClickListener(this);
        viewWatchList.setOnClickListener(this);
        viewProfile.setOnClickListener(this);
        // currentPos is still -1 here, so this call passes the guard and highlights tab 0;
        // updateTheme then sets the background, which setSelected never touches.
        setSelected(0);
        updateTheme();
    }

    /**
     * Optional receiver of tab indexes. It stays null until setOnClickCallBack is called, so
     * clicks before that only change the highlight.
     */
    SelectorListener callBack;

    public void setOnClickCallBack(SelectorListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Each case selects first and notifies second, so the listener sees the bar already updated. A
     * click on the tab that is already selected still reaches the listener, even though
     * setSelected does nothing for it.
     */
    @Override
    public void onClick(View view) {
        // Clicks from a view without one of the five container ids match no case and are ignored.
        switch (view.getId()) {
            case R.id.viewMovie: {
                setSelected(0);
                if (callBack != null) {
                    callBack.onSelected(0);
                }
            }
            break;
            case R.id.viewTvShows: {
                setSelected(1);
                if (callBack != null) {
                    callBack.onSelected(1);
                }
            }
            break;
            case R.id.viewTvChanel: {
                setSelected(2);
                if (callBack != null) {
                    callBack.onSelected(2);
                }
            }
            break;
            case R.id.viewWatchList: {
                setSelected(3);
                if (callBack != null) {
                    callBack.onSelected(3);
                }
            }
            break;
            case R.id.viewProfile: {
                setSelected(4);
                if (callBack != null) {
                    callBack.onSelected(4);
                }
            }
            break;
        }
    }

    /**
     * Overloads View.setSelected(boolean) rather than overriding it. Resets all five tabs to the
     * theme's unselected look, then gives the tab at position its selected icon and its own text
     * colour.
     */
    public void setSelected(int position) {
        // Passing the same index twice does nothing, so a theme change never reaches the tabs
        // through this method; updateTheme handles that.
        if (currentPos != position) {
            currentPos = position;
            // A true theme flag uses white text and the unselected icon set; false uses dark-gray
            // text and the gray icon set.
            if (ApolloApplication.getInstance().getAppSettings().getTheme()) {
                imvMovie.setImageResource(R.mipmap.ic_stretching_unselected);
                imvTvShow.setImageResource(R.mipmap.ic_exercise_unselected);
                imvTvChanel.setImageResource(R.mipmap.ic_fitness_unselected);
                imvWatchList.setImageResource(R.mipmap.ic_bodybuilding_unselected);
                imvProfile.setImageResource(R.mipmap.ic_power_unselected);
                tvMovie.setTextColor(Color.WHITE);
                tvTvShows.setTextColor(Color.WHITE);
                tvLiveTv.setTextColor(Color.WHITE);
                tvWatchList.setTextColor(Color.WHITE);
                tvProfile.setTextColor(Color.WHITE);
            } else {
                imvMovie.setImageResource(R.mipmap.ic_stretching_gray);
                imvTvShow.setImageResource(R.mipmap.ic_exercise_gray);
                imvTvChanel.setImageResource(R.mipmap.ic_fitness_gray);
                imvWatchList.setImageResource(R.mipmap.ic_bodybuilding_gray);
                imvProfile.setImageResource(R.mipmap.ic_power_gray);
                tvMovie.setTextColor(Color.DKGRAY);
                tvTvShows.setTextColor(Color.DKGRAY);
                tvLiveTv.setTextColor(Color.DKGRAY);
                tvWatchList.setTextColor(Color.DKGRAY);
                tvProfile.setTextColor(Color.DKGRAY);
            }
            // An index outside 0 to 4 is still stored in currentPos but leaves every tab
            // unselected.
            switch (position) {
                case 0: {
                    imvMovie.setImageResource(R.mipmap.ic_stretching_selected);
                    tvMovie.setTextColor(Color.parseColor("#E1331A"));
                }
                break;
                case 1: {
                    imvTvShow.setImageResource(R.mipmap.ic_exercise_selected);
                    tvTvShows.setTextColor(Color.parseColor("#2BBAE0"));
                }
                break;
                case 2: {
                    imvTvChanel.setImageResource(R.mipmap.ic_fitness_selected);
                    tvLiveTv.setTextColor(Color.parseColor("#e9cd26"));
                }
                break;
                case 3: {
                    imvWatchList.setImageResource(R.mipmap.ic_bodybuilding_selected);
                    tvWatchList.setTextColor(Color.parseColor("#2BBAE0"));
                }
                break;
                case 4: {
                    imvProfile.setImageResource(R.mipmap.ic_power_selected);
                    tvProfile.setTextColor(Color.parseColor("#337ab7"));
                }
                break;
            }
        }
    }
    /**
     * Unlike setSelected this has no guard, so it can be called after the theme flag changes to
     * repaint the background and every tab. It does not change currentPos.
     */
    public void updateTheme(){
        if (ApolloApplication.getInstance().getAppSettings().getTheme()) {
            navigation.setBackgroundColor(Color.parseColor("#d2000000"));
            imvMovie.setImageResource(R.mipmap.ic_stretching_unselected);
            imvTvShow.setImageResource(R.mipmap.ic_exercise_unselected);
            imvTvChanel.setImageResource(R.mipmap.ic_fitness_unselected);
            imvWatchList.setImageResource(R.mipmap.ic_bodybuilding_unselected);
            imvProfile.setImageResource(R.mipmap.ic_power_unselected);
            tvMovie.setTextColor(Color.WHITE);
            tvTvShows.setTextColor(Color.WHITE);
            tvLiveTv.setTextColor(Color.WHITE);
            tvWatchList.setTextColor(Color.WHITE);
            tvProfile.setTextColor(Color.WHITE);
        } else {
            navigation.setBackgroundColor(Color.parseColor("#e1e2e2"));
            imvMovie.setImageResource(R.mipmap.ic_stretching_gray);
            imvTvShow.setImageResource(R.mipmap.ic_exercise_gray);
            imvTvChanel.setImageResource(R.mipmap.ic_fitness_gray);
            imvWatchList.setImageResource(R.mipmap.ic_bodybuilding_gray);
            imvProfile.setImageResource(R.mipmap.ic_power_gray);
            tvMovie.setTextColor(Color.DKGRAY);
            tvTvShows.setTextColor(Color.DKGRAY);
            tvLiveTv.setTextColor(Color.DKGRAY);
            tvWatchList.setTextColor(Color.DKGRAY);
            tvProfile.setTextColor(Color.DKGRAY);
        }
        // With currentPos at -1 or out of range, no tab is highlighted. Otherwise the highlight
        // matches setSelected; for example, currentPos 2 gives tab 2 its selected icon and its own
        // text colour.
        switch (currentPos) {
            case 0: {
                imvMovie.setImageResource(R.mipmap.ic_stretching_selected);
                tvMovie.setTextColor(Color.parseColor("#E1331A"));
            }
            break;
            case 1: {
                imvTvShow.setImageResource(R.mipmap.ic_exercise_selected);
                tvTvShows.setTextColor(Color.parseColor("#2BBAE0"));
            }
            break;
            case 2: {
                imvTvChanel.setImageResource(R.mipmap.ic_fitness_selected);
                tvLiveTv.setTextColor(Color.parseColor("#e9cd26"));
            }
            break;
            case 3: {
                imvWatchList.setImageResource(R.mipmap.ic_bodybuilding_selected);
                tvWatchList.setTextColor(Color.parseColor("#2BBAE0"));
            }
            break;
            case 4: {
                imvProfile.setImageResource(R.mipmap.ic_power_selected);
                tvProfile.setTextColor(Color.parseColor("#337ab7"));
            }
            break;
        }
    }
}
