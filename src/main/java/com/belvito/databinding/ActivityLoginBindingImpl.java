/*
 * Keeps two EditText views and two string fields of an OwnerViewmodel in step in both directions.
 * Setting the model marks the binding dirty and schedules executeBindings, which copies phone and
 * psd into the views and registers change listeners on both fields. Typing in a view runs the
 * matching inverse listener, which writes the text back into the field. Dirty bits, guarded by
 * synchronized(this), record which field changed, whether the model changed, or whether a full
 * refresh is due, so executeBindings touches only the views that need it. The constructor must end
 * with invalidateAll so the first pass also attaches the text watchers.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.R;

/**
 * Binding of activity_login: phone and password bound two-way to the view model, which the owner-login fallback reads.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 must match the array indices the private constructor casts. Slot 0 is the
        // root, and slots 1 and 2 are the two EditTexts, which mapBindings finds through their
        // binding tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_check, 3);
        sViewsWithIds.put(R.id.activity_main_txt2, 4);
        sViewsWithIds.put(R.id.activity_main_txt4, 5);
        sViewsWithIds.put(R.id.bt_login, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.tv_forget_psd, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Runs when the phone EditText's text changes, once setTextWatcher has attached it. With no
     * model or no phone field, the typed text is dropped. Setting the field fires onFieldChange,
     * which schedules a rebind that writes the same text back. TextViewBindingAdapter.setText
     * skips text that matches what the view already holds, so the round trip stops there.
     */
    private androidx.databinding.InverseBindingListener etLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.phone.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhone);
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            if (ownersViewmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> ownersViewmodelPhone = ownersViewmodel.phone;
                if (ownersViewmodelPhone != null) {
                    ownersViewmodelPhone.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Same as the phone listener, but for the password view and the psd field.
     */
    private androidx.databinding.InverseBindingListener etLoginPsdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.psd.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPsd);
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            if (ownersViewmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> ownersViewmodelPsd = ownersViewmodel.psd;
                if (ownersViewmodelPsd != null) {
                    ownersViewmodelPsd.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two EditTexts and the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which updateRegistration and onFieldChange use
        // for the phone and psd fields.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views by their tags; clearing the tags leaves them free for
        // other use.
        this.mboundView0.setTag(null);
        this.etLoginPhone.setTag(null);
        this.etLoginPsd.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in both masks 0xd and 0xe of
                // executeBindings, so the next pass rewrites both views and attaches the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts. Any other id returns false, so a caller
        // can tell it was ignored.
        if (6 == variableId) {
            setOwnersViewmodel((com.belvito.viewmodel.OwnerViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOwnersViewmodel(@Nullable com.belvito.viewmodel.OwnerViewmodel OwnersViewmodel) {
        this.mOwnersViewmodel = OwnersViewmodel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model, or null, makes the next pass reread both
            // fields and move both registrations.
            mDirtyFlags |= 0x4L;
        }
        // Lets property callbacks on this binding observe the change under the same id 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for phone, 1 for psd. Returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersViewmodelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOwnersViewmodelPsd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelPhone(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelPhone, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change. Any other id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOwnersViewmodelPsd(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelPsd, int fieldId) {
        // Same rule as for phone, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change that lands during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelPhone = null;
        java.lang.String ownersViewmodelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelPsd = null;
        java.lang.String ownersViewmodelPsdGet = null;

        // 0xd is phone (0x1), model (0x4) and full refresh (0x8). Example: the user types in the
        // password view, so only 0x2 is dirty. 0x2 & 0xd is 0, so the phone view is left alone,
        // while 0x2 & 0xe is 0x2, so the password view is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                if (ownersViewmodel != null) {
                    // read ownersViewmodel.phone
                    ownersViewmodelPhone = ownersViewmodel.phone;
                }
                // Called even when the field is null. Slot 0 then drops its listener on any
                // previous phone field, so a replaced model stops driving this view.
                updateRegistration(0, ownersViewmodelPhone);
                if (ownersViewmodelPhone != null) {
                    ownersViewmodelPhoneGet = ownersViewmodelPhone.get();
                }
        }

        // 0xe is psd (0x2), model (0x4) and full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                if (ownersViewmodel != null) {
                    // read ownersViewmodel.psd
                    ownersViewmodelPsd = ownersViewmodel.psd;
                }
                updateRegistration(1, ownersViewmodelPsd);
                if (ownersViewmodelPsd != null) {
                    ownersViewmodelPsdGet = ownersViewmodelPsd.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, ownersViewmodelPhoneGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPsd, ownersViewmodelPsdGet);
        }
        // Only a full refresh attaches the watchers. They are set up on the first pass and after
        // any later invalidateAll, never on a plain field change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPsd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPsdandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ownersViewmodel.phone
        flag 1 (0x2L): ownersViewmodel.psd
        flag 2 (0x4L): ownersViewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
