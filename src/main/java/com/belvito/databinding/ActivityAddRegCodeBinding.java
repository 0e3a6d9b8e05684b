/*
 * Abstract binding for activity_add_reg_code. It holds the code field and the add button, and
 * stores the view model for a subclass to bind. The inflate and bind helpers all resolve
 * R.layout.activity_add_reg_code. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvito.R;
import com.belvito.viewmodel.OwnerViewmodel;

/**
 * Binding of activity_add_reg_code: the code bound two-way, the button adds it.
 */
public abstract class ActivityAddRegCodeBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setOwnersViewmodel; getOwnersViewmodel reads it. It is null until a
   * view model is set.
   */
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  @NonNull
  public final Button btAddRegcode;

  @NonNull
  public final EditText etAddRegcode;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * two views come already found in the inflated layout.
   */
  protected ActivityAddRegCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddRegcode,
      EditText etAddRegcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddRegcode = btAddRegcode;
    this.etAddRegcode = etAddRegcode;
  }

  /**
   * Each subclass implements this to store the model and request a rebind.
   */
  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  @NonNull
  public static ActivityAddRegCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRegCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is also added to root.
    return ViewDataBinding.<ActivityAddRegCodeBinding>inflateInternal(inflater, R.layout.activity_add_reg_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRegCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRegCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityAddRegCodeBinding>inflateInternal(inflater, R.layout.activity_add_reg_code, null, false, component);
  }

  public static ActivityAddRegCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRegCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the generic bind returns a plain ViewDataBinding; the layout id
    // ties the view to this binding class.
    return (ActivityAddRegCodeBinding)bind(component, view, R.layout.activity_add_reg_code);
  }
}
