/*
 * Binds the home screen layout to an OwnerViewmodel, where the project name observable sets the
 * text of tvProjectName and the text colour of tvOpenDoor. Views are found once through
 * mapBindings into a 21-slot array and passed to the superclass constructor. Changes arrive
 * through setOwnersViewmodel, invalidateAll or the listener on chooseProjectName, and each ORs a
 * bit into mDirtyFlags under the instance lock before a rebind is requested. executeBindings later
 * takes and clears those bits, re-reads the observable and writes the resulting colour and text
 * into the two views.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.viewmodel.OwnerViewmodel;

public class FragNewHomeBindingImpl extends FragNewHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, running from 3 to 20; slots 0 to 2 hold
     * the root and the two bound text views, which are found by tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.iv_message_logo, 4);
        sViewsWithIds.put(R.id.rl_project_name, 5);
        sViewsWithIds.put(R.id.iv_project_arrow, 6);
        sViewsWithIds.put(R.id.fl_card, 7);
        sViewsWithIds.put(R.id.home_card, 8);
        sViewsWithIds.put(R.id.rl_group_name, 9);
        sViewsWithIds.put(R.id.tv_group_name, 10);
        sViewsWithIds.put(R.id.iv_group_arrow, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.iv_qr, 13);
        sViewsWithIds.put(R.id.tv_qr_refresh, 14);
        sViewsWithIds.put(R.id.iv_shake_phone, 15);
        sViewsWithIds.put(R.id.ll_visitor, 16);
        sViewsWithIds.put(R.id.fl_opendoor_btn, 17);
        sViewsWithIds.put(R.id.ring_view, 18);
        sViewsWithIds.put(R.id.rl_btn_visitor, 19);
        sViewsWithIds.put(R.id.iv_btn_visitor, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest index 20 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 for chooseProjectName and slot 1 for
        // the owner device, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.belvito.ui.view.RingsView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The three bound views had tags used to locate them, and those tags are cleared once the
        // views are in hand.
        this.mboundView0.setTag(null);
        this.tvOpenDoor.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        // Runs a first bind even before any viewmodel is set, so with a null viewmodel the views
        // already show the null-project text and colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is assigned rather than ORed, which also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from an owner device change, although
            // executeBindings only acts on the bits in 0xd.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 6 and 4 route to the two setters; any other id leaves the binding unchanged
        // and returns false.
        if (6 == variableId) {
            setOwnersViewmodel((OwnerViewmodel) variable);
        }
        else if (4 == variableId) {
            setOwnerDvice((OwnerDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOwnersViewmodel(@Nullable OwnerViewmodel OwnersViewmodel) {
        this.mOwnersViewmodel = OwnersViewmodel;
        synchronized(this) {
            // Bit 0x4 marks the viewmodel reference itself as changed, and executeBindings treats
            // it like a full refresh of both views.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 6 that setVariable accepts for this variable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setOwnerDvice(@Nullable OwnerDevice OwnerDvice) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mOwnerDvice = OwnerDvice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and returning true lets the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersViewmodelChooseProjectName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOwnerDvice((OwnerDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelChooseProjectName(ObservableField<java.lang.String> OwnersViewmodelChooseProjectName, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the project name dirty; notifications
        // for other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerDvice(OwnerDevice OwnerDvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask tested in executeBindings, so this change
                    // alone updates no view.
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
            // Snapshot and clear under the lock, so changes arriving while binding runs set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewmodelChooseProjectName = null;
        java.lang.String viewmodelChooseProjectNameJavaLangString = null;
        com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;
        boolean viewmodelChooseProjectNameJavaLangStringNull = false;
        java.lang.String projectNameName = null;
        int colorTvOpenDoorAndroidColorDrawerItemColorTvOpenDoorAndroidColorColorPrimary = 0;

        // 0xd combines 0x1 (project name changed), 0x4 (viewmodel set) and 0x8 (full refresh).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.chooseProjectName
                    viewmodelChooseProjectName = viewmodel.chooseProjectName;
                }
                // Attaches the listener to the current observable in slot 0, so later changes to
                // it reach onFieldChange case 0; with a null viewmodel, null is passed.
                updateRegistration(0, viewmodelChooseProjectName);


                if (viewmodelChooseProjectName != null) {
                    // read viewmodel.chooseProjectName.get()
                    viewmodelChooseProjectNameJavaLangString = viewmodelChooseProjectName.get();
                }


                // read (viewmodel.chooseProjectName.get()) == null
                viewmodelChooseProjectNameJavaLangStringNull = ((viewmodelChooseProjectNameJavaLangString) == (null));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelChooseProjectNameJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (viewmodel.chooseProjectName.get()) == null ? @color/drawer_item : @color/colorPrimary
                colorTvOpenDoorAndroidColorDrawerItemColorTvOpenDoorAndroidColorColorPrimary = ((viewmodelChooseProjectNameJavaLangStringNull) ? (getColorFromResource(tvOpenDoor, R.color.drawer_item)) : (getColorFromResource(tvOpenDoor, R.color.colorPrimary)));
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // read (viewmodel.chooseProjectName.get()) == null ? @string/tv_project_name_null : viewmodel.chooseProjectName.get()
                projectNameName = ((viewmodelChooseProjectNameJavaLangStringNull) ? (tvProjectName.getResources().getString(R.string.tv_project_name_null)) : (viewmodelChooseProjectNameJavaLangString));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views are written together whenever any bit of 0xd was set, even if only one
            // input changed.
            this.tvOpenDoor.setTextColor(colorTvOpenDoorAndroidColorDrawerItemColorTvOpenDoorAndroidColorColorPrimary);
            TextViewBindingAdapter.setText(this.tvProjectName, projectNameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
