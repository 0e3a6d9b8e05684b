/*
 * Runs the home screen, which has a door-open button and a QR image. A click posts
 * WHAT_OPEN_OPERATOR_BEGIN to the base handler, and handlerUIMessage then starts the door slide.
 * At the start of the slide, logicUtil is asked to unlock the door. When an owner is set, a Timer
 * runs an av task, and any message with what 88 has its String payload rendered into qrIv.
 * initQRCode is called from onResume and onShow and starts that timer. onPause and onHidden stop
 * it, so it runs only while the fragment is in view.
 */
package com.belvito.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.belvito.R;
import com.belvito.db.OwnersDbDao;
import com.belvito.model.Owners;

import java.util.List;
import java.util.Timer;

public class HomeFragment extends BaseFragment
{
    TextView areaNameTxt;
    
    /**
     * Message code that the button click sends through the handler. handlerUIMessage routes it to
     * startOpenDoorAnimation.
     */
    private final int WHAT_OPEN_OPERATOR_BEGIN = 6;
    
    /**
     * Holds the left-door animation. While it has not ended, a new call to startOpenDoorAnimation
     * does nothing.
     */
    private Animation translateIn = null;
    
    ImageView image_left, image_right;
    
    LinearLayout openDoorBtn;
    
    List<Owners> owners = null;
    
    OwnersDbDao ownersDao;
    
    /**
     * True while qrIv still shows its starting image. The first generated bitmap clears this flag
     * without recycling anything; each later bitmap recycles the previous generated one.
     */
    private boolean isQRDefault = true;
    
    /**
     * Non-null only between startUpdateQRCodeTimer and stopUpdateQRCodeTimer.
     */
    private Timer updateQRTimer = null;
    
    private av updateQRTask = null;
    
    private ImageView qrIv;
    
    /**
     * With a default owner, starts the refresh timer, clears the root view's background and shows
     * the area name. Without one, loads the bundled qrcode_gzh.png asset into qrIv. It runs on
     * every resume and every show, and repeated calls are fine because startUpdateQRCodeTimer
     * stops any running timer first.
     */
    private void initQRCode()
    {
        if (application.getDefaultOwners() != null) {
            // 开启轮询
            startUpdateQRCodeTimer();
            view.setBackgroundDrawable(null);
            areaNameTxt.setText(application.getDefaultOwners().getAreaName());
        } else {
            ImageLoader.getInstance().displayImage(
                    ImageDownloader.Scheme.ASSETS.wrap("qrcode_gzh.png"), qrIv);
        }
    }
    
