/*
 * Connects activity_authority's root LinearLayout, a FrameLayout and elvAuth to an OwnerViewmodel,
 * driving the FrameLayout's visibility from the view model's isAuthEmpty ObservableField<Boolean>.
 * setOwnersViewmodel, onFieldChange and invalidateAll set bits in mDirtyFlags: 0x1 for
 * isAuthEmpty, 0x2 for the view model, 0x4 for a full invalidation. Each then requests a rebind.
 * executeBindings clears the bits, re-registers on the current isAuthEmpty field, and sets the
 * FrameLayout to VISIBLE or GONE from its value.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.R;

/**
 * Binding of activity_authority: the authorizations, with the empty view shown while vm.isAuthEmpty is true.
 */
public class ActivityAuthorityBindingImpl extends ActivityAuthorityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // elv_auth is found by its id at index 2, the slot the private constructor casts to
        // ScrollExpandableListView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.elv_auth, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * All bits set at start, so a binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root LinearLayout, 1 for the FrameLayout and 2 for
        // elvAuth.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for isAuthEmpty.
        super(bindingComponent, root, 1
            , (com.belvito.ui.view.ScrollExpandableListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Only the two tagged views have their tags cleared; elvAuth is located by id.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which passes the 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 6 is the ownersViewmodel id. Other ids return false.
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
            // Bit 0x2 makes the next pass read isAuthEmpty from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersViewmodelIsAuthEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelIsAuthEmpty(androidx.databinding.ObservableField<java.lang.Boolean> OwnersViewmodelIsAuthEmpty, int fieldId) {
        // Only fieldId 0, a whole-value change, marks 0x1 and returns true so a rebind is
        // scheduled.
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
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> ownersViewmodelIsAuthEmpty = null;
        java.lang.Boolean ownersViewmodelIsAuthEmptyGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (ownersViewmodel != null) {
                    // read ownersViewmodel.isAuthEmpty
                    ownersViewmodelIsAuthEmpty = ownersViewmodel.isAuthEmpty;
                }
                // Follows the current model's isAuthEmpty, or drops the listener when there is
                // none, so an old model's field stops triggering rebinds.
                updateRegistration(0, ownersViewmodelIsAuthEmpty);
                if (ownersViewmodelIsAuthEmpty != null) {
                    ownersViewmodelIsAuthEmptyGet = ownersViewmodelIsAuthEmpty.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns null (no model, no field, or a field holding null) into false,
            // hiding the FrameLayout with GONE. For example, isAuthEmpty holding true gives
            // VISIBLE.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(ownersViewmodelIsAuthEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ownersViewmodel.isAuthEmpty
        flag 1 (0x2L): ownersViewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
