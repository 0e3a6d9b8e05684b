/*
 * Declares the binding for layout activity_upload_image: six public final views (a card, a
 * container, an image and three hint TextViews) that a subclass constructor hands over once, plus
 * an OwnerViewmodel variable whose setter the subclass supplies. The static inflate overloads
 * build the views from R.layout.activity_upload_image, and bind attaches to an existing view. Each
 * one uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.R;
import com.belvito.viewmodel.OwnerViewmodel;

public abstract class ActivityUploadImageBinding extends ViewDataBinding {
  /**
   * The subclass's setter stores the view model here, and getOwnerViewModel reads it back.
   */
  @Bindable
  protected OwnerViewmodel mOwnerViewModel;

  public final CardView uploadCard;

  public final RelativeLayout uploadContainer;

  public final TextView uploadContainerTvHint;

  public final ImageView uploadIv;

  public final TextView uploadTvHint;

  public final TextView uploadTvHintBottom;

  /**
   * The views arrive already cast from the subclass's binding slots and are stored as given; no
   * other code writes these final fields.
   */
  protected ActivityUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView uploadCard, RelativeLayout uploadContainer, TextView uploadContainerTvHint,
      ImageView uploadIv, TextView uploadTvHint, TextView uploadTvHintBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadCard = uploadCard;
    this.uploadContainer = uploadContainer;
    this.uploadContainerTvHint = uploadContainerTvHint;
    this.uploadIv = uploadIv;
    this.uploadTvHint = uploadTvHint;
    this.uploadTvHintBottom = uploadTvHintBottom;
  }

  public abstract void setOwnerViewModel(@Nullable OwnerViewmodel ownerViewModel);

  @Nullable
  public OwnerViewmodel getOwnerViewModel() {
    return mOwnerViewModel;
  }

  /**
   * Passes the default component to the four-argument form, which does the inflating.
   */
  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated layout is added to the parent, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_upload_image, using the default component.
   */
  public static ActivityUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadImageBinding)bind(component, view, R.layout.activity_upload_image);
  }
}
