/*
 * List adapter that shows notifications for the property screen. Each row's tag holds a bd holder,
 * so recycled rows skip findViewById. updateData stores the list it is given by reference and
 * calls notifyDataSetChanged to redraw.
 */
package com.belvito.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.model.Notification;

import java.util.List;

public class NotificationsAdapter extends BaseAdapter
{
    private Context context = null;
    
    private List<Notification> notifyList = null;
    
    public NotificationsAdapter(Context context, List<Notification> notifyList)
    {
        this.context = context;
        this.notifyList = notifyList;
    }
    
    @Override
    public int getCount()
    {
        // A null list counts as empty, so no rows are asked for.
        return notifyList == null ? 0 : notifyList.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        // PropertyFragment's click handler reads rows through this method, so it returns the same
        // objects the list holds.
        return notifyList == null ? null : notifyList.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        bd notifyItem = null;
        
        // Inflates and sets the tag only for new rows. A recycled convertView returns its holder
        // from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_property_notification_item,
                    null);
            notifyItem = new bd(this);
            notifyItem.b = (ImageView)convertView.findViewById(R.id.view_notification_unread);
            notifyItem.c = (TextView)convertView.findViewById(R.id.view_notification_title_txt);
            notifyItem.d = (TextView)convertView.findViewById(R.id.view_notification_content_txt);
            notifyItem.e = (TextView)convertView.findViewById(R.id.view_notification_date_txt);
            convertView.setTag(notifyItem);
        } else {
            notifyItem = (bd)convertView.getTag();
        }
        
        Notification n = notifyList.get(position);
        
        // 0 表示未读通知
        if (n.getIsNew() == 0) {
            notifyItem.b.setVisibility(View.VISIBLE);
        } else {
            notifyItem.b.setVisibility(View.GONE);
        }
        
        notifyItem.c.setText(n.getTitle());
        notifyItem.d.setText(n.getContent());
        // Parsed as epoch milliseconds on every bind. A non-numeric date throws while the row is
        // being drawn.
        long date = Long.parseLong(n.getIssuedDate());
        String dateStr = com.belvito.f.k.a(context, date);
        notifyItem.e.setText(dateStr);
        return convertView;
    }
    
    /**
     * 更新数据源
     * 
     * @param notifications
     */
    public void updateData(List<Notification> notifications)
    {
        this.notifyList = notifications;
        notifyDataSetChanged();
    }
}
