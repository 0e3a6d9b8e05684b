/*
 * Runs the profile screen. It shows the default owner's area and name with fixed score and ranking
 * values, and lists setting rows. Clicking a row opens a detail screen when the user is logged in,
 * or phone login otherwise. Title-bar touches go to a GestureDetector built on
 * MyDebugGestureDetector. Tapping the user block either caches the owner's mobile and opens the
 * register screen, or opens login.
 */
package com.belvito.fragment;

import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.model.Owners;

public class MyFragment extends BaseFragment
{
    private RelativeLayout titleLayout;
    
    private TextView titleTxt;
    
    private ImageView backImg;
    
    private TextView myname;
    
    private TextView myintegral;
    
    private TextView myranking;
    
    private ImageView myhead;
    
    private ListView listmyinfo;
    
    /**
     * Read once in initUI, so the click listener uses the owner from when the view was built. It
     * is null when no default owner is set.
     */
    private Owners owners;
    
    private LinearLayout userLayout;
    
    GestureDetector gestureDetector;
    
    @Override
    protected View getLayoutView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.fragment_my, null, true);
    }
    
    @Override
    protected void handlerUIMessage(Message msg)
    {
    }
    
    @Override
    protected void initUI()
    {
        titleLayout = (RelativeLayout)view.findViewById(R.id.include_title_layout);
        titleTxt = (TextView)view.findViewById(R.id.include_title_txt);
        backImg = (ImageView)view.findViewById(R.id.include_back_iv);
        myname = (TextView)view.findViewById(R.id.text_my_name);
        myintegral = (TextView)view.findViewById(R.id.text_my_integral);
        myranking = (TextView)view.findViewById(R.id.text_my_ranking);
        myhead = (ImageView)view.findViewById(R.id.image_my_head);
        listmyinfo = (ListView)view.findViewById(R.id.list_my_info);
        userLayout = (LinearLayout)view.findViewById(R.id.fragment_setting_user_info_layout);
        userLayout.setOnClickListener(new OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                if (owners != null) {
                    // The mobile is cached under Constants.TEMP_CACHE_OWNER_KEY before the switch
                    // to the register screen.
                    preferencesUtil.setTempVariate(Constants.TEMP_CACHE_OWNER_KEY,
                            owners.getMobile());
                    switchFragment(OnSwitchFragmentListener.CODE_SWITCH_REGISTER);
                } else {
                    switchFragment(OnSwitchFragmentListener.CODE_SWITCH_LOGIN);
                }
            }
        });
        
        // 1.获得GestureDetector对象
        gestureDetector = new GestureDetector(context, new MyDebugGestureDetector(context));
        owners = application.getDefaultOwners();
        // 2.给标题栏添加TouchListener
        titleLayout.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent)
            {
                // Returns the detector's result so the rest of the touch keeps arriving, as
                // MyDebugGestureDetector.onDown requires.
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });
        
        if (owners != null) {
            titleTxt.setText(owners.getAreaName());
            backImg.setVisibility(View.INVISIBLE);
            myhead.setBackgroundResource(R.drawable.head);
            myname.setText(owners.getName());
            // Score and ranking are fixed strings, not read from owners.
            myintegral.setText("56");
            myranking.setText("134");
        }
        
        // Rows pair by position with the strings in array_my_infooptions. Rows 0, 2 and 3 share
        // one state object. Row 1's second flag is true only when application.isLastVersion() is
        // false.
        SettingItemState itemState = new SettingItemImpl(true, false);
        SettingItemState app_update_state = new SettingItemImpl(true, !application.isLastVersion());
        SettingItemState[] itemStates =
        {
                itemState, app_update_state, itemState, itemState,
        };
        
        SettingAdapter adapter = new SettingAdapter(getActivity(), getActivity().getResources()
                .getStringArray(R.array.array_my_infooptions), itemStates);
        listmyinfo.setAdapter(adapter);
        listmyinfo.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // Logged-in users are routed by comparing position with four SETTING_ constants,
                // and a position matching none does nothing. The commodity, update and business
                // branches call currentFragment.setShowTitle(true) after switching; the about-us
                // branch does not. Users who are not logged in always go to phone login.
                if (application.isLoggedIn()) {
                    if (position == SETTING_COMMODITY) {
                        // 跳转商品
                        switchFragment(OnSwitchFragmentListener.CODE_SWITCH_COMMODITY_DETAIL);
                        currentFragment.setShowTitle(true);
                    } else if (position == SETTING_APP_UPDATE) {
                        // 跳转更新页面
                        switchFragment(OnSwitchFragmentListener.CODE_SWITCH_RECOMMEND_DETAIL);
                        currentFragment.setShowTitle(true);
                    } else if (position == SETTING_BUSINESS) {
                        // 跳转业务
                        switchFragment(OnSwitchFragmentListener.CODE_SWITCH_BUSINESS_DETAIL);
                        currentFragment.setShowTitle(true);
                    } else if (position == SETTING_RECOMMEND_APP) {
                        // 跳转关于我们
                        switchFragment(OnSwitchFragmentListener.CODE_SWITCH_ABOUT_US);
                    }
                } else {
                    switchFragment(OnSwitchFragmentListener.CODE_SWITCH_PNLOGIN);
                    
                }
            }
        });
    }
    
}
