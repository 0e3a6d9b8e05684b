/*
 * Defines the codes fragments pass to switchFragment and callBack. The listener decides which
 * screen each code opens. The values run from 0 to 22 with 4 left out, so a new code needs a value
 * not already used.
 */
package com.belvito.fragment;

public interface OnSwitchFragmentListener
{
    int CODE_SWITCH_DEFAULT = 0;
    
    int CODE_SWITCH_HOME = 1;
    
    int CODE_SWITCH_PROPERTY = 2;
    
    int CODE_SWITCH_MY = 3;
    
    int CODE_SWITCH_REGISTER = 5;
    
    int CODE_SWITCH_LOGIN = 6;
    
    int CODE_SWITCH_PNLOGIN = 7;
    
    int CODE_SWITCH_FILL = 8;
    
    int CODE_SWITCH_SUBMIT = 9;
    
    int CODE_SWITCH_REPAIR = 10;
    
    int CODE_SWITCH_DISCOUNT = 11;
    
    /**
     * Used by back icons to return to the previous screen, not to a fixed one.
     */
    int CODE_SWITCH_BACK = 12;
    
    int CODE_SWITCH_NOTIFICATION_DETAIL = 13;
    
    int CODE_SWITCH_COMMODITY_DETAIL = 14;
    
    int CODE_SWITCH_BUSINESS_DETAIL = 15;
    
    int CODE_SWITCH_RECOMMEND = 16;
    
    int CODE_SWITCH_RECOMMEND_DETAIL = 17;
    
    int CODE_SWITCH_VISITOR = 18;
    
    int CODE_SWITCH_CREATE_VISITOR = 19;
    
    int CODE_SWITCH_VISITOR_DESC = 20;
    
    int CODE_SWITCH_ABOUT_US = 21;
    
    int CODE_SWITCH_FELLBACK = 22;
    
    /**
     * <切换Fragment回调>
     */
    void callBack(int code);
}
