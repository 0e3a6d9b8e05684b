/*
 * A BridgeWebView with DOM storage enabled, whose chrome client drives a loading dialog from page
 * progress and answers the page's file inputs. onShowFileChooser keeps the page's callback, then
 * takePhoto or chooseFile starts an activity through the fragment given to setmActivity, so that
 * fragment must be set before a page asks for a file. The result reaches that fragment with code
 * 100, and getImageUri and the callback getters give it what it needs to answer the page.
 */
package com.belvito.ui.MyBridge.web;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.belvito.R;
import com.belvito.util.L;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.io.File;
import java.util.Map;

/**
 * The portal's WebView: loads the portal with the account's parameters, shows a loading dialog
 * while a page loads, and lets the page pick a file or take a photo for an upload. The results
 * come back to the hosting fragment with request code 100; the camera permission is asked with
 * request code 3.
 */
public class MyBridgeWebView extends BridgeWebView {

    /** Request code of the file chooser and the camera. */
    public static final int FILE_CHOOSER_RESULT_CODE = 100;
    /** Request code of the camera permission. */
    public static final int CAMERA_PERMISSION_CODE = 3;

    /**
     * The fragment that starts the chooser and camera and requests the camera permission.
     */
    private Fragment mActivity;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * The page's pending file-chooser callback; each onShowFileChooser replaces it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Content URI that the last camera launch was told to write to, read back after the camera
     * returns.
     */
    private Uri imageUri;
    /**
     * Non-null exactly while a loading dialog is showing, so showLoading never opens a second
     * dialog or dismisses one twice.
     */
    private Dialog mLoadingDialog;

    public MyBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress below 100 keeps the dialog open or opens it; 100 closes it.
                showLoading(newProgress < 100);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                // The page's input decides whether to capture; null params fall back to the
                // chooser.
                if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
                    takePhoto();
                } else {
                    chooseFile();
                }
                // True tells the WebView the callback was taken and will be answered later.
                return true;
            }
        });
    }

    public void setmActivity(Fragment fragment) {
        mActivity = fragment;
    }

    /** Loads the url with the parameters added to its query. */
    public void loadWebUrl(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        String target = builder.build().toString();
        L.i("loadWebUrl:" + target);
        loadUrl(target);
    }

    private void showLoading(boolean loading) {
        // Repeated calls in the same state do nothing.
        if (loading && mLoadingDialog == null) {
            mLoadingDialog = new Dialog(getContext(), R.style.mybridgewebview_loading_style);
            mLoadingDialog.setContentView(R.layout.mybridgewebview_dialog_webviewprogress);
            mLoadingDialog.show();
        } else if (!loading && mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    private void chooseFile() {
        // Offers only images, and only from providers that can open a stream.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        mActivity.startActivityForResult(Intent.createChooser(pick, null), FILE_CHOOSER_RESULT_CODE);
    }

    /** Takes a photo into the app's cache, once the camera may be used. */
    public void takePhoto() {
        // Without the permission it only requests it with code 3 and returns, so no photo is taken
        // by this call.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            mActivity.requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
            return;
        }
        File dir = new File(getContext().getCacheDir(), "photos");
        // The result of mkdirs is ignored; it is false also when the directory already exists.
        dir.mkdirs();
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // exposes the cache's photos directory.
        imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", photo);
        // EXTRA_OUTPUT makes the camera write the full image to imageUri, and the grant flag lets
        // the camera app write to it.
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(capture, FILE_CHOOSER_RESULT_CODE);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> uploadMessage) {
        mUploadMessage = uploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadCallbackAboveL() {
        return mUploadCallbackAboveL;
    }

    public void setmUploadCallbackAbovel(ValueCallback<Uri[]> uploadCallbackAboveL) {
        mUploadCallbackAboveL = uploadCallbackAboveL;
    }
}
