/*
 * Binds the forgot-password screen's four EditTexts (phone, two password fields and a code field)
 * and two clickable views to an OwnerViewmodel. It follows the same dirty-flag cycle: setting the
 * viewmodel or changing one of its observed fields ORs a bit into mDirtyFlags, and executeBindings
 * takes a snapshot, clears it, re-registers the fields and writes their strings. The bits are 0x1
 * et_forget_vc, 0x2 owner, 0x4 et_forget_psd2, 0x8 et_forget_psd, 0x10 phone, 0x20 new viewmodel
 * and 0x80 full invalidation. Four inverse listeners copy edited text back into the matching
 * fields, and two click callbacks route to changePsd and getValidateCode. The owner and isDebug
 * setters only store their values.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.R;

public class ActivityForgetPsdBindingImpl extends ActivityForgetPsdBinding implements com.belvito.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayout2 and v_vc are located by id into slots 7 and 8; slots 0 to 6 come from the
        // layout's tags.
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.v_vc, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etForgetPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etForgetPhone's text into viewmodel.phone, or does nothing if the viewmodel or
        // that field is null; slot 4 observes the field, so the write marks 0x10 and the text is
        // written back on the next bind.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone.get()
            //         is viewmodel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPhone);
            // localize variables for thread safety
            // viewmodel.phone
            androidx.databinding.ObservableField<java.lang.String> viewmodelPhone = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phone != null
            boolean viewmodelPhoneJavaLangObjectNull = false;
            // viewmodel
            com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhone = viewmodel.phone;

                viewmodelPhoneJavaLangObjectNull = (viewmodelPhone) != (null);
                if (viewmodelPhoneJavaLangObjectNull) {




                    viewmodelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etForgetPsdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for etForgetPsd into et_forget_psd, which is observed on slot 3 (bit
        // 0x8).
        @Override
        public void onChange() {
            // Inverse of viewmodel.et_forget_psd.get()
            //         is viewmodel.et_forget_psd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPsd);
            // localize variables for thread safety
            // viewmodel.et_forget_psd != null
            boolean viewmodelEtForgetPsdJavaLangObjectNull = false;
            // viewmodel
            com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.et_forget_psd
            androidx.databinding.ObservableField<java.lang.String> viewmodelEtForgetPsd = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEtForgetPsd = viewmodel.et_forget_psd;

                viewmodelEtForgetPsdJavaLangObjectNull = (viewmodelEtForgetPsd) != (null);
                if (viewmodelEtForgetPsdJavaLangObjectNull) {




                    viewmodelEtForgetPsd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etForgetPsd2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for etForgetPsd2 into et_forget_psd2, which is observed on slot 2 (bit
        // 0x4).
        @Override
        public void onChange() {
            // Inverse of viewmodel.et_forget_psd2.get()
            //         is viewmodel.et_forget_psd2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPsd2);
            // localize variables for thread safety
            // viewmodel.et_forget_psd2
            androidx.databinding.ObservableField<java.lang.String> viewmodelEtForgetPsd2 = null;
            // viewmodel.et_forget_psd2 != null
            boolean viewmodelEtForgetPsd2JavaLangObjectNull = false;
            // viewmodel
            com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEtForgetPsd2 = viewmodel.et_forget_psd2;

                viewmodelEtForgetPsd2JavaLangObjectNull = (viewmodelEtForgetPsd2) != (null);
                if (viewmodelEtForgetPsd2JavaLangObjectNull) {




                    viewmodelEtForgetPsd2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVcandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for etVc into et_forget_vc, which is observed on slot 0 (bit 0x1).
        @Override
        public void onChange() {
            // Inverse of viewmodel.et_forget_vc.get()
            //         is viewmodel.et_forget_vc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVc);
            // localize variables for thread safety
            // viewmodel.et_forget_vc
            androidx.databinding.ObservableField<java.lang.String> viewmodelEtForgetVc = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.et_forget_vc != null
            boolean viewmodelEtForgetVcJavaLangObjectNull = false;
            // viewmodel
            com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEtForgetVc = viewmodel.et_forget_vc;

                viewmodelEtForgetVcJavaLangObjectNull = (viewmodelEtForgetVc) != (null);
                if (viewmodelEtForgetVcJavaLangObjectNull) {




                    viewmodelEtForgetVc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public ActivityForgetPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine binding slots, indexes 0 to 8, filled from tags and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 vc, 1 owner, 2 psd2, 3 psd, 4 phone; view slots map as 1
        // button, 4 phone, 3 psd, 2 psd2, 5 vc, 7 linearLayout2, 6 tvGetVc, 8 vVc.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Only the views found by tag are cleared here; linearLayout2 and vVc were located by id.
        this.btForget.setTag(null);
        this.etForgetPhone.setTag(null);
        this.etForgetPsd.setTag(null);
        this.etForgetPsd2.setTag(null);
        this.etVc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.belvito.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.belvito.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, so the first full bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of all four field masks and also gates listener setup, so this
                // single bit rebinds everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setOwnersViewmodel((com.belvito.viewmodel.OwnerViewmodel) variable);
        }
        else if (2 == variableId) {
            setIsDebug((com.belvito.util.SPUtils) variable);
        }
        else if (3 == variableId) {
            setOwner((com.belvito.data.source.remote.model.bean.Owners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which all four field masks contain, so each field is read again from the new
     * viewmodel and re-registered.
     */
    public void setOwnersViewmodel(@Nullable com.belvito.viewmodel.OwnerViewmodel OwnersViewmodel) {
        this.mOwnersViewmodel = OwnersViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so the views do not
     * change when this is called.
     */
    public void setIsDebug(@Nullable com.belvito.util.SPUtils IsDebug) {
        this.mIsDebug = IsDebug;
    }
    /**
     * Like setIsDebug, this only stores the value and never requests a rebind.
     */
    public void setOwner(@Nullable com.belvito.data.source.remote.model.bean.Owners Owner) {
        this.mOwner = Owner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersViewmodelEtForgetVc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOwner((com.belvito.data.source.remote.model.bean.Owners) object, fieldId);
            case 2 :
                return onChangeOwnersViewmodelEtForgetPsd2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOwnersViewmodelEtForgetPsd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOwnersViewmodelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelEtForgetVc(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelEtForgetVc, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, marks a bit; the same check
        // applies in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwner(com.belvito.data.source.remote.model.bean.Owners Owner, int fieldId) {
        // Sets bit 0x2, which none of the masks in executeBindings contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelEtForgetPsd2(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelEtForgetPsd2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelEtForgetPsd(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelEtForgetPsd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelPhone(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock keeps changes made during the bind for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.phone.get()
        java.lang.String viewmodelPhoneGet = null;
        // viewmodel.et_forget_psd.get()
        java.lang.String viewmodelEtForgetPsdGet = null;
        // viewmodel.et_forget_psd
        androidx.databinding.ObservableField<java.lang.String> viewmodelEtForgetPsd = null;
        // viewmodel.et_forget_vc.get()
        java.lang.String viewmodelEtForgetVcGet = null;
        // viewmodel
        com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;
        // viewmodel.et_forget_vc
        androidx.databinding.ObservableField<java.lang.String> viewmodelEtForgetVc = null;
        // viewmodel.et_forget_psd2.get()
        java.lang.String viewmodelEtForgetPsd2Get = null;
        // viewmodel.et_forget_psd2
        androidx.databinding.ObservableField<java.lang.String> viewmodelEtForgetPsd2 = null;
        // viewmodel.phone
        androidx.databinding.ObservableField<java.lang.String> viewmodelPhone = null;


        // 0xbd is 0x80|0x20|0x10|0x8|0x4|0x1 and leaves out 0x2; an owner-only change (0x2 & 0xbd
        // = 0) therefore skips every read, and no later mask matches it either.
        if ((dirtyFlags & 0xbdL) != 0) {
            // 0xa1 is 0x80|0x20|0x1: a full invalidation, a new viewmodel or a change to the code
            // field.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.et_forget_vc
                        viewmodelEtForgetVc = viewmodel.et_forget_vc;
                    }
                    // Registering null when there is no viewmodel drops the observer on the old
                    // field.
                    updateRegistration(0, viewmodelEtForgetVc);


                    if (viewmodelEtForgetVc != null) {
                        // read viewmodel.et_forget_vc.get()
                        viewmodelEtForgetVcGet = viewmodelEtForgetVc.get();
                    }
            }
            // 0xa4 is 0x80|0x20|0x4, covering the second password field.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.et_forget_psd2
                        viewmodelEtForgetPsd2 = viewmodel.et_forget_psd2;
                    }
                    updateRegistration(2, viewmodelEtForgetPsd2);


                    if (viewmodelEtForgetPsd2 != null) {
                        // read viewmodel.et_forget_psd2.get()
                        viewmodelEtForgetPsd2Get = viewmodelEtForgetPsd2.get();
                    }
            }
            // 0xa8 is 0x80|0x20|0x8, covering the first password field.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.et_forget_psd
                        viewmodelEtForgetPsd = viewmodel.et_forget_psd;
                    }
                    updateRegistration(3, viewmodelEtForgetPsd);


                    if (viewmodelEtForgetPsd != null) {
                        // read viewmodel.et_forget_psd.get()
                        viewmodelEtForgetPsdGet = viewmodelEtForgetPsd.get();
                    }
            }
            // 0xb0 is 0x80|0x20|0x10, covering the phone field.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.phone;
                    }
                    updateRegistration(4, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.get()
                        viewmodelPhoneGet = viewmodelPhone.get();
                    }
            }
        }
        // Only on full invalidation are the two click listeners and four text watchers attached;
        // partial binds leave them as they are.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btForget.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPsd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPsdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPsd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPsd2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVcandroidTextAttrChanged);
            this.tvGetVc.setOnClickListener(mCallback4);
        }
        // Each write uses the same mask as its read; for example a phone change 0x10 matches 0xb0
        // but gives 0 against 0xa8, 0xa4 and 0xa1, so only etForgetPhone is rewritten.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPhone, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPsd, viewmodelEtForgetPsdGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPsd2, viewmodelEtForgetPsd2Get);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVc, viewmodelEtForgetVcGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;



        // Source id 1 is the submit button and 2 is the get-code text; each call is skipped when
        // no viewmodel is set.
        switch(sourceId) {
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.changePsd();
                }
                break;
            }
            case 2: {

                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull1) {


                    viewmodel.getValidateCode();
                }
                break;
            }
        }
    }


    /**
     * Both callbacks are final and assigned in the constructor before the first bind attaches
     * them.
     */
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback3;
}
