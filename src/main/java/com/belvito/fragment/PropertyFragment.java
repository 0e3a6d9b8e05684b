/*
 * Lists notifications from NotificationDbDao in a NotificationsAdapter and keeps the list current
 * through a com.belvito.c.a_2 observer that queries the dao again. Clicking a row marks it read in
 * the dao, caches it under "content" and switches to the detail screen, which reads that cache.
 */
package com.belvito.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.db.NotificationDbDao;
import com.belvito.model.Notification;
import com.belvito.model.Owners;

import java.util.List;

/**
 * 物业中心
 */
public class PropertyFragment extends BaseFragment
{
    private TextView titleTxt;
    
    private ListView notificationLv;
    
    NotificationsAdapter notificationAdapter;
    
    NotificationDbDao notificationDao;
    
    /**
     * The same instance must be passed to register and to unregister.
     */
    private com.belvito.c.a_2 notifiObserver = null;
    
    private List<Notification> notifyList = null;
    
    @Override
    protected View getLayoutView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.fragment_property, null, true);
    }
    
    @Override
    protected void handlerUIMessage(Message msg)
    {
        
    }
    
    @Override
    protected void initUI()
    {
        
        titleTxt = (TextView)view.findViewById(R.id.include_title_txt);
        notificationLv = (ListView)view.findViewById(R.id.fragment_property_notification_lv);
        titleTxt = (TextView)view.findViewById(R.id.include_title_txt);
        // The title shows the area name only when a default owner exists.
        Owners owner = application.getDefaultOwners();
        if (owner != null) {
            titleTxt.setText(owner.getAreaName());
        }
        notificationLv = (ListView)view.findViewById(R.id.fragment_property_notification_lv);

        notificationDao = NotificationDbDao.getSingle(getActivity());
        // The first load shows every notification.
        notifyList = notificationDao.queryAll();
        notificationAdapter = new NotificationsAdapter(getActivity(), notifyList);
        notificationLv.setAdapter(notificationAdapter);
        notifiObserver = new com.belvito.c.a_2()
        {
            
            @Override
            public void notifyDbChanged(int type, String errorMessage)
            {
                // Type 1 narrows the list to queryNewNotifications, and any other type reloads
                // everything. In both cases the adapter gets the new list reference.
                if(type == 1) {
                    notifyList = notificationDao.queryNewNotifications();
                    
                }else {
                    notifyList = notificationDao.queryAll();
                }
                
                notificationAdapter.updateData(notifyList);
            }
        };
        
        // Registered here, each time the view is made, and unregistered in onDestroyView.
        notificationDao.registerNotificationSubject(notifiObserver);
        
        notificationLv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Reads through the adapter, so the object is an element of the list last given to
                // updateData.
                Notification notify = (Notification)parent.getAdapter().getItem(position);
                if (notify != null) {
                    // 0 表示未读，标记为已读
                    if (notify.getIsNew() == 0) {
                        notify.setIsNew(1);
                        notificationDao.updateNotification(notify);
                    }
                    
                    // The cached value is the same instance the list holds, not a copy.
                    preferencesUtil.setTempVariate("content", notify);
                    switchFragment(OnSwitchFragmentListener.CODE_SWITCH_NOTIFICATION_DETAIL);
                }
            }
        });
    }
    
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pairs with the registration in initUI, which runs with every onCreateView.
        notificationDao.unRegisterNotificationSubject(notifiObserver);
    }
    
}
