/*
 * Declares the typed handle for frag_new_home: twenty view references set once in the constructor
 * and two bindable variables, an OwnerDevice and an OwnerViewmodel. Both setters are abstract,
 * leaving to a subclass how a new value marks work and requests a rebind, and the getters return
 * the stored fields. Every static factory inflates or binds against the frag_new_home layout id
 * through ViewDataBinding, using the default component unless one is passed.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.ui.view.RingsView;
import com.belvito.viewmodel.OwnerViewmodel;

/**
 * Binding of frag_new_home, the home screen: project and group, the door button, the QR card.
 */
public abstract class FragNewHomeBinding extends ViewDataBinding {
  /**
   * Null until setOwnerDvice stores a device; getOwnerDvice returns it unchanged.
   */
  @Bindable
  protected OwnerDevice mOwnerDvice;

  /**
   * Kept apart from mOwnerDvice; nothing in this class sets one when the other changes.
   */
  @Bindable
  protected OwnerViewmodel mOwnersViewmodel;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final FrameLayout flOpendoorBtn;

  @NonNull
  public final CardView homeCard;

  @NonNull
  public final ImageView ivBtnVisitor;

  @NonNull
  public final ImageView ivGroupArrow;

  @NonNull
  public final ImageView ivMessageLogo;

  @NonNull
  public final ImageView ivProjectArrow;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShakePhone;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llVisitor;

  /**
   * Typed as RingsView, a view class of this app rather than a platform widget.
   */
  @NonNull
  public final RingsView ringView;

  @NonNull
  public final RelativeLayout rlBtnVisitor;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlProjectName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvOpenDoor;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvQrRefresh;

  @NonNull
  public final View viewLine;

  /**
   * Each view is stored into its field by position, so views must arrive in this parameter order.
   * _localFieldCount goes to the base class to size its observed-field slots.
   */
  protected FragNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCard,
      FrameLayout flOpendoorBtn,
      CardView homeCard,
      ImageView ivBtnVisitor,
      ImageView ivGroupArrow,
      ImageView ivMessageLogo,
      ImageView ivProjectArrow,
      ImageView ivQr,
      ImageView ivShakePhone,
      ImageView ivUser,
      LinearLayout llVisitor,
      RingsView ringView,
      RelativeLayout rlBtnVisitor,
      RelativeLayout rlGroupName,
      RelativeLayout rlProjectName,
      TextView tvGroupName,
      TextView tvOpenDoor,
      TextView tvProjectName,
      TextView tvQrRefresh,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCard = flCard;
    this.flOpendoorBtn = flOpendoorBtn;
    this.homeCard = homeCard;
    this.ivBtnVisitor = ivBtnVisitor;
    this.ivGroupArrow = ivGroupArrow;
    this.ivMessageLogo = ivMessageLogo;
    this.ivProjectArrow = ivProjectArrow;
    this.ivQr = ivQr;
    this.ivShakePhone = ivShakePhone;
    this.ivUser = ivUser;
    this.llVisitor = llVisitor;
    this.ringView = ringView;
    this.rlBtnVisitor = rlBtnVisitor;
    this.rlGroupName = rlGroupName;
    this.rlProjectName = rlProjectName;
    this.tvGroupName = tvGroupName;
    this.tvOpenDoor = tvOpenDoor;
    this.tvProjectName = tvProjectName;
    this.tvQrRefresh = tvQrRefresh;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so storing the device and triggering a rebind are left to the subclass.
   */
  public abstract void setOwnerDvice(@Nullable OwnerDevice ownerDvice);

  @Nullable
  public OwnerDevice getOwnerDvice() {
    return mOwnerDvice;
  }

  public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel ownersViewmodel);

  @Nullable
  public OwnerViewmodel getOwnersViewmodel() {
    return mOwnersViewmodel;
  }

  @NonNull
  public static FragNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the view is also
    // added to it.
    return ViewDataBinding.<FragNewHomeBinding>inflateInternal(inflater, R.layout.frag_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragNewHomeBinding>inflateInternal(inflater, R.layout.frag_new_home, null, false, component);
  }

  public static FragNewHomeBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the base bind creates for view, and the cast assumes
    // that tree came from frag_new_home.
    return (FragNewHomeBinding)bind(component, view, R.layout.frag_new_home);
  }
}
