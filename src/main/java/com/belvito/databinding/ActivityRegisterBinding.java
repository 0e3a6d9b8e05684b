/*
 * Declares the registration layout's views, the OwnerViewmodel it holds, and factories that
 * inflate or bind activity_register. The model sits in a protected field behind a public getter.
 * The setter is abstract, so the implementing subclass can mark the binding dirty and schedule a
 * pass when the model changes. The constructor only stores the nine views in the order they are
 * passed. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and
 * every path ends at the activity_register layout id.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvito.R;
import com.belvito.viewmodel.OwnerViewmodel;

/**
 * Binding of activity_register: the registration form, bound two-way to the view model.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  @NonNull
  public final CheckBox activityRegisterCheck;

  @NonNull
  public final TextView activityRegisterTxt1;

  @NonNull
  public final TextView activityRegisterTxt2;

  @NonNull
  public final TextView activityRegisterTxt3;

  @NonNull
  public final TextView activityRegisterTxt4;

  @NonNull
  public final Button regBt;

  @NonNull
  public final EditText regPhone;

  @NonNull
  public final EditText regPsd;

  @NonNull
  public final EditText regPsdConfirm;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The view
   * arguments must arrive in this parameter order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox activityRegisterCheck,
      TextView activityRegisterTxt1,
      TextView activityRegisterTxt2,
      TextView activityRegisterTxt3,
      TextView activityRegisterTxt4,
      Button regBt,
      EditText regPhone,
      EditText regPsd,
      EditText regPsdConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRegisterCheck = activityRegisterCheck;
    this.activityRegisterTxt1 = activityRegisterTxt1;
    this.activityRegisterTxt2 = activityRegisterTxt2;
    this.activityRegisterTxt3 = activityRegisterTxt3;
    this.activityRegisterTxt4 = activityRegisterTxt4;
    this.regBt = regBt;
    this.regPhone = regPhone;
    this.regPsd = regPsd;
    this.regPsdConfirm = regPsdConfirm;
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root immediately; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Use for a view already inflated from activity_register.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for activity_register on this view, and the cast relies
    // on that layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
