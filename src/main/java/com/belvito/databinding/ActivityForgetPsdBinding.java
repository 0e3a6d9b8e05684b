/*
 * Declares the binding type for the forgot-password layout: eight views from that layout as public
 * final fields, plus three bindable variables (owner, viewmodel, isDebug) whose setters a subclass
 * must supply. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_forget_psd, uses the default component when none is passed, and
 * casts the result to this type.
 */
package com.belvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.R;

public abstract class ActivityForgetPsdBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.belvito.data.source.remote.model.bean.Owners mOwner;
    /**
     * Protected so the subclass setters can assign it directly, while the getter below simply
     * returns whatever was last stored.
     */
    @Bindable
    protected com.belvito.viewmodel.OwnerViewmodel mOwnersViewmodel;
    @Bindable
    protected com.belvito.util.SPUtils mIsDebug;
    public final Button btForget;
    public final EditText etForgetPhone;
    public final EditText etForgetPsd;
    public final EditText etForgetPsd2;
    public final EditText etVc;
    public final LinearLayout linearLayout2;
    public final TextView tvGetVc;
    public final View vVc;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the views are stored exactly as passed, with no null checks.
     */
    protected ActivityForgetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btForget
        , EditText etForgetPhone
        , EditText etForgetPsd
        , EditText etForgetPsd2
        , EditText etVc
        , LinearLayout linearLayout2
        , TextView tvGetVc
        , View vVc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btForget = btForget;
        this.etForgetPhone = etForgetPhone;
        this.etForgetPsd = etForgetPsd;
        this.etForgetPsd2 = etForgetPsd2;
        this.etVc = etVc;
        this.linearLayout2 = linearLayout2;
        this.tvGetVc = tvGetVc;
        this.vVc = vVc;
    }

    /**
     * The owner setter is abstract, so the subclass decides whether setting it dirties any views.
     */
    public abstract void setOwner(@Nullable com.belvito.data.source.remote.model.bean.Owners Owner);
    @Nullable
    public com.belvito.data.source.remote.model.bean.Owners getOwner() {
        return mOwner;
    }

    public abstract void setOwnersViewmodel(@Nullable com.belvito.viewmodel.OwnerViewmodel OwnersViewmodel);
    @Nullable
    public com.belvito.viewmodel.OwnerViewmodel getOwnersViewmodel() {
        return mOwnersViewmodel;
    }

    public abstract void setIsDebug(@Nullable com.belvito.util.SPUtils IsDebug);
    @Nullable
    public com.belvito.util.SPUtils getIsDebug() {
        return mIsDebug;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; the default component is
     * used.
     */
    @NonNull
    public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding creation happen together in inflateInternal, which returns the
        // binding instance for this layout resource.
        return (ActivityForgetPsdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_psd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityForgetPsdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_psd, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated from this layout, again with the default
     * component.
     */
    @NonNull
    public static ActivityForgetPsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPsdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the layout id so the base class can create the matching binding for the given view.
        return (ActivityForgetPsdBinding)bind(bindingComponent, view, R.layout.activity_forget_psd);
    }
}
