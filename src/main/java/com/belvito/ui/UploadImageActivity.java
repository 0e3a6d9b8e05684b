/*
 * Avatar screen. On start it asks OwnerViewmodel for the current image, and the query observer
 * shows that image with Glide or, when no logo URL is set, shows the upload hints. Tapping the
 * image opens the crop library's picker. Its result comes back to onActivityResult, which either
 * asks for storage read permission or starts CropImageActivity with the picked URI under request
 * code 100. The crop screen's reply carries a "url" extra that is loaded into the same image view.
 * When permission is needed, the picker intent waits in mPickData until onRequestPermissionsResult
 * replays it.
 */
package com.belvito.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.belvito.R;
import com.belvito.app.GlideApp;
import com.belvito.data.source.remote.model.bean.QueryImageResult;
import com.belvito.databinding.ActivityUploadImageBinding;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.L;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.UploadUtils;
import com.belvito.viewmodel.OwnerViewmodel;

public class UploadImageActivity extends BaseActivity implements IWithBack {

    private OwnerViewmodel mOwnerViewmodel;
    private ActivityUploadImageBinding mBinding;
    /** The pick that waits for the read permission. */
    private Intent mPickData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_image);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorToolBar));
        initData();
        initObserver();
        initEvent();
    }

    /**
     * 观察返回值
     */
    private void initObserver() {
        mOwnerViewmodel.getQueryResult().observe(this, new Observer<QueryImageResult>() {
            @Override
            public void onChanged(QueryImageResult queryImageResult) {
                String logoUrl = queryImageResult.getData().getLogoUrl();
                // An empty or missing logo URL counts as no avatar; the two branches switch the
                // same three hint views in opposite ways.
                if(!TextUtils.isEmpty(logoUrl)){//有头像,显示修改
                    GlideApp.with(UploadImageActivity.this).load(logoUrl).into(mBinding.uploadIv);
                    L.i("有头像");
                    mBinding.uploadTvHint.setVisibility(View.VISIBLE);
                    mBinding.uploadTvHintBottom.setVisibility(View.GONE);
                    mBinding.uploadContainerTvHint.setVisibility(View.GONE);;
                }else{//未上传头像
                    L.i("无头像");
                    mBinding.uploadTvHint.setVisibility(View.GONE);
                    mBinding.uploadTvHintBottom.setVisibility(View.VISIBLE);
                    mBinding.uploadContainerTvHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 事件就调用系统相册
     */
    private void initEvent() {
        mBinding.uploadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CropImage.startPickImageActivity(UploadImageActivity.this);//使用默认的选择图片窗口
            }
        });
    }

    private void initData() {
        mOwnerViewmodel = obtainViewModel(this);
        mBinding.setOwnerViewModel(mOwnerViewmodel);
        mOwnerViewmodel.queryImage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two request codes are handled: the picker's own code, and 100, which this class uses for
        // CropImageActivity. Cancelled results and other codes do nothing.
        if(requestCode==CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK){//选择窗口回调
            Uri imageUri = CropImage.getPickImageResultUri(this, data);
            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // The raw result intent is kept so the URI can be derived again once the
                // permission answer arrives.
                mPickData = data;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                Intent intent = new Intent(this, CropImageActivity.class);
                Bundle bundle = new Bundle();
                CropImageOptions cropImageOptions = new CropImageOptions();
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, imageUri);  // 必须传递
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, cropImageOptions);
                // The source URI and the default options travel together in one nested bundle
                // under CROP_IMAGE_EXTRA_BUNDLE, not as top-level extras.
                intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                startActivityForResult(intent,100);
                L.i("获取URI:"+imageUri.getScheme()+" f: path:"+ UploadUtils.getFilePath(this,imageUri));
            }
        }else if(requestCode==100 && resultCode == RESULT_OK){//裁剪图片返回
            // Only the "url" string from the crop screen's reply is used, and it is loaded
            // straight into the image view without querying the view model again.
            String url = data.getStringExtra("url");
            GlideApp.with(this).load(url).into(mBinding.uploadIv);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once reading is allowed, the waiting pick goes on to cropping.
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && mPickData != null) {
            // The saved picker intent is fed back through onActivityResult; with read access now
            // granted, the permission check passes and the crop screen starts. If the user denies
            // access, nothing happens and mPickData is left unused.
            onActivityResult(CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE, RESULT_OK, mPickData);
        }
    }

    private void startCropImageActivity() {
        CropImage.activity().start(this);
    }

    /**
     * Opens the same picker as tapping the image; the View parameter gives it the signature of a
     * click handler.
     */
    public void onSelectImageClick(View view) {
        CropImage.startPickImageActivity(this);//使用默认的选择图片窗口
    }

    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri).start(this);
    }

}
