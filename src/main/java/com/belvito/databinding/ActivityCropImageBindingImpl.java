/*
 * Binds activity_crop_image's root LinearLayout and the CropImageView crop_iv to an OwnerViewmodel
 * without pushing any values into them. setOwnerViewModel sets bit 0x1 and invalidateAll sets 0x2,
 * and both request a rebind. executeBindings only clears the bits and reads the model. With no
 * observable slots, onFieldChange never triggers a rebind.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.R;

/**
 * Binding of activity_crop_image: the cropper.
 */
public class ActivityCropImageBindingImpl extends ActivityCropImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // crop_iv is located by id into slot 1, the slot cast to CropImageView.
        sViewsWithIds.put(R.id.crop_iv, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCropImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the cropper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots.
        super(bindingComponent, root, 0
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-invalidation bit 0x2.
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
        // This layout uses variable id 5, so setVariable(6, ...) returns false here and sets
        // nothing.
        if (5 == variableId) {
            setOwnerViewModel((com.belvito.viewmodel.OwnerViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOwnerViewModel(@Nullable com.belvito.viewmodel.OwnerViewmodel OwnerViewModel) {
        this.mOwnerViewModel = OwnerViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change; the rebind that follows updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so this always returns false.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is what lets hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
        com.belvito.viewmodel.OwnerViewmodel ownerViewModel = mOwnerViewModel;
    }
    /* flag mapping
        flag 0 (0x1L): ownerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
