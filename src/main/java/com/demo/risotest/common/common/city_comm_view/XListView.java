/*
 * ListView with a pull-up-to-load-more footer. Finger moves while the footer row is on screen grow
 * its visible height, damped by OFFSET_RADIO. On release, a footer taller than its measured
 * content height enters the loading state and calls the IXListViewLoadMore callback. A Scroller
 * then animates the footer height, and computeScroll applies it frame by frame. The list registers
 * itself as its own scroll listener, records the total item count, forwards events to the caller's
 * listener, and relies on the caller to call stopLoadMore when loading ends.
 */
package com.demo.risotest.common.common.city_comm_view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.demo.risotest.common.R;
import com.demo.risotest.common.common.ABTextUtil;
import com.demo.risotest.common.common.HZLog;
import com.demo.risotest.common.common.city_comm_interface.IXListViewLoadMore;
import com.demo.risotest.common.common.city_comm_interface.IXScrollListener;

public class XListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Damping for footer stretch: a 90 px finger move grows the footer by 50 px.
     */
    protected static final float OFFSET_RADIO = 1.8f;

    /**
     * resetFooterHeight sets SCROLLBACK_HEADER, and computeScroll applies scroller values to the
     * footer only under that value.
     */
    protected static final int SCROLLBACK_HEADER = 0;
    protected static final int SCROLLBACK_FOOTER = 1;

    protected static final int SCROLL_DURATION = 400; // scroll back duration
    protected static final int PULL_LOAD_MORE_DELTA = 50;
    private Context mContext;

    /**
     * -1 marks that no gesture is being tracked; it is reset on up, cancel and other non-move
     * actions.
     */
    protected float mLastY = -1; // save event y
    protected Scroller mScroller; // used for scroll back
    protected OnScrollListener mScrollListener; // user's scroll listener

    // -- footer view
    protected XListViewFooter mFooterView;
    protected boolean mEnablePullLoad;
    protected boolean mPullLoading;
    protected boolean mEnablePullRefresh = true;
    protected boolean mPullRefreshing = false;
    protected boolean mIsFooterReady = false;

    // footer view content, set margin bottom can hide it
    protected RelativeLayout mFooterViewContent;
    // footer view height
    protected int mFooterViewHeight;

    protected RelativeLayout mHeaderViewContent;
    // header view height
    protected int mHeaderViewHeight;
    protected int mScrollBack;
    // the interface to trigger load more.
    protected IXListViewLoadMore mLoadMore;

    // total list items, used to detect is at the bottom of listview.
    protected int mTotalItemCount;
    /**
     * True from ACTION_DOWN until ACTION_UP; a cancel does not clear it. Read through isMoveing.
     */
    public boolean startMove;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    protected void initWithContext(Context context) {
        mContext = context;
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // XListView need the scroll event, and it will dispatch the event to
        // user's listener (as a proxy).
        super.setOnScrollListener(this);

        mFooterView = new XListViewFooter(context);
        mFooterViewContent = mFooterView
                .findViewById(R.id.xlistview_footer_content);

        // Added during construction, before any adapter is set, which older ListView versions
        // require for footers.
        addFooterView(mFooterView);

        // init footer height
        mFooterView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    public void onGlobalLayout() {
                        // Content height used as the load threshold; it stays 0 until first
                        // layout, so before that any positive stretch passes it.
                        mFooterViewHeight = mFooterViewContent.getHeight();
                        getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                });

        // Loading is off until setPullLoadEnable or enablePullLoad is called.
        disablePullLoad();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // Turns off the platform overscroll effect at the list ends.
            setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * enable pull up load more feature.
     *
     * @param loadMoreListener callback handler
     */
    public void setPullLoadEnable(IXListViewLoadMore loadMoreListener) {
        // Unlike enablePullLoad, this also replaces the callback and clears a pending loading
        // flag.
        mEnablePullLoad = true;
        mLoadMore = loadMoreListener;
        mPullLoading = false;
        mFooterViewContent.setVisibility(View.VISIBLE);
    }

    /**
     * disable pull up load more feature.
     */
    public void disablePullLoad() {
        // INVISIBLE hides the footer content but keeps the footer row and its space in the list.
        mEnablePullLoad = false;
        mFooterViewContent.setVisibility(View.INVISIBLE);
    }

    public void enablePullLoad() {
        mEnablePullLoad = true;
        mFooterViewContent.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless a load is running; once the flag is cleared, resetFooterHeight animates
     * the footer back to 0.
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
            resetFooterHeight();
        }
    }

    public void setRefreshTime(String time) {
    }

    /**
     * Only the two flags choose the callback, with bottom taking priority; the int argument does
     * not affect it.
     */
    protected void invokeOnScrolling(boolean isScrollToBottom,
                                     boolean isScrollToTop, int i) {
        boolean falg = (mScrollListener instanceof IXScrollListener);
        if (falg && mScrollListener != null) {
            IXScrollListener listener = (IXScrollListener) mScrollListener;
            if (isScrollToBottom) {
                listener.onScrollingToBottom();
            } else if (isScrollToTop) {
                listener.onScrolllingToTop();
            } else {
                listener.onOtherScrolling();
            }
        }
    }

    /**
     * The int cast drops fractions, so a delta of 0.9 adds nothing. Example: visible 40, delta 20,
     * content 50 gives 60 > 50, so the state becomes READY.
     */
    protected void updateFooterHeight(float delta) {
        mFooterView.setVisiableHeight((int) delta
                + mFooterView.getVisiableHeight());

        if (mEnablePullLoad && !mPullLoading) {
            if (mFooterView.getVisiableHeight() > mFooterViewHeight) {
                mFooterView.setState(XListViewFooter.STATE_READY);
            } else {
                mFooterView.setState(XListViewFooter.STATE_NORMAL);
            }
        }
    }

    /**
     * reset footer view's height.
     */
    protected void resetFooterHeight() {
        // Four outcomes: height 0 returns at once; loading at or below content height stays put;
        // loading above it scrolls back to the content height; otherwise it scrolls to 0. Example:
        // height 120, content 80, loading gives a scroll of -40 to end at 80.
        int height = mFooterView.getVisiableHeight();
        if (height == 0) // not visible.
            return;
        // loading and footer isn't shown fully. do nothing.
        if (mPullLoading && height <= mFooterViewHeight) {
            return;
        }
        int finalHeight = 0; // default: scroll back to dismiss footer.
        // is loading, just scroll back to show all the footer.
        if (mPullLoading && height > mFooterViewHeight) {
            finalHeight = mFooterViewHeight;
        }
        HZLog.d("xlistview",
                "resetHeaderHeight-->" + (finalHeight - height));
        mScrollBack = SCROLLBACK_HEADER;
        // Scrolls on the y axis from the current height; computeScroll feeds getCurrY back as the
        // footer height.
        mScroller.startScroll(0, height, 0, finalHeight - height,
                SCROLL_DURATION);
        invalidate();
    }

    public boolean isMoveing() {
        return startMove;
    }

    /**
     * A null callback still sets the loading state, so the footer stays in loading until
     * stopLoadMore.
     */
    protected void startLoadMore() {
        if (mEnablePullLoad
                && mFooterView.getVisiableHeight() > mFooterViewHeight
                && !mPullLoading) {
            mPullLoading = true;
            mFooterView.setState(XListViewFooter.STATE_LOADING);
            if (mLoadMore != null) {
                mLoadMore.onLoadMore();
            }
        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds the last position when a gesture arrives without an ACTION_DOWN being seen.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startMove = true;
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // onScroll's total counts the footer row, so this requires the footer to be on
                // screen. A finger moving up gives a negative deltaY; for example -36 px grows the
                // footer by 20 px. A footer with some height also shrinks on downward moves.
                if (getLastVisiblePosition() == mTotalItemCount - 1
                        && (mFooterView.getVisiableHeight() > 0 || deltaY < 0)
                        && !mPullLoading && mEnablePullLoad)
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                // The thresholds use different units: an upward move beyond 8 dp counts as
                // scrolling to bottom, a downward move beyond 5 raw pixels as scrolling to top.
                if (deltaY < ABTextUtil.dip2px(mContext, -8)) {
                    invokeOnScrolling(true, false, 1);
                } else if (deltaY > 5) {
                    invokeOnScrolling(false, true, 1);
                } else {
                    invokeOnScrolling(false, false, 1);
                }
                break;
            // A cancel updates the footer like a move, then ends the gesture without starting a load.
            case MotionEvent.ACTION_CANCEL:
                final float deltaY2 = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (getLastVisiblePosition() == mTotalItemCount - 1
                        && (mFooterView.getVisiableHeight() > 0 || deltaY2 < 0)
                        && !mPullLoading && mEnablePullLoad)
                    updateFooterHeight(-deltaY2 / OFFSET_RADIO);
                if (deltaY2 < ABTextUtil.dip2px(mContext, -8)) {
                    invokeOnScrolling(true, false, 2);
                } else if (deltaY2 > 5) {
                    invokeOnScrolling(false, true, 2);
                } else {
                    invokeOnScrolling(false, false, 2);
                }
                // mLastY is cleared before the footer animates back, so the next gesture starts
                // fresh.
                mLastY = -1;
                resetFooterHeight();
                break;
            // Clears startMove and then shares the default branch's release handling.
            case MotionEvent.ACTION_UP:
                startMove = false;
                // fall through
            default:
                mLastY = -1; // reset
                // resetFooterHeight runs after startLoadMore, so a load that just started keeps
                // the footer at its content height instead of hiding it.
                if (getLastVisiblePosition() == mTotalItemCount - 1) {
                    // invoke load more.
                    startLoadMore();
                    resetFooterHeight();
                }
                break;
        }
        // Every event still reaches the superclass, so normal list scrolling works alongside the
        // footer stretch.
        return super.onTouchEvent(ev);
    }

    /**
     * While the scroller runs, each frame sets the footer height and posts another invalidate to
     * request the next frame.
     */
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLLBACK_HEADER) {
                mFooterView.setVisiableHeight(mScroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * Stores the caller's listener only; the list itself stays registered with the superclass and
     * forwards to this one.
     */
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // send to user's listener
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }
}
