/*
 * Base binding type for activity_crop_image, holding the CropImageView cropIv and an
 * OwnerViewmodel. The static inflate overloads inflate R.layout.activity_crop_image through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). ActivityCropImageBindingImpl implements
 * setOwnerViewModel.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvito.R;
import com.belvito.viewmodel.OwnerViewmodel;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Binding of activity_crop_image: the cropper.
 */
public abstract class ActivityCropImageBinding extends ViewDataBinding {
  /**
   * Named ownerViewModel here, not ownersViewmodel as in the other layouts. It is set through
   * setOwnerViewModel (variable id 5 in the subclass) and is null until then.
   */
  @Bindable
  protected OwnerViewmodel mOwnerViewModel;

  /**
   * The cropper view from bindings[1], supplied by the subclass constructor.
   */
  @NonNull
  public final CropImageView cropIv;

  /**
   * _localFieldCount is 0 from ActivityCropImageBindingImpl.
   */
  protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropIv = cropIv;
  }

  public abstract void setOwnerViewModel(@Nullable OwnerViewmodel ownerViewModel);

  @Nullable
  public OwnerViewmodel getOwnerViewModel() {
    return mOwnerViewModel;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, not attached.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  public static ActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_crop_image view.
    return (ActivityCropImageBinding)bind(component, view, R.layout.activity_crop_image);
  }
}
