/*
 * Acts as the listener for a GestureDetector attached to a title bar. Its onDown result decides
 * whether the tap-up of a touch reaches onSingleTapUp at all.
 */
package com.belvito.fragment;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import com.belvito.R;

/**
 * Every fifth single tap flips com.belvito.f.m.a and toasts the new state.
 */
public class MyDebugGestureDetector extends GestureDetector.SimpleOnGestureListener
{
    
    private Context mContext;
    
    /**
     * Counts taps since the last toggle. It stays between 0 and 4 between calls because it is
     * reset when it reaches 5.
     */
    private int mTapCount;
    
    /**
     * 构造方法
     * 
     * @param context
     */
    MyDebugGestureDetector(Context context)
    {
        this.mContext = context;
        mTapCount = 0;
    }
    
    @Override
    public boolean onDown(MotionEvent e)
    {
        // Returning true is passed back through the title bar's onTouch and keeps the rest of the
        // touch, including the up event, coming to the detector.
        return true;
        
    }
    
    @Override
    public boolean onSingleTapUp(MotionEvent event)
    {
        mTapCount++;
        if (mTapCount == 5)
        {
            mTapCount = 0;
            try
            {
                if (com.belvito.f.m.a)
                {
                    com.belvito.f.m.a = false;
                    Toast.makeText(mContext, R.string.show_debug_close, Toast.LENGTH_LONG).show();
                    
                }
                else
                {
                    com.belvito.f.m.a = true;
                    Toast.makeText(mContext, R.string.show_debug_open_success, Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // SimpleOnGestureListener returns false here, so taps are not reported as consumed.
        return super.onSingleTapUp(event);
    }
}
