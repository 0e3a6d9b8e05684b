/*
 * Declares the visitor list layout's two views, the OwnerViewmodel variable it holds, and
 * factories that inflate or bind activity_pass_list. The model is stored in a protected field that
 * the getter reads. The setter is abstract, so a subclass decides how a new model marks the
 * binding dirty. Every inflate and bind overload resolves to activity_pass_list, and the ones
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belvito.R;
import com.belvito.viewmodel.OwnerViewmodel;

/**
 * Binding of activity_pass_list: the visitor passes and their empty view.
 */
public abstract class ActivityPassListBinding extends ViewDataBinding {
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final RecyclerView rvVisitor;

  protected ActivityPassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty,
      RecyclerView rvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.rvVisitor = rvVisitor;
  }

  /**
   * ActivityPassListBindingImpl stores the value in mOwnersViewmodel, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  /**
   * Returns null until a model has been set, or after null was set.
   */
  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  @NonNull
  public static ActivityPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root immediately.
    return ViewDataBinding.<ActivityPassListBinding>inflateInternal(inflater, R.layout.activity_pass_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached, without parent layout parameters.
    return ViewDataBinding.<ActivityPassListBinding>inflateInternal(inflater, R.layout.activity_pass_list, null, false, component);
  }

  /**
   * Use for a view already inflated from activity_pass_list.
   */
  public static ActivityPassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPassListBinding)bind(component, view, R.layout.activity_pass_list);
  }
}
