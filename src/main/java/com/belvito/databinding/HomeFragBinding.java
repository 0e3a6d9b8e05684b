/*
 * Declares the binding for the home_frag layout, holding 14 view references set at construction
 * and three bindable variables: an Owners, an SPUtils named isDebug and an OwnerViewmodel.
 * Subclasses supply the setters that store these variables, while the getters here just return the
 * stored fields. The static inflate and bind methods each end in a ViewDataBinding call with
 * R.layout.home_frag, using the default component from DataBindingUtil when none is given.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.Owners;
import com.belvito.util.SPUtils;
import com.belvito.viewmodel.OwnerViewmodel;

public abstract class HomeFragBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBle;
    @NonNull
    public final Button btnBleWifi;
    @NonNull
    public final Button btnChangeUrl;
    @NonNull
    public final Button btnLoad;
    @NonNull
    public final Button btnLocal;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnQr;
    @NonNull
    public final Button btnScan;
    @NonNull
    public final Button btnStopScan;
    @NonNull
    public final Button btnWifi;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvDesc;
    /**
     * These fields are written by subclass setters and read directly by the getters below.
     */
    @Bindable
    protected Owners mOwner;
    @Bindable
    protected SPUtils mIsDebug;
    @Bindable
    protected OwnerViewmodel mOwnersViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the view
     * arguments are stored as-is in the public final fields.
     */
    protected HomeFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBle
        , Button btnBleWifi
        , Button btnChangeUrl
        , Button btnLoad
        , Button btnLocal
        , Button btnLogin
        , Button btnQr
        , Button btnScan
        , Button btnStopScan
        , Button btnWifi
        , Button button
        , ImageView ivQr
        , TextView tvChoose
        , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBle = btnBle;
        this.btnBleWifi = btnBleWifi;
        this.btnChangeUrl = btnChangeUrl;
        this.btnLoad = btnLoad;
        this.btnLocal = btnLocal;
        this.btnLogin = btnLogin;
        this.btnQr = btnQr;
        this.btnScan = btnScan;
        this.btnStopScan = btnStopScan;
        this.btnWifi = btnWifi;
        this.button = button;
        this.ivQr = ivQr;
        this.tvChoose = tvChoose;
        this.tvDesc = tvDesc;
    }

    public Owners getOwner() {
        return mOwner;
    }

    /**
     * The parameter may be null, so implementations must accept a cleared owner.
     */
    public abstract void setOwner(@Nullable Owners owner);

    public OwnerViewmodel getOwnersViewmodel() {
        return mOwnersViewmodel;
    }

    public abstract void setOwnersViewmodel(@Nullable OwnerViewmodel OwnersViewmodel);

    public SPUtils getIsDebug() {
        return mIsDebug;
    }

    public abstract void setIsDebug(@Nullable SPUtils isDebug);

    /**
     * Inflates home_frag under root, attaching it only when attachToRoot is true, and binds it
     * with the default component.
     */
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeFragBinding)ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.home_frag, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so nothing is attached and no container supplies layout params.
     */
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeFragBinding)ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.home_frag, null, false, component);
    }
    /**
     * Binds a view already inflated from home_frag instead of inflating a new one.
     */
    public static HomeFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFragBinding)bind(component, view, R.layout.home_frag);
    }
}
