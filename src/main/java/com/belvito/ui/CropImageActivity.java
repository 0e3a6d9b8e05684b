/*
 * Loads the image named in the launching intent's bundle into a crop view, and on a toolbar menu
 * selection saves the crop, counts faces in it with FaceSDK and uploads it through OwnerViewmodel
 * only when exactly one face is found. Status codes from the view model drive the progress dialog
 * and toasts. An upload result with status 1 returns its logo URL to the caller under the "url"
 * extra with RESULT_OK and closes the screen. initData must run before initObserver, because the
 * observers use the view model that initData assigns.
 */
package com.belvito.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.belvito.R;
import com.belvito.data.source.remote.model.bean.UploadResult;
import com.belvito.databinding.ActivityCropImageBinding;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.FaceSDK;
import com.belvito.util.L;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.ToastUtils;
import com.belvito.util.UploadUtils;
import com.belvito.viewmodel.OwnerViewmodel;

import java.io.File;
import java.io.IOException;

public class CropImageActivity extends BaseActivity implements IWithBack{
    private ActivityCropImageBinding mBinding;
    private OwnerViewmodel mOwnerViewmodel;
    private Uri mCropImageUri;


    /**
     * Read from the launch bundle; getOutputUri dereferences it, so the bundle must carry these
     * options.
     */
    private CropImageOptions mOptions;
    /**
     * Built with the no-argument constructor while the activity is created, so it posts to that
     * thread's looper and the delayed dialog dismissal runs there.
     */
    private Handler mHandler= new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= (ActivityCropImageBinding) DataBindingUtil.setContentView(this,R.layout.activity_crop_image);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorToolBar));
        // Order matters: initObserver calls mOwnerViewmodel, which is still null until initData
        // assigns it.
        initData();
        initObserver();
    }

    private void initObserver() {
        mOwnerViewmodel.getStatu().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer is unboxed here. Codes 1029, 1030 and 1032 replace any open dialog
                // with one showing that code's text. 1031 only dismisses it, 1033 toasts and
                // dismisses after a delay, and 1034 dismisses and toasts at once. Any other code
                // is ignored.
                switch(integer){
                    case 1029:
                    case 1030:
                    case 1032:
                        dismissProgressDialog();
                        showProgressDialog(CropImageActivity.this,getToastText(integer));
                        break;
                    case 1031:
                        dismissProgressDialog();
                        break;
                    case 1033:
                        // Keeps the dialog up for 1000 ms after the toast appears.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        },1000);
                        ToastUtils.showToast(CropImageActivity.this,getToastText(integer));
                        break;
                    case 1034:
                        dismissProgressDialog();
                        ToastUtils.showToast(CropImageActivity.this,getToastText(integer));
                        break;
                }

            }
        });
        mOwnerViewmodel.getUploadResult().observe(this, new Observer<UploadResult>() {
            @Override
            public void onChanged(UploadResult uploadResult) {
                // Only status 1 returns a result; any other status leaves the screen open.
                if(uploadResult.getData().getStatus()==1){
                    Intent intent=new Intent();
                    intent.putExtra("url",uploadResult.getData().getLogoUrl());
                    setResult(RESULT_OK,intent);
                    finish();

                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_upload_iv,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id=item.getItemId();
        L.e("上传:");
        // The listener is set before saveCroppedImageAsync is called, so it is in place when the
        // asynchronous save completes. Each menu selection replaces the previous listener.
        mBinding.cropIv.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
            @Override
            public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
                Uri uri=result.getUri();
                try {
                    // Reads back the file that the save just wrote, so face detection runs on the
                    // cropped image.
                    Bitmap bitmap= MediaStore.Images.Media.getBitmap(getContentResolver(),uri);
                    L.i("裁剪："+uri+" b:"+bitmap);
                    FaceSDK.DetectionBitmap(bitmap, new FaceSDK.FaceCallback() {
                        @Override
                        public void onFaceFound(int faceCount) {
                            // Exactly one face is needed. The upload sends the saved URI, not the
                            // decoded bitmap.
                            if(faceCount==1){ToastUtils.showToast(CropImageActivity.this,getString(R.string.toast_crpo_start_compressing));
                                mOwnerViewmodel.uploadImage(uri);
                            }else{
                                ToastUtils.showToast(CropImageActivity.this,getString(R.string.toast_crop_only_one_face));
                            }


                        }

                        @Override
                        public void onNoFaceFound() {
                            ToastUtils.showToast(CropImageActivity.this,getString(R.string.toast_no_face_found));
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Size of the saved crop file. Integer division truncates the KB value, e.g.
                // 150000 bytes logs 146 KB.
                long afterLen= new File( UploadUtils.getFilePath(getApplicationContext(),uri)).length();
                L.i("压缩前大小:"+afterLen/1024+"KB");
            }
        });
        // Writes to the preset output URI, or to a new temp file in the cache directory;
        // completion triggers the listener above.
        mBinding.cropIv.saveCroppedImageAsync(getOutputUri());
        return super.onOptionsItemSelected(item);
    }


    private void initData() {
        mOwnerViewmodel=obtainViewModel(this);
        mBinding.setOwnerViewModel(mOwnerViewmodel);
        // The launching intent must carry this bundle, since it is dereferenced without a check.
        Bundle bundle= getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        mCropImageUri = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        mOptions = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");

        // With a null or empty source, no image is loaded and the crop view stays blank.
        if (mCropImageUri != null && !mCropImageUri.equals(Uri.EMPTY)) {
            mBinding.cropIv.setImageUriAsync(mCropImageUri);
            mBinding.cropIv.setScaleType(CropImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * Uses outputUri from the options when it is set and not empty. Otherwise it creates a new
     * "cropped" temp file in the cache directory on every call. The extension follows the compress
     * format: JPEG gives .jpg, PNG gives .png, and any other format gives .webp.
     */
    protected Uri getOutputUri() {
        Uri outputUri = mOptions.outputUri;
        if (outputUri == null || outputUri.equals(Uri.EMPTY)) {
            try {
                String ext =
                        mOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG
                                ? ".jpg"
                                : mOptions.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
                outputUri = Uri.fromFile(File.createTempFile("cropped", ext, getCacheDir()));
            } catch (IOException e) {
                // An IOException from file creation is rethrown unchecked, with the cause kept.
                throw new RuntimeException("Failed to create temp file for output image", e);
            }
        }
        return outputUri;
    }


}
