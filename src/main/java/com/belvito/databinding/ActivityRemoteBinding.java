/*
 * Declares the binding for layout activity_remote. It holds the OwnerViewmodel variable and the
 * ScrollExpandableListView elvRemote, and its static inflate and bind methods create a binding or
 * attach one, while the generated subclass supplies setOwnersViewmodel.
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

public abstract class ActivityRemoteBinding extends ViewDataBinding {
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  public final ScrollExpandableListView elvRemote;

  /**
   * _localFieldCount is how many observable registrations the subclass uses;
   * ActivityRemoteBindingImpl passes 1.
   */
  protected ActivityRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollExpandableListView elvRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvRemote = elvRemote;
  }

  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() on, and both paths
   * end in inflateInternal with R.layout.activity_remote.
   */
  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteBinding>inflateInternal(inflater, R.layout.activity_remote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityRemoteBinding>inflateInternal(inflater, R.layout.activity_remote, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_remote, again with the default component.
   */
  public static ActivityRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteBinding)bind(component, view, R.layout.activity_remote);
  }
}
