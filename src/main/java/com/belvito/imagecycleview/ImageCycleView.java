/*
 * Compound view that shows a ViewPager of pictures above a row of indicator dots and can advance
 * the pages on a timer. The two-argument constructor inflates view_ad_cycle and attaches
 * page-change and touch listeners to the pager. setAdapter and notifyGroupDataChange rebuild one
 * dot per page, with the first dot focused. startImageCycle schedules a PageSwitchTask every
 * pageSwitchTime milliseconds; pushImageCycle and stopImageCycle cancel it, and stopImageCycle
 * also passes each dot to i.a.
 */
package com.belvito.imagecycleview;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvito.R;
import com.belvito.f.i;
import com.belvito.f.m;

import java.util.Timer;

public class ImageCycleView extends LinearLayout {

	Context mContext;
	/**
	 * 显示广告视图的View
	 */
	ViewPager mAdvPager = null;
	/**
	 * 放置点点的布局
	 */
	private ViewGroup mGroup;

	/**
	 * 适配于ImageCycleAdapter
	 */
	private PagerAdapter mAdvAdapter;
	/**
	 * 用于切换图片的Handler
	 */
	Handler mHandler = new Handler();
	/**
	 * 图片视图
	 */
	private ImageView mImageView = null;
	/**
	 * 标签状态
	 */
	ImageView[] mImageViews = null;
	/**
	 * 当前所处的图片索引
	 */
	int mImageIndex = 0;
	/** 资源图片 */
	int onFocusDrawableResid = R.drawable.banner_dian_focus;
	/**
	 * Both dot drawables are read only in initPageCount, so changes made through the setters
	 * appear at the next rebuild.
	 */
	int onBlurDrawableResid = R.drawable.banner_dian_blur;
	/**
	 * 屏幕像素密度
	 */
	private float mScale;

	/**
	 * 图片切换的间隔时间,单位毫秒
	 */
	private final int DEFAULT_PAGE_SWITCH_TIME = 3000;

	/**
	 * 图片切换的间隔时间,单位毫秒
	 */
	private int pageSwitchTime = DEFAULT_PAGE_SWITCH_TIME;

	/**
	 * 图片切换Timer
	 */
	private Timer pageSwitchTimer = null;
	/**
	 * 图片切换任务
	 */
	private PageSwitchTask pageSwitchTask = null;

	/**
	 * This constructor inflates nothing, so mContext, mAdvPager and mGroup stay null; the pager,
	 * dot and adapter methods depend on the two-argument constructor.
	 */
	public ImageCycleView(Context context) {
		super(context);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		/**
		 * 读取屏幕密度
		 */
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		mScale = dm.density;
		/**
		 * 读取布局并且挂载导ViewPager
		 */
		LayoutInflater.from(context).inflate(R.layout.view_ad_cycle, this);
		mAdvPager = (ViewPager) findViewById(R.id.adv_pager);

		/**
		 * 监听页卡切换
		 */
		mAdvPager.setOnPageChangeListener(new PageChangeListener(this));
		mAdvPager.setOnTouchListener(new TouchListener(this));
		/**
		 * 获取对应的点点View到ViewGroup
		 */
		mGroup = (ViewGroup) findViewById(R.id.viewGroup);
	}

	/**
	 * 重建指示点
	 * 
	 * @param count
	 */
	private void initPageCount(int count) {
		// Old dots are removed first, so the group holds exactly count dots afterwards; a count of
		// zero leaves it empty.
		mGroup.removeAllViews();
		mImageViews = new ImageView[count];
		for (int index = 0; index < count; index++) {
			mImageView = new ImageView(mContext);
			// Padding of 5 dp is rounded to pixels. At density 2.0, 5 * 2.0 + 0.5 = 10.5, which
			// truncates to 10; at 1.5 it gives 8. The left margin of 25 is raw pixels and is not
			// scaled.
			int w = (int) (5 * mScale + 0.5f);
			/**
			 * 设置图片的宽高
			 */
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.leftMargin = 25;
			mImageView.setLayoutParams(lp);
			/**
			 * 设置图片的内边距
			 */
			mImageView.setPadding(w, w, w, w);
			mImageViews[index] = mImageView;
			if (index == 0) {
				mImageViews[index].setBackgroundDrawable(i.a(mContext,
						onFocusDrawableResid, 0));
			} else {
				mImageViews[index].setBackgroundDrawable(i.a(mContext,
						onBlurDrawableResid, 0));
			}
			mGroup.addView(mImageViews[index]);
		}
	}

