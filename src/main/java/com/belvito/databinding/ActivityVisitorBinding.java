/*
 * Declares the single-visitor layout's two share rows and six text views, the OwnerViewmodel it
 * holds, and factories that inflate or bind activity_visitor. The model is kept in a protected
 * field with a public getter. The abstract setter leaves it to the implementing subclass to store
 * the value and schedule a rebind. The constructor only copies the eight views it is given. Every
 * inflate and bind overload ends at activity_visitor, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvito.R;
import com.belvito.viewmodel.OwnerViewmodel;

/**
 * Binding of activity_visitor: one visitor pass and its share buttons.
 */
public abstract class ActivityVisitorBinding extends ViewDataBinding {
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  @NonNull
  public final LinearLayout llSmsShare;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final TextView tvSinglevisitorExpiraedTime;

  @NonNull
  public final TextView tvSinglevisitorGender;

  @NonNull
  public final TextView tvSinglevisitorName;

  @NonNull
  public final TextView tvSinglevisitorPhone;

  @NonNull
  public final TextView tvSinglevisitorTimes;

  @NonNull
  public final TextView tvSinglevisitorTitle;

  /**
   * _localFieldCount sets how many observables the subclass may register. The views must arrive in
   * this parameter order.
   */
  protected ActivityVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSmsShare,
      LinearLayout llWechatShare,
      TextView tvSinglevisitorExpiraedTime,
      TextView tvSinglevisitorGender,
      TextView tvSinglevisitorName,
      TextView tvSinglevisitorPhone,
      TextView tvSinglevisitorTimes,
      TextView tvSinglevisitorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSmsShare = llSmsShare;
    this.llWechatShare = llWechatShare;
    this.tvSinglevisitorExpiraedTime = tvSinglevisitorExpiraedTime;
    this.tvSinglevisitorGender = tvSinglevisitorGender;
    this.tvSinglevisitorName = tvSinglevisitorName;
    this.tvSinglevisitorPhone = tvSinglevisitorPhone;
    this.tvSinglevisitorTimes = tvSinglevisitorTimes;
    this.tvSinglevisitorTitle = tvSinglevisitorTitle;
  }

  /**
   * Abstract: the implementing subclass must store the model and request a rebind.
   */
  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  /**
   * Returns null until a model is set, or after null is set.
   */
  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root immediately.
    return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R.layout.activity_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached, without parent layout parameters.
    return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R.layout.activity_visitor, null, false, component);
  }

  /**
   * Use for a view already inflated from activity_visitor.
   */
  public static ActivityVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_visitor on the view; the cast relies on that layout id.
    return (ActivityVisitorBinding)bind(component, view, R.layout.activity_visitor);
  }
}
