// Small working replacement for UltimateRecyclerView (not served here): a RecyclerView with a
// refreshing spinner and a load-more view; scrolling to the last item shows the load-more view and
// calls the load-more listener once for each list size, and new items hide the view again.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class UltimateRecyclerView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final ProgressBar refreshView;
    private View loadMoreView;
    private boolean loadMoreEnabled;
    private OnLoadMoreListener onLoadMoreListener;
    private int sizeLoadedMore = -1;

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshView = new ProgressBar(context);
        refreshView.setVisibility(GONE);
        addView(refreshView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setAdapter(UltimateViewAdapter adapter) {
        recyclerView.setAdapter(adapter);
        sizeLoadedMore = -1;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (loadMoreView != null) {
                    loadMoreView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * In this stub, refreshing only shows a plain ProgressBar at the top of the frame; the
     * library's UltimateRecyclerView wraps the list in a SwipeRefreshLayout, whose spinner also
     * lets the user pull down to refresh.
     */
    public void setRefreshing(boolean refreshing) {
        refreshView.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void setLoadMoreView(View view) {
        if (loadMoreView != null) {
            removeView(loadMoreView);
        }
        loadMoreView = view;
        view.setVisibility(GONE);
        // In this stub, the load-more view sits over the bottom edge of the frame; the library
        // adds it to the list as a footer item that scrolls with the content.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void enableLoadMore() {
        loadMoreEnabled = true;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    private void checkLoadMore() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!loadMoreEnabled || onLoadMoreListener == null || adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        int lastVisible = -1;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            lastVisible = Math.max(lastVisible, recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i)));
        }
        if (count > 0 && lastVisible == count - 1 && count != sizeLoadedMore) {
            sizeLoadedMore = count;
            if (loadMoreView != null) {
                loadMoreView.setVisibility(VISIBLE);
            }
            onLoadMoreListener.loadMore(count, lastVisible);
        }
    }
}
