/*
 * Binds a list of Visitor records to rows inflated from item_visitor, showing phone, name, the
 * getEffecNumber value with a tv_times suffix, a gender label and the end time formatted as
 * yyyy.MM.dd. Each row gets one click handler when it is created, and it reports the row view, its
 * current position and its Visitor to a single optional OnItemClickListener. The adapter reads the
 * caller's list directly, so the row count and bound values follow that list as it stands.
 */
package com.belvito.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.util.ConvertUtils;

import java.util.List;
import java.util.Locale;

public class VisitorAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's own list; getItemCount and every bind read it directly.
     */
    private List<Visitor> mVisitorList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public VisitorAdapter(List<Visitor> visitor, Context context) {
        mVisitorList = visitor;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_visitor, parent, false);
        final ViewHolder viewHolder = new ViewHolder(rootView);
        // The handler is attached once per created holder rather than on every bind, so it must
        // look up the position when the click happens.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The layout position is read at click time, so a recycled holder reports the
                    // row it currently shows, not the row it was first bound to.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, mVisitorList.get(position));
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String male = mContext.getResources().getString(R.string.rb_male);
        String female = mContext.getResources().getString(R.string.rb_female);
        // The same list entry is read once per field below; the date pattern yields text such as
        // 2023.01.05 style dots between year, month and day.
        String time = ConvertUtils.timestampToData(mVisitorList.get(position).getEndTime(),"yyyy.MM.dd");

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mPhone.setText(mVisitorList.get(position).getVisitorTelephone());
        viewHolder.mName.setText(mVisitorList.get(position).getVisitorName());
        // The count and the localized suffix are joined by string concatenation, e.g. 3 followed
        // by the tv_times text.
        viewHolder.mEffectTimes.setText(mVisitorList.get(position).getEffecNumber() + mContext.getResources().getString(R.string.tv_times));
        // Only the value 1 maps to the male label; 0 or any other value shows the female label.
        viewHolder.mGender.setText(mVisitorList.get(position).getVisitorGender() == 1 ? male : female);
        viewHolder.mExpiradTime.setText(time);


        // Only the language subtag is compared, so any English region (en-US, en-GB) takes the
        // smaller size of 10, in scaled pixels.
        if ("en".equals(getCurrentLauguageUseResources())) {
            viewHolder.mPhone.setTextSize(10);
            viewHolder.mName.setTextSize(10);
            viewHolder.mEffectTimes.setTextSize(10);
            viewHolder.mGender.setTextSize(10);
            viewHolder.mExpiradTime.setTextSize(10);
        }
    }

    @Override
    public int getItemCount() {
        return mVisitorList.size();
    }

    /**
     * Looks up the five TextViews once per inflated row so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mPhone;
        private final TextView mName;
        private final TextView mEffectTimes;
        private final TextView mGender;
        private final TextView mExpiradTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_item_visitor_name);
            mPhone = (TextView) itemView.findViewById(R.id.tv_item_visitor_phone);
            mGender = (TextView) itemView.findViewById(R.id.tv_item_visitor_gender);
            mExpiradTime = (TextView) itemView.findViewById(R.id.tv_item_visitor_expiraed_time);
            mEffectTimes = (TextView) itemView.findViewById(R.id.tv_item_visitor_effect_times);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns row clicks into no-ops
     * through the check in onClick.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {

        public void onItemClick(View view, int position, Visitor visitor);

    }


    /**
     * Reads the language of the locale in mContext's current resource configuration, e.g. "en" or
     * "de".
     */
    private String getCurrentLauguageUseResources() {
        Locale locale = mContext.getResources().getConfiguration().locale;
        return locale.getLanguage();
    }
}
