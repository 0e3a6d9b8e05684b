/*
 * Connects the add-registration-code layout's root LinearLayout, Button and EditText to the
 * OwnerViewmodel held in mOwnersViewmodel. setOwnersViewmodel, onFieldChange and invalidateAll
 * record what changed as bits in mDirtyFlags: 0x1 for the et_add_regcode field, 0x2 for the view
 * model, 0x4 for a full invalidation. Each of them then requests a rebind. executeBindings takes
 * and clears those bits and pushes the field's string into the EditText. Typed text flows back
 * through etAddRegcodeandroidTextAttrChanged into the same ObservableField, and a button click
 * reaches _internalCallbackOnClick, which calls addRegcode on the current view model.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.R;

/**
 * Binding of activity_add_reg_code: the code bound two-way, the button adds it.
 */
public class ActivityAddRegCodeBindingImpl extends ActivityAddRegCodeBinding implements com.belvito.generated.callback.OnClickListener.Listener {

    /**
     * Both maps are null, so mapBindings gets no included layouts and no id-to-index lookups for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Reverse direction of the two-way text binding. It reads the EditText's current text and
     * stores it in ownersViewmodel.et_add_regcode. If the view model or its field is null, the
     * typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener etAddRegcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.et_add_regcode.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddRegcode);
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            if (ownersViewmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> ownersViewmodelEtAddRegcode = ownersViewmodel.et_add_regcode;
                if (ownersViewmodelEtAddRegcode != null) {
                    ownersViewmodelEtAddRegcode.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityAddRegCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root LinearLayout, 1 for the Button and 2 for the
        // EditText, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAddRegCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which updateRegistration(0, ...) fills with et_add_regcode
        // and onFieldChange case 0 handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.btAddRegcode.setTag(null);
        this.etAddRegcode.setTag(null);
        setRootTag(root);
        // A single click listener with source id 1, so every click on the button arrives at
        // _internalCallbackOnClick(1, view).
        mCallback1 = new com.belvito.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first executeBindings both fills the text and attaches the watcher and
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x4, which
                // alone passes all three tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the ownersViewmodel variable id. Any other id returns false and leaves the binding
        // untouched.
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
            // Bit 0x2 makes the next pass reread et_add_regcode from the new model, or set null
            // text when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot holding et_add_regcode. Other ids return false, so no
                // rebind is requested for them.
                return onChangeOwnersViewmodelEtAddRegcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelEtAddRegcode(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelEtAddRegcode, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks 0x1 and returns true to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelEtAddRegcode = null;
        java.lang.String ownersViewmodelEtAddRegcodeGet = null;

        // 0x7 covers all three bits; for example, a field-only change (0x1) still rereads the
        // field and renews its registration.
        if ((dirtyFlags & 0x7L) != 0) {
                if (ownersViewmodel != null) {
                    // read ownersViewmodel.et_add_regcode
                    ownersViewmodelEtAddRegcode = ownersViewmodel.et_add_regcode;
                }
                // Moves the slot-0 listener to the current model's field, or drops it when there
                // is none, so a replaced model's field no longer dirties this binding.
                updateRegistration(0, ownersViewmodelEtAddRegcode);
                if (ownersViewmodelEtAddRegcode != null) {
                    ownersViewmodelEtAddRegcodeGet = ownersViewmodelEtAddRegcode.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no field, the value is still null and the EditText is given null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddRegcode, ownersViewmodelEtAddRegcodeGet);
        }
        // Only a full invalidation (0x4) attaches the text watcher and click listener, so model or
        // field changes don't re-add them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddRegcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddRegcodeandroidTextAttrChanged);
            this.btAddRegcode.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists. The view model is read at click time, so a click while none is
        // set does nothing.
        switch(sourceId) {
            case 1: {
                com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
                if (ownersViewmodel != null) {
                    ownersViewmodel.addRegcode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): ownersViewmodel.et_add_regcode
        flag 1 (0x2L): ownersViewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
