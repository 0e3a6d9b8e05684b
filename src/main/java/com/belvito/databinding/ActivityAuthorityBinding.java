/*
 * Base binding type for the authority layout, holding the ScrollExpandableListView elvAuth and the
 * OwnerViewmodel in mOwnersViewmodel. The static inflate overloads inflate
 * R.layout.activity_authority through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityAuthorityBindingImpl supplies setOwnersViewmodel and the rebind logic.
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
import com.belvito.ui.view.ScrollExpandableListView;
import com.belvito.viewmodel.OwnerViewmodel;

/**
 * Binding of activity_authority: the authorizations, with the empty view shown while vm.isAuthEmpty is true.
 */
public abstract class ActivityAuthorityBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setOwnersViewmodel, which also marks it dirty. It is null until set,
   * and getOwnersViewmodel returns it as is.
   */
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  @NonNull
  public final ScrollExpandableListView elvAuth;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActivityAuthorityBindingImpl passes 1.
   */
  protected ActivityAuthorityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollExpandableListView elvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvAuth = elvAuth;
  }

  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  @NonNull
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityAuthorityBinding>inflateInternal(inflater, R.layout.activity_authority, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAuthorityBinding>inflateInternal(inflater, R.layout.activity_authority, null, false, component);
  }

  public static ActivityAuthorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of activity_authority rather than inflating a new one.
    return (ActivityAuthorityBinding)bind(component, view, R.layout.activity_authority);
  }
}
