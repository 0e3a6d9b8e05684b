/*
 * Shows a plain list of project names using the same row layout as the group picker. A row tap
 * passes the position and name to the optional OnSingleItemClickListener. The list is kept by
 * reference, so edits the caller makes show once the caller notifies the adapter.
 */
package com.belvito.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.R;

import java.util.List;

public class SingleSelectProjectAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> projectNameList;
    private OnSingleItemClickListener mOnSingleItemClickListener = null;

    public SingleSelectProjectAdapter(Context context, List<String> projectList) {
        mContext = context;
        // No copy is made, so the row count, binding and click lookups all read the caller's list
        // each time.
        projectNameList = projectList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater lif = LayoutInflater.from(mContext);

        View v = lif.inflate(R.layout.item_single_select, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSingleItemClickListener != null) {
                    int position = viewHolder.getLayoutPosition();
                    // The layout position indexes the same list the row was bound from, so the
                    // reported name is the one on screen.
                    mOnSingleItemClickListener.onSingleItemClick(viewHolder.itemView, position, projectNameList.get(position));
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (projectNameList.isEmpty()) {
            return;
        }

        ((ViewHolder) holder).mTvGroupName.setText(projectNameList.get(position));
    }

    @Override
    public int getItemCount() {
        return projectNameList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvGroupName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The field name follows the shared layout's id, but here the view holds a project
            // name.
            mTvGroupName = (TextView) itemView.findViewById(R.id.tv_item_single_select_group_name);
        }
    }

    public interface OnSingleItemClickListener{
        void onSingleItemClick(View v, int position, String projectName);
    }

    public void setOnSingleItemClickListener(OnSingleItemClickListener listener) {
        this.mOnSingleItemClickListener = listener;
    }
}
