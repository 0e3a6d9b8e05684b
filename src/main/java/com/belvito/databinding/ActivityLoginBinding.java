/*
 * Base binding type for activity_login, exposing nine views (a CheckBox, four TextViews, a Button,
 * two EditTexts and an ImageView) plus the OwnerViewmodel in mOwnersViewmodel. The static inflate
 * overloads inflate R.layout.activity_login through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setOwnersViewmodel and the binding
 * logic.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvito.R;
import com.belvito.viewmodel.OwnerViewmodel;

/**
 * Binding of activity_login: phone and password bound two-way to the view model, which the owner-login fallback reads.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Null until setOwnersViewmodel runs; getOwnersViewmodel returns it unchanged.
   */
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  /**
   * Every view field is final and assigned once in the constructor, so callers reach the views
   * directly without a lookup.
   */
  @NonNull
  public final CheckBox activityMainCheck;

  @NonNull
  public final TextView activityMainTxt2;

  @NonNull
  public final TextView activityMainTxt4;

  @NonNull
  public final Button btLogin;

  /**
   * The phone and password inputs; this class only holds them.
   */
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPsd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvRegister;

  /**
   * Views arrive in the subclass's argument order and are stored under matching names;
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox activityMainCheck,
      TextView activityMainTxt2,
      TextView activityMainTxt4,
      Button btLogin,
      EditText etLoginPhone,
      EditText etLoginPsd,
      ImageView imageView,
      TextView tvForgetPsd,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainCheck = activityMainCheck;
    this.activityMainTxt2 = activityMainTxt2;
    this.activityMainTxt4 = activityMainTxt4;
    this.btLogin = btLogin;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPsd = etLoginPsd;
    this.imageView = imageView;
    this.tvForgetPsd = tvForgetPsd;
    this.tvRegister = tvRegister;
  }

  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_login view rather than inflating a new one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
