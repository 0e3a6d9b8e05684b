/*
 * Drives the remote screen's one expression: a FrameLayout's visibility follows the Boolean
 * ObservableField isRemoteEmpty of the OwnerViewmodel. setOwnersViewmodel sets 0x2, a change to
 * the watched field sets 0x1 through onFieldChange, and invalidateAll sets 0x4; each marks
 * mDirtyFlags under the lock and requests a rebind. executeBindings then re-registers the field,
 * unboxes its value and shows the frame when it is true, hiding it otherwise. The list elvRemote
 * is only located here, never bound.
 */
package com.belvito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.R;

public class ActivityRemoteBindingImpl extends ActivityRemoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // elvRemote is found by id into slot 2; slots 0 and 1, the root LinearLayout and the
        // FrameLayout, come from binding tags.
        sViewsWithIds.put(R.id.elv_remote, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration id 0 used for isRemoteEmpty.
        super(bindingComponent, root, 1
            , (com.belvito.ui.view.ScrollExpandableListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies inside the 0x7 mask, so the first pass after construction sets the frame's
     * visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 6 goes to setOwnersViewmodel; other ids return false, and a wrong type under id 6 fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setOwnersViewmodel((com.belvito.viewmodel.OwnerViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes executeBindings reread isRemoteEmpty from the new view model; with a null view
     * model the frame is set to GONE.
     */
    public void setOwnersViewmodel(@Nullable com.belvito.viewmodel.OwnerViewmodel OwnersViewmodel) {
        this.mOwnersViewmodel = OwnersViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the isRemoteEmpty registration; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersViewmodelIsRemoteEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; other field ids are left unhandled.
     */
    private boolean onChangeOwnersViewmodelIsRemoteEmpty(androidx.databinding.ObservableField<java.lang.Boolean> OwnersViewmodelIsRemoteEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each of the three bits leads to the same recompute, since all of them feed the one
     * visibility value. Example: setting isRemoteEmpty to true marks 0x1, and 0x1 & 0x7 is
     * nonzero; safeUnbox(true) gives true, so the frame becomes VISIBLE. A null view model, field
     * or value unboxes to false and gives GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
        java.lang.Boolean ownersViewmodelIsRemoteEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOwnersViewmodelIsRemoteEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ownersViewmodelIsRemoteEmpty = null;
        int ownersViewmodelIsRemoteEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (ownersViewmodel != null) {
                    // read ownersViewmodel.isRemoteEmpty
                    ownersViewmodelIsRemoteEmpty = ownersViewmodel.isRemoteEmpty;
                }
                // Registering under id 0 even when the field is null replaces any earlier
                // registration, so onFieldChange only hears from the current view model's field.
                updateRegistration(0, ownersViewmodelIsRemoteEmpty);


                if (ownersViewmodelIsRemoteEmpty != null) {
                    // read ownersViewmodel.isRemoteEmpty.get()
                    ownersViewmodelIsRemoteEmptyGet = ownersViewmodelIsRemoteEmpty.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ownersViewmodel.isRemoteEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxOwnersViewmodelIsRemoteEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(ownersViewmodelIsRemoteEmptyGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOwnersViewmodelIsRemoteEmptyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(ownersViewmodel.isRemoteEmpty.get()) ? View.VISIBLE : View.GONE
            ownersViewmodelIsRemoteEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxOwnersViewmodelIsRemoteEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the frame always receives the value just
            // computed.
            this.mboundView1.setVisibility(ownersViewmodelIsRemoteEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRemoteEmpty
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isRemoteEmpty.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isRemoteEmpty.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
