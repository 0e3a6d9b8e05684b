/*
 * Binds activity_common's root FrameLayout to an OwnerViewmodel but applies no values to any view.
 * Its executeBindings only clears mDirtyFlags and reads the model. setOwnersViewmodel sets 0x1 and
 * invalidateAll sets 0x2, and both request a rebind. No observable fields are registered, so
 * onFieldChange never marks anything.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.R;

/**
 * Binding of activity_common, the portal host; the fragment goes into container_framelayout.
 */
public class ActivityCommonBindingImpl extends ActivityCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, holding the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-invalidation bit.
                mDirtyFlags = 0x2L;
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
            // Bit 0x1 records the model change. The rebind that follows changes no views but
            // clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to mark, so false is always returned.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing is still needed, so hasPendingBindings returns false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
    }
    /* flag mapping
        flag 0 (0x1L): ownersViewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
