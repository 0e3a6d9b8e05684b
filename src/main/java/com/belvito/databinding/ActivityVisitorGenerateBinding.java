/*
 * Declares the typed handle for activity_visitor_generate: twelve public view references filled
 * once by the constructor, a bindable view-model field, and static factories that inflate or
 * attach to the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. The view-model setter is abstract, so a subclass decides how a new model triggers a
 * rebind.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvito.R;
import com.belvito.viewmodel.OwnerViewmodel;

/**
 * Binding of activity_visitor_generate: the pass form bound two-way to the view model, the button makes the pass.
 */
public abstract class ActivityVisitorGenerateBinding extends ViewDataBinding {
  /**
   * Null until setOwnersViewmodel stores a model; getOwnersViewmodel returns it as is.
   */
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  @NonNull
  public final Button btVisitorGenerate;

  @NonNull
  public final EditText etVisitorEffectTimes;

  @NonNull
  public final EditText etVisitorName;

  @NonNull
  public final EditText etVisitorPhone;

  @NonNull
  public final RadioButton rbVisitorGenderFemale;

  @NonNull
  public final TextView tvExpairationDate;

  @NonNull
  public final RadioButton rbVisitorGenderMale;

  @NonNull
  public final RelativeLayout rlPasslist;

  @NonNull
  public final RelativeLayout rlPickDate;

  @NonNull
  public final RelativeLayout rlSelectDevice;

  @NonNull
  public final TextView tvVisitorChooseDevice;

  @NonNull
  public final View viewMutiLine;

  /**
   * Parameter order fixes which view lands in which field, so a subclass must pass views in
   * exactly this sequence. _localFieldCount sizes the slots the base class keeps for observed
   * fields.
   */
  protected ActivityVisitorGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btVisitorGenerate,
      EditText etVisitorEffectTimes,
      EditText etVisitorName,
      EditText etVisitorPhone,
      RadioButton rbVisitorGenderFemale,
      TextView tvExpairationDate,
      RadioButton rbVisitorGenderMale,
      RelativeLayout rlPasslist,
      RelativeLayout rlPickDate,
      RelativeLayout rlSelectDevice,
      TextView tvVisitorChooseDevice,
      View viewMutiLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVisitorGenerate = btVisitorGenerate;
    this.etVisitorEffectTimes = etVisitorEffectTimes;
    this.etVisitorName = etVisitorName;
    this.etVisitorPhone = etVisitorPhone;
    this.rbVisitorGenderFemale = rbVisitorGenderFemale;
    this.tvExpairationDate = tvExpairationDate;
    this.rbVisitorGenderMale = rbVisitorGenderMale;
    this.rlPasslist = rlPasslist;
    this.rlPickDate = rlPickDate;
    this.rlSelectDevice = rlSelectDevice;
    this.tvVisitorChooseDevice = tvVisitorChooseDevice;
    this.viewMutiLine = viewMutiLine;
  }

  /**
   * The Impl in this package stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  @NonNull
  public static ActivityVisitorGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVisitorGenerateBinding>inflateInternal(inflater, R.layout.activity_visitor_generate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityVisitorGenerateBinding>inflateInternal(inflater, R.layout.activity_visitor_generate, null, false, component);
  }

  public static ActivityVisitorGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for view, and the cast
    // assumes that tree came from activity_visitor_generate.
    return (ActivityVisitorGenerateBinding)bind(component, view, R.layout.activity_visitor_generate);
  }
}
