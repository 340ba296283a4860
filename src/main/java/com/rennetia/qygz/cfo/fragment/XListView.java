/*
 * Extends ListView with a pull-to-refresh header and a load-more footer that works by pulling up
 * or by tapping, all driven from onTouchEvent. Move events change the header's layout height
 * (mHeaderVisible) or add to an upward pull (mPullUp), each divided by OFFSET_RADIO. On release
 * the pull is compared with mHeaderHeight, the content height of the header layout, to decide
 * whether to start work or snap back. startRefresh and startLoadMore set the busy flags and call
 * IXListViewListener. The host must then call stopRefresh or stopLoadMore, because no new pull of
 * that kind is tracked while its flag is set.
 */
package com.rennetia.qygz.cfo.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rennetia.qygz.cfo.R;

/**
 * ListView with a pull-down refresh header and a load-more footer. The header is the list's first
 * header row, the footer its last footer row.
 */
public class XListView extends ListView {

	// 下拉距离与头部可见高度之比
	private static final float OFFSET_RADIO = 1.8f;

	/**
	 * Called once for each refresh or load that starts; each call must be answered with
	 * stopRefresh or stopLoadMore.
	 */
	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}

	private IXListViewListener mListViewListener;
	/**
	 * Raw Y of the previous touch event. -1 means no gesture is being tracked, so the next event
	 * sets it again instead of producing a jump.
	 */
	private float mLastY = -1;

	// 头部
	private View mHeaderView;
	private TextView mHeaderHint;
	private ProgressBar mHeaderProgress;
	/**
	 * Height declared for the header's content view; header heights above it mean "release to
	 * refresh".
	 */
	private int mHeaderHeight;
	/**
	 * Current layout height of the header row. It is never negative, and 0 hides the row.
	 */
	private int mHeaderVisible = 0;
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false;

	// 底部
	private View mFooterView;
	private View mFooterContent;
	private TextView mFooterHint;
	private ProgressBar mFooterProgress;
	/**
	 * Distance pulled up at the list end, already divided by OFFSET_RADIO. It has no view of its
	 * own; only the footer hint reflects it.
	 */
	private float mPullUp = 0;
	private boolean mEnablePullLoad = false;
	private boolean mPullLoading = false;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		mHeaderView = inflater.inflate(R.layout.xlistview_header, null);
		// The header starts at height 0, so it is part of the list but unseen until pulled.
		mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		// Read from layout params, so it is a pixel height only when the header layout gives this
		// view a fixed height.
		mHeaderHeight = mHeaderView.findViewById(R.id.xlistview_header_content).getLayoutParams().height;
		mHeaderHint = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderProgress = (ProgressBar) mHeaderView.findViewById(R.id.xlistview_header_progressbar);
		// Added as not selectable, so taps on the header produce no item click.
		addHeaderView(mHeaderView, null, false);

		mFooterView = inflater.inflate(R.layout.xlistview_footer, null);
		mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
		mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
		mFooterProgress = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
		addFooterView(mFooterView, null, false);
		// Load-more starts off; this hides the footer content and removes its click listener until
		// the host enables it.
		setPullLoadEnable(false);
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		if (!enable) {
			setHeaderVisible(0);
		}
	}

	/**
	 * Enabling also clears mPullLoading, so any load still running is forgotten and the footer
	 * shows the normal hint; from then on a footer tap starts a load.
	 */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (enable) {
			mPullLoading = false;
			mFooterContent.setVisibility(View.VISIBLE);
			setFooterState(false);
			mFooterView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		} else {
			mFooterContent.setVisibility(View.GONE);
			mFooterView.setOnClickListener(null);
		}
	}

	public boolean getPullRefreshing() {
		return mPullRefreshing;
	}

	public boolean getPullLoading() {
		return mPullLoading;
	}

	/**
	 * Acts only while a refresh is running: it collapses the header to 0 and restores the normal
	 * hint.
	 */
	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			mHeaderProgress.setVisibility(View.INVISIBLE);
			mHeaderHint.setText(R.string.xlistview_header_hint_normal);
			setHeaderVisible(0);
		}
	}

	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			setFooterState(false);
		}
	}

	/**
	 * Outside a refresh the hint switches to the ready text only above mHeaderHeight. With
	 * mHeaderHeight 60, a height of 61 shows ready and 60 still shows normal.
	 */
	private void setHeaderVisible(int height) {
		mHeaderVisible = Math.max(0, height);
		ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
		lp.height = mHeaderVisible;
		mHeaderView.setLayoutParams(lp);
		if (!mPullRefreshing) {
			mHeaderHint.setText(mHeaderVisible > mHeaderHeight ? R.string.xlistview_header_hint_ready
					: R.string.xlistview_header_hint_normal);
		}
	}

	// ready: 松开即加载
	private void setFooterState(boolean ready) {
		// Both states show the hint and hide the progress bar; only startLoadMore shows progress.
		mFooterProgress.setVisibility(View.GONE);
		mFooterHint.setVisibility(View.VISIBLE);
		mFooterHint.setText(ready ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
	}

	private void startRefresh() {
		mPullRefreshing = true;
		mHeaderHint.setText(R.string.xlistview_header_hint_loading);
		mHeaderProgress.setVisibility(View.VISIBLE);
		if (mListViewListener != null) {
			mListViewListener.onRefresh();
		}
	}

	private void startLoadMore() {
		// Blocks a second load while one is running, and blocks taps or pulls while load-more is
		// disabled.
		if (!mEnablePullLoad || mPullLoading) {
			return;
		}
		mPullLoading = true;
		mFooterHint.setVisibility(View.GONE);
		mFooterProgress.setVisibility(View.VISIBLE);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	private boolean atEnd() {
		// getCount includes the header and footer rows, so this is true only once the footer row
		// is on screen.
		return getLastVisiblePosition() == getCount() - 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Sets mLastY when no DOWN was seen for this gesture, so the first move gives a delta of
		// 0.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// The header follows the finger only at the top of the list, and only while it is
			// already open or the finger moves down; once it is open, upward moves shrink it. A 90
			// px downward move with OFFSET_RADIO 1.8 adds 50 px.
			if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
					&& (mHeaderVisible > 0 || deltaY > 0)) {
				// 顶部下拉：头部跟着变高
				setHeaderVisible(mHeaderVisible + (int) (deltaY / OFFSET_RADIO));
				// Keeps the list at the top so the growing header pushes the rows down instead of
				// the list scrolling.
				setSelection(0);
			} else if (mEnablePullLoad && !mPullLoading && atEnd() && (mPullUp > 0 || deltaY < 0)) {
				// 底部上拉
				mPullUp = Math.max(0, mPullUp - deltaY / OFFSET_RADIO);
				// 上拉超过一个头部高度即可松开加载
				setFooterState(mPullUp > mHeaderHeight);
			}
			break;
		default:
			// Every action other than DOWN and MOVE, such as UP or CANCEL, ends the tracked pull
			// and decides its outcome.
			mLastY = -1;
			if (!mPullRefreshing && mHeaderVisible > 0) {
				// Released past the content height, the header settles at exactly that height
				// while refreshing; otherwise it collapses to 0.
				if (mEnablePullRefresh && mHeaderVisible > mHeaderHeight) {
					setHeaderVisible(mHeaderHeight);
					startRefresh();
				} else {
					setHeaderVisible(0);
				}
			}
			if (mPullUp > 0) {
				// The threshold is read before mPullUp is reset, because the reset must happen
				// whether or not a load starts. With mHeaderHeight 60, a 120 px upward drag gives
				// 66.7 and starts a load.
				boolean load = mPullUp > mHeaderHeight;
				mPullUp = 0;
				if (load) {
					startLoadMore();
				} else if (!mPullLoading) {
					setFooterState(false);
				}
			}
			break;
		}
		// The base ListView still receives every event, so normal scrolling and item clicks keep
		// working alongside the pull.
		return super.onTouchEvent(ev);
	}
}
