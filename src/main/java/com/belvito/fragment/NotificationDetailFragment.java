/*
 * Shows one notification taken from the temp variable "content", which PropertyFragment sets
 * before switching here. onShow reruns initUI so the screen shows the latest cached notification
 * each time. The back button sets currentFragment's title visible again before switching back.
 */
package com.belvito.fragment;

import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.model.Notification;

import java.util.Date;

public class NotificationDetailFragment extends BaseFragment
{
    private ImageView backIv;
    
    private TextView titleTxt;
    
    private TextView nTitleTxt;
    
    private TextView nContentTxt;
    
    private TextView nDateTxt;
    
    private TextView organizationTxt;
    
    @Override
    protected View getLayoutView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.fragment_notification_detail, null, true);
    }
    
    @Override
    protected void handlerUIMessage(Message msg)
    {
    }
    
    @Override
    protected void initUI()
    {
        backIv = (ImageView)view.findViewById(R.id.include_back_iv);
        titleTxt = (TextView)view.findViewById(R.id.include_title_txt);
        nTitleTxt = (TextView)view.findViewById(R.id.fragment_notification_detail_title_txt);
        nContentTxt = (TextView)view.findViewById(R.id.fragment_notification_detail_content_txt);
        nDateTxt = (TextView)view.findViewById(R.id.fragment_notification_detail_date_txt);
        organizationTxt =
                (TextView)view.findViewById(R.id.fragment_notification_detail_organization_txt);
        backIv.setVisibility(View.VISIBLE);
        backIv.setOnClickListener(new OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                // setShowTitle is called before switchFragment, so it acts on whatever
                // currentFragment is at that moment.
                currentFragment.setShowTitle(true);
                switchFragment(OnSwitchFragmentListener.CODE_SWITCH_BACK);
            }
        });
        // With nothing cached, the fields keep their previous text, and the screen title is set
        // only in this branch.
        Notification notify = (Notification)preferencesUtil.getTempVariate("content");
        if (notify != null) {
            titleTxt.setText(R.string.txt_notification_detail_title);
            // The issued date is a string parsed as epoch milliseconds. A non-numeric value throws
            // NumberFormatException here.
            nDateTxt.setText(com.belvito.f.k.a(
                    new Date(Long.valueOf(notify.getIssuedDate()).longValue()), "yyyy-MM-dd HH:mm:ss"));
            nTitleTxt.setText(notify.getTitle());
            nContentTxt.setText(notify.getContent());
            // Lets the content TextView scroll its own text.
            nContentTxt.setMovementMethod(new ScrollingMovementMethod());
            organizationTxt.setText(notify.getIssuedOrganization());
        }
    }
    
    @Override
    protected void onShow()
    {
        super.onShow();
        // Running initUI again also sets the back listener again. setOnClickListener replaces the
        // old one, so clicks are not handled twice.
        initUI();
    }
}
