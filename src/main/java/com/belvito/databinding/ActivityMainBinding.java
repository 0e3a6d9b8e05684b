/*
 * Declares the view references of the main drawer layout and the static factories that inflate or
 * bind it. A concrete subclass fills in the fields from its constructor and does the binding work.
 * Every inflate overload ends in inflateInternal with the activity_main layout id, and both bind
 * overloads end in the base class's bind with that id, so each entry point yields the binding for
 * this one layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvito.R;

/**
 * Binding of activity_main: the drawer around the home screen.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout mainDrawerContent;

  @NonNull
  public final RelativeLayout rlAddRegcode;

  @NonNull
  public final RelativeLayout rlAuthorityDrawer;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlRemoteOpendoor;

  @NonNull
  public final RelativeLayout rlUploadFace;

  @NonNull
  public final TextView tvLogoutDrawer;

  @NonNull
  public final TextView tvPhoneDrawer;

  /**
   * _localFieldCount is the number of observable slots the base class allocates for listeners. The
   * view arguments come from the subclass in the order of this parameter list.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame,
      LinearLayout mainDrawerContent,
      RelativeLayout rlAddRegcode,
      RelativeLayout rlAuthorityDrawer,
      RelativeLayout rlFeedback,
      RelativeLayout rlRemoteOpendoor,
      RelativeLayout rlUploadFace,
      TextView tvLogoutDrawer,
      TextView tvPhoneDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.mainDrawerContent = mainDrawerContent;
    this.rlAddRegcode = rlAddRegcode;
    this.rlAuthorityDrawer = rlAuthorityDrawer;
    this.rlFeedback = rlFeedback;
    this.rlRemoteOpendoor = rlRemoteOpendoor;
    this.rlUploadFace = rlUploadFace;
    this.tvLogoutDrawer = tvLogoutDrawer;
    this.tvPhoneDrawer = tvPhoneDrawer;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for activity_main on this view, and the cast relies on
    // that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