	/**
	 * 开始图片自动播放任务
	 */
	final void startImageTimerTask() {
		// Stopping first leaves at most one running timer per view, because only this method
		// creates one.
		stopImageTimerTask();
		/**
		 * 图片每间隔pageSwitchTime毫秒切换一次
		 */
		pageSwitchTask = new PageSwitchTask(this);
		pageSwitchTimer = new Timer("TIMER_PAGE_SWITCH");
		// The first switch comes one full interval after the call and then one every interval
		// after that; the task runs on the Timer's own thread, not the UI thread.
		pageSwitchTimer.scheduleAtFixedRate(pageSwitchTask, pageSwitchTime,
				pageSwitchTime);
	}

	/**
	 * 移除上一个IMAGE轮播任务
	 */
	final void stopImageTimerTask() {
		// 如果开启时间定时器切换图片，那么为了防止切换混乱，在开启之前结束上一个定时器
		// 停止图片滚动任务
		m.a("BORTURN", true);
		// A cancelled Timer cannot schedule again, so both the timer and the task are dropped and
		// the next start creates fresh ones.
		if (pageSwitchTimer != null) {
			pageSwitchTimer.purge();
			pageSwitchTimer.cancel();
			pageSwitchTask.cancel();
			pageSwitchTimer = null;
			pageSwitchTask = null;
		}
	}

	/** Getter */
	public PagerAdapter getAdapter() {
		return mAdvAdapter;
	}

	public int getOnBlurDrawableResid() {
		return onBlurDrawableResid;
	}

	public int getOnFocusDrawableResid() {
		return onFocusDrawableResid;
	}

	public int getPageSwitchTime() {
		return pageSwitchTime;
	}

	/**
	 * 刷新Page状态
	 * 
	 * @param count
	 */
	public void notifyGroupDataChange(int count) {
		initPageCount(count);
	}

	/**
	 * 当界面失去焦点时
	 */
	public void pushImageCycle() {
		stopImageTimerTask();
	}

	/**
	 * 设置适配器
	 * 
	 * @param advAdapter
	 *            对等Adapter
	 */
	public void setAdapter(PagerAdapter advAdapter) {
		this.mAdvAdapter = advAdapter;
		// With a null adapter only the field is cleared; the pager keeps its previous adapter and
		// the dots stay as they are. The dots are built before the pager receives the adapter.
		if (advAdapter != null) {
			initPageCount(mAdvAdapter.getCount());
			// 通知数据改变的话，页面状态也需要更改
			mAdvPager.setAdapter(advAdapter);
		}
	}

	/** Setter */
	public void setOnBlurDrawableResid(int onBlurDrawableResid) {
		this.onBlurDrawableResid = onBlurDrawableResid;
	}

	public void setOnFocusDrawableResid(int onFocusDrawableResid) {
		this.onFocusDrawableResid = onFocusDrawableResid;
	}

	/**
	 * A new interval takes effect at the next startImageCycle and does not change a timer that is
	 * already running.
	 */
	public void setPageSwitchTime(int pageSwitchTime) {
		this.pageSwitchTime = pageSwitchTime;
	}

	/**
	 * 开始图片轮播
	 */
	public void startImageCycle() {
		startImageTimerTask();
	}

	/**
	 * 停止滚动
	 */
	public void stopImageCycle() {
		stopImageTimerTask();
		// 回收所有的图片资源
		if (mImageViews != null) {
			for (ImageView imageView : mImageViews) {
				i.a(imageView);
			}
		}
	}
}
