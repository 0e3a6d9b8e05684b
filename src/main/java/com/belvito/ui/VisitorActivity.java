/*
 * Visitor pass detail screen. The Visitor parcelable from the launching intent fills the text
 * views. Two share rows send the pass link, built from the stored base URL, "/qrcode/showQrcode/"
 * and the visitor's QR code value, either to WeChat through the app-wide API or to an SMS composer
 * addressed to the visitor's phone. The menu action deletes the visitor through OwnerViewmodel,
 * whose status observer toasts the result and closes the screen on the success code, while a
 * second observer shows a delete progress dialog. As a CustomAdapt, the screen tells the
 * screen-size adaptation library whether to scale by width or by height, based on the display's
 * aspect ratio.
 */
package com.belvito.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.belvito.R;
import com.belvito.app.RalreliaApp;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.databinding.ActivityVisitorBinding;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.Constants;
import com.belvito.util.ConvertUtils;
import com.belvito.util.L;
import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.SPUtils;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 说明:访客详细信息
 * 可以微信分享
 */

public class VisitorActivity extends BaseActivity implements IWithBack, CustomAdapt {


    private ActivityVisitorBinding mBinding;
    private OwnerViewmodel mOwnerViewmodel;
    private Visitor mVisitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_visitor);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorToolBar));
        initTitle();
        initData();
        initObserver();
        initEvent();
    }

    private void initEvent() {
        mBinding.llWechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();//分享给微信
            }
        });
        //短信分享
        mBinding.llSmsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SMS and WeChat build the link in the same format, so a change to the QR code
                // path must be made in both places.
                send(mVisitor.getVisitorTelephone(), SPUtils.getBaseUrlO()+"/qrcode/showQrcode/"+mVisitor.getVisitorQrcodeUrl());
            }
        });
    }

    /**
     * 分享给微信
     */
    private void showShare() {
        // 初始化一个 WXWebpageObject 对象，填写分享的网页地址
        WXWebpageObject webpage = new WXWebpageObject();
        // 分享的内容
        webpage.webpageUrl =SPUtils.getBaseUrlO()+"/qrcode/showQrcode/"+mVisitor.getVisitorQrcodeUrl();
        L.i("url:"+SPUtils.getBaseUrlO()+"/qrcode/showQrcode/"+mVisitor.getVisitorQrcodeUrl());
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Title and description come from string resources, so only the link differs between
        // visitors.
        msg.title = getResources().getString(R.string.app_name);
        msg.description = getResources().getString(R.string.wechat_content);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // 调用api接口，发送数据到微信
        RalreliaApp.api.sendReq(req);    }

    /**
     * 发送短信
     * @param phone  电话
     * @param text   短信内容
     */
    private void send(String phone,String text){
        // The smsto: URI opens a messaging app with the recipient filled in, and sms_body
        // pre-fills the text; the user still sends the message.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        sendIntent.putExtra("sms_body", text);
        L.i("sms:"+text);
        startActivity(sendIntent);
    }


    /**
     * 观察返回值
     */
    private void initObserver() {
        mOwnerViewmodel.getStatu().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ToastUtils.showToast(VisitorActivity.this, getToastText(integer));
                if (integer == 1011) {//删除成功退出
                    finish();
                }
            }
        });

        // The dialog shows the delete message, since deleteVisitor is the only request this screen
        // starts.
        mOwnerViewmodel.getProgressDialogMessage().observe(this, new ProgressDialogMessage.ProgressDialogObserve() {
            @Override
            public void onProgressChange(int progress) {
                switch (progress) {
                    case Constants.DIALOG_DISMISS:
                        dismissProgressDialog();
                        break;
                    case Constants.DIALOG_SHOW:
                        showProgressDialog(VisitorActivity.this, getResources().getString(R.string.dialog_delete));
                        break;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visitor_delete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        L.e("删除1");
        // The selected item is handled as a delete of the shown visitor; the result, and the
        // closing of the screen on success, come through the status observer.
        mOwnerViewmodel.deleteVisitor(mVisitor);
        return super.onOptionsItemSelected(item);
    }

    /**
     * 数据已经设置,绑定数据到视图
     */
    private void initView() {
        //绑定数据到视图
        Visitor visitor = mVisitor;
        String male = getResources().getString(R.string.rb_male);
        String female = getResources().getString(R.string.rb_female);
        String time_format = "yyyy.MM.dd";
        //时间戳转化时间
        String endTime = ConvertUtils.timestampToData(visitor.getEndTime(), time_format);
        mBinding.tvSinglevisitorTitle.setText(visitor.getProjectName() + visitor.getGroupName());//地址
        mBinding.tvSinglevisitorName.setText(visitor.getVisitorName());//姓名
        // Gender code 1 shows the male string; any other value, including 0, shows the female
        // string.
        mBinding.tvSinglevisitorGender.setText(visitor.getVisitorGender()==1 ? male:female);//性别
        mBinding.tvSinglevisitorTimes.setText("" + visitor.getEffecNumber());//有效次数
        mBinding.tvSinglevisitorPhone.setText(visitor.getVisitorTelephone());//电话
        mBinding.tvSinglevisitorExpiraedTime.setText(endTime);//结束时间


    }


    private void initData() {
        mOwnerViewmodel = obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
        //从意图获得数据
        mVisitor = getIntent().getExtras().getParcelable("visitor");
        if(mVisitor!=null)
            initView();
    }

    private void initTitle() {
        //标题
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(R.string.title_visitor_passport_single);
    }


    @Override
    public boolean isBaseOnWidth() {
        //获取宽高比,

        Resources resources = RalreliaApp.mRalreliaApp.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        //屏幕的实际宽/高

        float aspectRatio = (dm.widthPixels + 0.0f) / dm.heightPixels;
        // Ratios of 0.5625 (9:16) or narrower scale by width. For example, 1080x1920 gives 0.5625
        // and 1080x2340 gives about 0.46, and both use width, while 1200x1920 gives 0.625 and uses
        // height.
        if (aspectRatio == 0.5625 || aspectRatio < 0.5625) {//宽:高
            L.i("宽高比:" + aspectRatio + " 使用宽度适配");
            //使用这种适配方案
            return true;
        } else {
            L.i("宽高比:" + aspectRatio + " 使用高度适配");
            //使用高度适配
            return false;
        }

    }

    @Override
    public float getSizeInDp() {
        // Returning 0 leaves the design size to the library's global setting.
        return 0;
    }
}
