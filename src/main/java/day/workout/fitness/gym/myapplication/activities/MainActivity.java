/*
 * Runs the main screen: a toolbar with title, search field and icon, a content frame showing one
 * of five tab fragments, a bottom bar and a banner ad. onCreate binds the views, starts the banner
 * load and builds the tab fragments once in initView. Bottom bar taps, the icon and a closed
 * search all reach showFragmentPosition, which swaps the fragment and restyles the toolbar.
 * currentIndex holds the active tab so that closing search or pressing back can return to it.
 * Theme colours come from app settings at start and from updateTheme later.
 */
package day.workout.fitness.gym.myapplication.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import butterknife.ButterKnife;
import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.StringUtils;
import day.workout.fitness.gym.myapplication.Utils.Utils;
import day.workout.fitness.gym.myapplication.customviews.CustomBottomBar;
import day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment.MusicParentFragment;
import day.workout.fitness.gym.myapplication.fragments.videofragment.searchfragment.SearchFragment;
import day.workout.fitness.gym.myapplication.fragments.videofragment.trending_tab.TrendingParentFragment;
import day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment.TvShowParentFragment;
import day.workout.fitness.gym.myapplication.interfaces.SelectorListener;
import day.workout.fitness.gym.myapplication.model.eventbus.UpdateTheme;

public class MainActivity extends BaseActivity {
    // Views below are bound by MainActivity$$ViewBinder
    FrameLayout frContent;

    TextView tvTitle;

    CustomBottomBar bottomBar;
    private TvShowParentFragment tvShowParentFragment;
    /**
     * The bodybuilding and powerlifting tabs reuse TvShowParentFragment with other plans, so all
     * three share one transaction tag.
     */
    private TvShowParentFragment bodybuildingFragment;
    private TvShowParentFragment powerliftingFragment;
    private TrendingParentFragment trendingParentFragment;
    private MusicParentFragment musicParentFragment;

    Toolbar toolbar;
    SearchView searchView;

    ImageView imvLanguage;
    private boolean isFirstTime = true;
    /**
     * Plan names passed to TvShowParentFragment.newInstance in initView: index 0 feeds the tab 2
     * fragment, 1 tab 3 and 2 tab 4.
     */
    private String[] mFragmentTitleList = {"fitness"
            , "bodybuilding", "powerlifting"};
    /**
     * Starts at 1, so the first screen is the music fragment; each case in showFragmentPosition
     * overwrites it, while positions outside 0 to 4 leave it unchanged.
     */
    private int currentIndex = 1;

    View container;
    View viewAd;


    AdView mAdView;
    /**
     * Reload attempts since the last successful banner load.
     */
    private int countBanner = 0;
    AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            // Resetting here gives each later run of failures its own full set of retries.
            countBanner = 0;
            mAdView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // With countBanner at 0 to 4 it is raised to 1 to 5 and a new request goes out. The
            // initial load plus five retries makes six attempts, so the sixth failure in a row
            // hides the banner.
            if (countBanner < 5) {
                countBanner++;
                loadAds();
            } else {
                mAdView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClosed() {
        }
    };

