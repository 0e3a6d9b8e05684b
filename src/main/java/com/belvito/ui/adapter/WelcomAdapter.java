/*
 * Pages a fixed list of ready-made views in a ViewPager. Each page object is the view itself, so
 * creating and destroying a page only adds it to the container or removes it.
 */
package com.belvito.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The guide's pages; a tap on the last page is reported to the listener.
 */
public class WelcomAdapter extends PagerAdapter {

    public interface OnFinalPageClickListener {
        void onFinalPageClick();
    }

    private final List<View> mViewList;
    private OnFinalPageClickListener mListener;

    public WelcomAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    public void setOnFinalPageClickListener(OnFinalPageClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself, so identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = mViewList.get(position);
        container.addView(page);
        // Only the last page gets a click handler. The listener is read at click time, so one set
        // after the page was built still fires.
        if (position == mViewList.size() - 1) {
            page.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onFinalPageClick();
                }
            });
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