    /**
     * Detaches and recycles the bitmap behind the view's drawable, whose cast assumes a
     * BitmapDrawable. It is called only from handlerUIMessage, and only after a generated QR
     * bitmap has replaced the starting image.
     */
    private void recycle(ImageView imageView)
    {
        if (imageView != null) {
            BitmapDrawable b = (BitmapDrawable)imageView.getDrawable();
            if (b != null) {
                // The drawable is cleared before recycle so the view never draws a recycled
                // bitmap.
                imageView.setImageDrawable(null);
                Bitmap bitmap = b.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }
    
    /**
     * Scales the decoded resource by screen width over bitmap width through an image matrix, then
     * adds the view to li. For example, a bitmap 360 px wide on a 1080 px screen gets a scale of
     * 3.0. The bitmap is used only for its size and is recycled at the end.
     */
    public static void setImageViewMathParent(Activity act, LinearLayout li, ImageView image,
            int resId)
    {
        Bitmap bitmap = BitmapFactory.decodeResource(act.getResources(), resId);
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float scale = (float)dm.widthPixels / (float)bitmap.getWidth();
        image.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix = new Matrix();
        image.setAdjustViewBounds(true);
        // Narrower and wider bitmaps alike are scaled to the screen's width.
        matrix.postScale(scale, scale);
        image.setImageMatrix(matrix);
        
        image.setMaxWidth(dm.widthPixels);
        // The maximum height is the larger of the screen and bitmap heights, so a 1920 px screen
        // and an 800 px bitmap give 1920.
        image.setMaxHeight((int)(dm.heightPixels > bitmap.getHeight() ? dm.heightPixels : bitmap
                .getHeight()));
        li.addView(image);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
    
    /** 启动开门动画 */
    final void startOpenDoorAnimation()
    {
        if (translateIn == null || translateIn.hasEnded()) {
            translateIn = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    // fromXType-fromXValue 动画开始位置表示X轴的起始位置
                    Animation.ABSOLUTE, -200
                    // toXType-toXValue 动画结束位置表示X轴的结束位置（向左移动200个单位）
                    , Animation.ABSOLUTE, 0,
                    // fromYType-fromYValue 动画开始位置Y轴的开始位置
                    Animation.ABSOLUTE, 0
            // toYType-toYValue 动画结束位置Y轴的结束位置
                    );
            translateIn.setDuration(500);
            translateIn.setFillAfter(false); // 是否保持动画完成后的效果。设置为true 保持移动后的单位效果。
            translateIn.setAnimationListener(new AnimationListener()
            {
                
                @Override
                public void onAnimationStart(Animation animation)
                {
                    logicUtil.asyUnlockDoor(new ResultCallBack()
                    {
                        
                        @Override
                        public void onSuccess(int code, Object data)
                        {
                            // onSuccess means a reply arrived, and its code picks the toast. Code
                            // 0 is success, 500 gets the no-exist message, and every other code
                            // gets the generic failure message.
                            switch (code) {
                                case 0:
                                    ToastUtil.toast(context, R.string.text_open_door_success);
                                    break;
                                case 500:
                                    ToastUtil.toast(context, R.string.error_open_door_no_exist);
                                    break;
                                default:
                                    ToastUtil.toast(context, R.string.error_open_door_fail);
                                    break;
                            }
                        }
                        
                        @Override
                        public void onFailure(int code, String msg)
                        {
                            // The failure is shown once; the button comes back when the slide ends.
                            ToastUtil.toast(context, R.string.connect_error);
                        }
                    });
                }
                
                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }
                
                @Override
                public void onAnimationEnd(Animation animation)
                {
                    openDoorBtn.setVisibility(View.VISIBLE);
                    // Reverses the 0 to -200 shift that the click handler applied to the root
                    // view, over 400 ms.
                    TranslateAnimation an = new TranslateAnimation(-200, 0, 0, 0);
                    an.setDuration(400);
                    view.startAnimation(an);
                    
                }
            });
            image_left.startAnimation(translateIn);
            Animation translateOut = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    // fromXType-fromXValue 动画开始位置表示X轴的起始位置
                    Animation.ABSOLUTE, 200
                    // toXType-toXValue 动画结束位置表示X轴的结束位置（向右移动200个单位）
                    , Animation.ABSOLUTE, 0,
                    // fromYType-fromYValue 动画开始位置Y轴的开始位置
                    Animation.ABSOLUTE, 0
            // toYType-toYValue 动画结束位置Y轴的结束位置
                    );
            
            translateOut.setDuration(500);
            translateOut.setFillAfter(false); // 是否保持动画完成后的效果。设置为true 保持移动后的单位效果。
            image_right.startAnimation(translateOut);
        }
    }
    
    /**
     * Replaces any running timer. The new task runs at once (delay 0) and then at a fixed
     * interval. The interval is the preference value times 1000, so 180 gives 180000 ms, which is
     * three minutes.
     */
    private void startUpdateQRCodeTimer()
    {
        stopUpdateQRCodeTimer();
        updateQRTimer = new Timer("TIMER_UPDATE_QR");
        updateQRTask = new av(this);
        updateQRTimer.schedule(updateQRTask, 0, preferencesUtil.getQrRefreshInterval(context, 180) * 1000);
    }
    
    /**
     * cancel ends the timer's thread and drops its task. Setting the field to null marks the timer
     * as stopped.
     */
    private void stopUpdateQRCodeTimer()
    {
        if (updateQRTimer != null) {
            updateQRTimer.purge();
            updateQRTimer.cancel();
            updateQRTimer = null;
        }
    }
    