    /**
     * Builds a default request and starts an asynchronous load; the result arrives through
     * adListener, which calls back here after a failure.
     */
    public void loadAds() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.isCpuCool();
        setContentView(R.layout.activity_main);
        // Binding must come before every use of the view fields below, since initView and the
        // search listeners all dereference them.
        ButterKnife.bind(this);
        MobileAds.initialize(this, getString(R.string.app_id));
        mAdView = (AdView) findViewById(R.id.adView);
        loadAds();
        mAdView.setAdListener(adListener);
        initView();
        // Closing search shows the title and redisplays the tab stored in currentIndex; returning
        // false keeps SearchView's default of clearing the text and collapsing.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                tvTitle.setVisibility(View.VISIBLE);
                showFragmentPosition(currentIndex);
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title stays hidden while search is expanded; onClose and onBackPressed show
                // it again.
                tvTitle.setVisibility(View.GONE);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty queries are ignored, and tabs 3 and 4 match no case; returning false lets
                // SearchView run its default submit handling.
                if (StringUtils.isNotEmpty(query)) {
                    switch (currentIndex) {
                        case 0:
                            showSearchFragmentMovie(query);
                            break;
                        case 1:
                            showSearchFragmentMovie(query);
                            break;
                        case 2:
                            showSearchFragmentMovie(query);
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        imvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens tab 4, the powerlifting plan, rather than a language screen.
                showFragmentPosition(4);
            }
        });
    }

    /**
     * Creates each tab fragment once. showFragmentPosition swaps these same instances in and out
     * with replace, so they must exist before the first call just below. The bottom bar's callback
     * value is used directly as the tab position.
     */
    private void initView() {
        trendingParentFragment = TrendingParentFragment.newInstance();
        musicParentFragment = MusicParentFragment.newInstance();
        tvShowParentFragment = TvShowParentFragment.newInstance(mFragmentTitleList[0]);
        bodybuildingFragment = TvShowParentFragment.newInstance(mFragmentTitleList[1]);
        powerliftingFragment = TvShowParentFragment.newInstance(mFragmentTitleList[2]);

        showFragmentPosition(currentIndex);

        bottomBar.setOnClickCallBack(new SelectorListener() {
            @Override
            public void onSelected(int resourceID) {
                showFragmentPosition(resourceID);
            }
        });
        loadTheme();
    }

    /**
     * The search text is set white and the hint grey first, then the stored theme flag picks the
     * colours: true gives a black toolbar with white text, false a white toolbar with black text.
     * Unlike updateTheme, this leaves viewAd's background unchanged.
     */
    private void loadTheme() {
        EditText edSearch = (EditText) searchView.findViewById(R.id.search_src_text);
        edSearch.setTextColor(Color.WHITE);
        edSearch.setHintTextColor(Color.GRAY);
        if (ApolloApplication.getInstance().getAppSettings().getTheme()) {
            toolbar.setBackgroundColor(Color.BLACK);
            edSearch.setTextColor(Color.WHITE);
        } else {
            toolbar.setBackgroundColor(Color.WHITE);
            edSearch.setTextColor(Color.BLACK);
        }
        bottomBar.updateTheme();
    }

    /**
     * Positions 0 to 4 each store themselves in currentIndex, replace the content frame with their
     * fragment under its class-name tag, and set the title's colour and text. Positions 0 to 2
     * also show the title and icon and collapse search; 3 and 4 hide the icon and leave the
     * title's visibility as it was. For example, position 4 shows powerliftingFragment titled with
     * R.string.setting. Any other position begins a transaction but commits nothing, yet the
     * bottom bar is still told to select it.
     */
    private void showFragmentPosition(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                currentIndex = 0;
                toolbar.setVisibility(View.VISIBLE);
                fragmentTransaction.replace(R.id.content,
                        trendingParentFragment, TrendingParentFragment.class.getName());
                fragmentTransaction.commit();
                tvTitle.setTextColor(Color.parseColor("#E1331A"));
                tvTitle.setText(getString(R.string.funny));
                tvTitle.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                searchView.setVisibility(View.GONE);
                imvLanguage.setVisibility(View.VISIBLE);
                break;

            case 1:
                currentIndex = 1;
                toolbar.setVisibility(View.VISIBLE);
                fragmentTransaction.replace(R.id.content,
                        musicParentFragment, MusicParentFragment.class.getName());
                fragmentTransaction.commit();
                tvTitle.setTextColor(Color.parseColor("#2BBAE0"));
                tvTitle.setText(getString(R.string.music));
                tvTitle.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                searchView.setVisibility(View.GONE);
                imvLanguage.setVisibility(View.VISIBLE);
                break;
            case 2:
                currentIndex = 2;
                toolbar.setVisibility(View.VISIBLE);
                fragmentTransaction.replace(R.id.content,
                        tvShowParentFragment, TvShowParentFragment.class.getName());
                fragmentTransaction.commit();
                tvTitle.setTextColor(Color.parseColor("#e9cd26"));
                tvTitle.setText(getString(R.string.tvshow));
                tvTitle.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                searchView.setVisibility(View.GONE);
                imvLanguage.setVisibility(View.VISIBLE);
                break;
            case 3:
                currentIndex = 3;
                toolbar.setVisibility(View.VISIBLE);
                fragmentTransaction.replace(R.id.content, bodybuildingFragment, TvShowParentFragment.class.getName());
                fragmentTransaction.commit();
                tvTitle.setTextColor(Color.parseColor("#2BBAE0"));
                tvTitle.setText(getString(R.string.information));
                searchView.setVisibility(View.GONE);
                imvLanguage.setVisibility(View.GONE);
                break;
            case 4:
                currentIndex = 4;
                toolbar.setVisibility(View.VISIBLE);
                fragmentTransaction.replace(R.id.content, powerliftingFragment, TvShowParentFragment.class.getName());
                fragmentTransaction.commit();
                tvTitle.setTextColor(Color.parseColor("#337ab7"));
                tvTitle.setText(getString(R.string.setting));
                searchView.setVisibility(View.GONE);
                imvLanguage.setVisibility(View.GONE);
                break;
        }
        bottomBar.setSelected(position);
    }

    private void showSearchFragmentMovie(String mQuery) {
    }

    /**
     * The search results fragment is looked up by its class-name tag. While search is expanded,
     * back collapses it, and if that fragment is on screen the current tab is redisplayed over it.
     * Only when search is iconified does back fall through to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        SearchFragment fragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName());
        if (!searchView.isIconified()) {
            if (fragment != null && fragment.isVisible()) {
                searchView.onActionViewCollapsed();
                tvTitle.setVisibility(View.VISIBLE);
                showFragmentPosition(currentIndex);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With a null event only the search colours and the bottom bar are refreshed, and the toolbar
     * keeps its colour. Otherwise isDefault picks a black toolbar and ad strip with white text, or
     * white ones with black text.
     */
    public void updateTheme(UpdateTheme event) {
        EditText edSearch = (EditText) searchView.findViewById(R.id.search_src_text);
        edSearch.setTextColor(Color.WHITE);
        edSearch.setHintTextColor(Color.GRAY);
        if (event != null) {
            if (event.isDefault()) {
                toolbar.setBackgroundColor(Color.BLACK);
                edSearch.setTextColor(Color.WHITE);
                viewAd.setBackgroundColor(Color.BLACK);

            } else {
                toolbar.setBackgroundColor(Color.WHITE);
                edSearch.setTextColor(Color.BLACK);
                viewAd.setBackgroundColor(Color.WHITE);
            }
        }

        bottomBar.updateTheme();
    }
}
