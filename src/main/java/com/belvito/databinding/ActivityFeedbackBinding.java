/*
 * Base binding type for activity_feedback, exposing the submit Button, two EditTexts, a TextView
 * and the OwnerViewmodel in mOwnersViewmodel. The static inflate overloads inflate
 * R.layout.activity_feedback through ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass implements setOwnersViewmodel.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding of activity_feedback: phone and content bound two-way, the button submits.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Null until setOwnersViewmodel runs; getOwnersViewmodel returns it as is.
   */
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  /**
   * All four view fields are final and assigned once, in the constructor.
   */
  @NonNull
  public final Button btFeedbackSubmit;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final EditText etFeedbackPhone;

  @NonNull
  public final TextView tvFeedbackPhone;

  /**
   * The view arguments come in the order the subclass passes them; _localFieldCount is the number
   * of observable slots that subclass uses.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFeedbackSubmit,
      EditText etFeedbackContent,
      EditText etFeedbackPhone,
      TextView tvFeedbackPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFeedbackSubmit = btFeedbackSubmit;
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackPhone = etFeedbackPhone;
    this.tvFeedbackPhone = tvFeedbackPhone;
  }

  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_feedback view instead of inflating one.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
