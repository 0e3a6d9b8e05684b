/*
 * Base binding type for activity_common, with no view fields and only the OwnerViewmodel in
 * mOwnersViewmodel. The static inflate overloads inflate R.layout.activity_common through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). ActivityCommonBindingImpl
 * implements setOwnersViewmodel.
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

/**
 * Binding of activity_common, the portal host; the fragment goes into container_framelayout.
 */
public abstract class ActivityCommonBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setOwnersViewmodel and null until then.
   */
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  /**
   * Takes no view arguments because the binding exposes no named views; ActivityCommonBindingImpl
   * passes 0 observable slots.
   */
  protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, null, false, component);
  }

  public static ActivityCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_common view instead of inflating one.
    return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
  }
}