    @Override
    protected View getLayoutView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.fragment_home, null, true);
    }
    
    @Override
    protected void handlerUIMessage(Message msg)
    {
        // Every message makes the button visible again. This includes the open message from the
        // click handler that has just hidden the button.
        openDoorBtn.setVisibility(View.VISIBLE);
        switch (msg.what) {
            case WHAT_OPEN_OPERATOR_BEGIN:
                // 启动开门动画
                startOpenDoorAnimation();
                break;
            case 88:
                // 收到二维码内容，生成二维码图片
                try {
                    // Any exception, such as a ClassCastException when msg.obj is not a String, is
                    // printed, and qrIv keeps its current image.
                    Bitmap bitmap = com.belvito.f.n.a((String)msg.obj, 600,
                            BitmapFactory.decodeResource(this.getResources(), R.drawable.icon));
                    if (qrIv != null && bitmap != null) {
                        // The starting image is never recycled. Only a bitmap generated by an
                        // earlier message is recycled.
                        if (!isQRDefault) {
                            recycle(qrIv);
                        } else {
                            isQRDefault = false;
                        }
                        
                        qrIv.setImageDrawable(new BitmapDrawable(bitmap));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    
    @Override
    protected void initUI()
    {
        // Finds the views and loads both door halves from assets. Sets the area name only when a
        // default owner exists.
        ownersDao = OwnersDbDao.getSingle(context);
        image_left = (ImageView)view.findViewById(R.id.image_opendoor_left);
        ImageLoader.getInstance().displayImage(
                ImageDownloader.Scheme.ASSETS.wrap("icon_opendoor_left.png"), image_left);
        image_right = (ImageView)view.findViewById(R.id.image_opendoor_right);
        ImageLoader.getInstance().displayImage(
                ImageDownloader.Scheme.ASSETS.wrap("icon_opendoor_right.png"), image_right);
        openDoorBtn = (LinearLayout)view.findViewById(R.id.fragment_home_opendoor_layout);
        openDoorBtn.setBackgroundResource(R.drawable.icon_opendoor_welcome);
        areaNameTxt = (TextView)view.findViewById(R.id.text_aname);
        if (application.getDefaultOwners() != null) {
            areaNameTxt.setText(application.getDefaultOwners().getAreaName());
        }
        openDoorBtn.setOnClickListener(new OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                // Without a default owner, the click goes to the login screen and nothing is
                // unlocked.
                if (application.getDefaultOwners() == null) {
                    switchFragment(OnSwitchFragmentListener.CODE_SWITCH_LOGIN);
                    openDoorBtn.setVisibility(View.VISIBLE);
                    return;
                }
                // Hides the button and slides the whole root view 200 units left. onAnimationEnd
                // in startOpenDoorAnimation slides it back.
                TranslateAnimation an = new TranslateAnimation(0, -200, 0, 0);
                an.setDuration(400);
                openDoorBtn.setVisibility(View.GONE);
                view.startAnimation(an);
                handler.sendEmptyMessage(WHAT_OPEN_OPERATOR_BEGIN);
            }
        });
        qrIv = (ImageView)view.findViewById(R.id.fragment_home_qr_iv);
    }
    
    public void onClickDiscount(View v)
    {
        switchFragment(OnSwitchFragmentListener.CODE_SWITCH_DISCOUNT);
    }
    
    /**
     * onHidden and onPause stop the timer. onShow and onResume start it again through initQRCode.
     */
    @Override
    protected void onHidden()
    {
        super.onHidden();
        stopUpdateQRCodeTimer();
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        stopUpdateQRCodeTimer();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        initQRCode();
    }
    @Override
    protected void onShow()
    {
        super.onShow();
        com.belvito.f.m.c(TAG,"onShow");
        initQRCode();
    }
    @Override  
    public void onStop() {  
        super.onStop();  
		com.belvito.f.m.c(TAG,"onStop");
    }  
}
