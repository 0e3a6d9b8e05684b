/*
 * Binds the visitor-pass form both ways to OwnerViewmodel. From model to view, each of five
 * ObservableField values owns a dirty bit and a registration slot. A change in one field sets its
 * bit through onFieldChange, and executeBindings then rewrites only the matching view. From view
 * to model, text watchers and a checked listener are installed on invalidating passes and write
 * edits back into the same fields through the inverse listeners. A tap on the generate button goes
 * through mCallback1 into _internalCallbackOnClick, which asks the current view model to create
 * the pass.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.R;

/**
 * Binding of activity_visitor_generate: the pass form bound two-way to the view model, the button makes the pass.
 */
public class ActivityVisitorGenerateBindingImpl extends ActivityVisitorGenerateBinding implements com.belvito.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without a binding expression are located by id here, in slots 7 to 12.
        // Slots 1 to 6 hold the bound views, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_visitor_gender_male, 7);
        sViewsWithIds.put(R.id.rl_passlist, 8);
        sViewsWithIds.put(R.id.rl_pick_date, 9);
        sViewsWithIds.put(R.id.rl_select_device, 10);
        sViewsWithIds.put(R.id.tv_visitor_choose_device, 11);
        sViewsWithIds.put(R.id.view_muti_line, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits 0 to 4 track the five observed fields, bit 5 a new view model and bit 6 a full
     * invalidation. Each update mask combines one field bit with 0x60, so 0x61 means the name
     * field, the model or an invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Runs on each text change in the name box and copies the current text into visitorName,
     * skipping when there is no model or no field. Setting the field notifies back through
     * onFieldChange and queues a rebind. TextViewBindingAdapter.setText then returns without
     * touching the view when the text is unchanged, so the edit does not loop.
     */
    private androidx.databinding.InverseBindingListener etVisitorNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.visitorName.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVisitorName);
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            if (ownersViewmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> ownersViewmodelVisitorName = ownersViewmodel.visitorName;
                if (ownersViewmodelVisitorName != null) {
                    ownersViewmodelVisitorName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Same write-back as the name listener, into visitorPhone.
     */
    private androidx.databinding.InverseBindingListener etVisitorPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.visitorPhone.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVisitorPhone);
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            if (ownersViewmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> ownersViewmodelVisitorPhone = ownersViewmodel.visitorPhone;
                if (ownersViewmodelVisitorPhone != null) {
                    ownersViewmodelVisitorPhone.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Stores the box's text into visitorEffectNum as a string; no number parsing happens here.
     */
    private androidx.databinding.InverseBindingListener etVisitorEffectTimesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.visitorEffectNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVisitorEffectTimes);
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            if (ownersViewmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> ownersViewmodelVisitorEffectNum = ownersViewmodel.visitorEffectNum;
                if (ownersViewmodelVisitorEffectNum != null) {
                    ownersViewmodelVisitorEffectNum.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Fires on check changes of the female radio button and stores the checked state as a Boolean;
     * only this button of the pair is bound.
     */
    private androidx.databinding.InverseBindingListener rbVisitorGenderFemaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.isFeMale.get()
            boolean callbackArg_0 = rbVisitorGenderFemale.isChecked();
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            if (ownersViewmodel != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> ownersViewmodelIsFeMale = ownersViewmodel.isFeMale;
                if (ownersViewmodelIsFeMale != null) {
                    ownersViewmodelIsFeMale.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Catches any text set on the expiry label, including text set by code outside this class, and
     * copies it into visitorExpirationDate.
     */
    private androidx.databinding.InverseBindingListener tvExpairationDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.visitorExpirationDate.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvExpairationDate);
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            if (ownersViewmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> ownersViewmodelVisitorExpirationDate = ownersViewmodel.visitorExpirationDate;
                if (ownersViewmodelVisitorExpirationDate != null) {
                    ownersViewmodelVisitorExpirationDate.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityVisitorGenerateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, six bound views at 1 to 6 and six id-only views at 7 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityVisitorGenerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one registration slot per observed field, matching indices 0 to 4 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btVisitorGenerate.setTag(null);
        this.etVisitorEffectTimes.setTag(null);
        this.etVisitorName.setTag(null);
        this.etVisitorPhone.setTag(null);
        this.rbVisitorGenderFemale.setTag(null);
        this.tvExpairationDate.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass can attach it to the button.
        // Source id 1 is the case that _internalCallbackOnClick switches on.
        mCallback1 = new com.belvito.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 6 set. Since 0x40 is part of every mask, the first pass sets all five
        // views and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, but 0x40 alone still triggers every update block.
                mDirtyFlags = 0x40L;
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
        // 6 matches the id that setOwnersViewmodel passes to notifyPropertyChanged; other ids
        // return false.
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
            // Bit 5 is in every field mask, so a new model re-reads all five fields and moves each
            // registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration, so slot 2 belongs to
        // visitorEffectNum whatever object now fills it. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersViewmodelVisitorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOwnersViewmodelVisitorPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOwnersViewmodelVisitorEffectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOwnersViewmodelIsFeMale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeOwnersViewmodelVisitorExpirationDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelVisitorName(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelVisitorName, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOwnersViewmodelVisitorPhone(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelVisitorPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOwnersViewmodelVisitorEffectNum(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelVisitorEffectNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOwnersViewmodelIsFeMale(androidx.databinding.ObservableField<java.lang.Boolean> OwnersViewmodelIsFeMale, int fieldId) {
        // A set on the Boolean field marks bit 3, which the checked-state block reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOwnersViewmodelVisitorExpirationDate(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelVisitorExpirationDate, int fieldId) {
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
        // Reading and clearing under the lock keeps a change that arrives mid-pass for the next
        // pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model, so every block in this pass sees the same object even if
        // setOwnersViewmodel runs meanwhile.
        com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelVisitorName = null;
        java.lang.String ownersViewmodelVisitorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelVisitorPhone = null;
        java.lang.String ownersViewmodelVisitorPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelVisitorEffectNum = null;
        java.lang.String ownersViewmodelVisitorEffectNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ownersViewmodelIsFeMale = null;
        java.lang.Boolean ownersViewmodelIsFeMaleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelVisitorExpirationDate = null;
        java.lang.String ownersViewmodelVisitorExpirationDateGet = null;

        // Example: only the name field changed, so dirtyFlags is 0x1. Because 0x1 & 0x61 is
        // nonzero this block runs, while 0x1 & 0x62 is zero and the phone block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {
                if (ownersViewmodel != null) {
                    // read ownersViewmodel.visitorName
                    ownersViewmodelVisitorName = ownersViewmodel.visitorName;
                }
                // Called even with a null field so the slot drops its listener on a replaced
                // model's field; a non-null field is observed from here on.
                updateRegistration(0, ownersViewmodelVisitorName);
                if (ownersViewmodelVisitorName != null) {
                    ownersViewmodelVisitorNameGet = ownersViewmodelVisitorName.get();
                }
        }

        if ((dirtyFlags & 0x62L) != 0) {
                if (ownersViewmodel != null) {
                    // read ownersViewmodel.visitorPhone
                    ownersViewmodelVisitorPhone = ownersViewmodel.visitorPhone;
                }
                updateRegistration(1, ownersViewmodelVisitorPhone);
                if (ownersViewmodelVisitorPhone != null) {
                    ownersViewmodelVisitorPhoneGet = ownersViewmodelVisitorPhone.get();
                }
        }

        if ((dirtyFlags & 0x64L) != 0) {
                if (ownersViewmodel != null) {
                    // read ownersViewmodel.visitorEffectNum
                    ownersViewmodelVisitorEffectNum = ownersViewmodel.visitorEffectNum;
                }
                updateRegistration(2, ownersViewmodelVisitorEffectNum);
                if (ownersViewmodelVisitorEffectNum != null) {
                    ownersViewmodelVisitorEffectNumGet = ownersViewmodelVisitorEffectNum.get();
                }
        }

        if ((dirtyFlags & 0x68L) != 0) {
                if (ownersViewmodel != null) {
                    // read ownersViewmodel.isFeMale
                    ownersViewmodelIsFeMale = ownersViewmodel.isFeMale;
                }
                // A null isFeMale value stays null here and is unboxed to false below.
                updateRegistration(3, ownersViewmodelIsFeMale);
                if (ownersViewmodelIsFeMale != null) {
                    ownersViewmodelIsFeMaleGet = ownersViewmodelIsFeMale.get();
                }
        }

        if ((dirtyFlags & 0x70L) != 0) {
                if (ownersViewmodel != null) {
                    // read ownersViewmodel.visitorExpirationDate
                    ownersViewmodelVisitorExpirationDate = ownersViewmodel.visitorExpirationDate;
                }
                updateRegistration(4, ownersViewmodelVisitorExpirationDate);
                if (ownersViewmodelVisitorExpirationDate != null) {
                    ownersViewmodelVisitorExpirationDateGet = ownersViewmodelVisitorExpirationDate.get();
                }
        }
        // Writes use the same masks as the reads, so a view is written only in a pass that re-read
        // its value.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVisitorName, ownersViewmodelVisitorNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVisitorPhone, ownersViewmodelVisitorPhoneGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVisitorEffectTimes, ownersViewmodelVisitorEffectNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // safeUnbox turns a null Boolean into false, leaving the radio button unchecked
            // instead of throwing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbVisitorGenderFemale, androidx.databinding.ViewDataBinding.safeUnbox(ownersViewmodelIsFeMaleGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpairationDate, ownersViewmodelVisitorExpirationDateGet);
        }
        // Listeners are attached only on passes carrying bit 6, which invalidateAll sets, so
        // ordinary field changes do not re-add watchers.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVisitorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVisitorNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVisitorPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVisitorPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVisitorEffectTimes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVisitorEffectTimesandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbVisitorGenderFemale, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbVisitorGenderFemaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExpairationDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvExpairationDateandroidTextAttrChanged);
            // The button is the only view wired for clicks here; mCallback1 routes its taps to
            // _internalCallbackOnClick.
            this.btVisitorGenerate.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The model is read at tap time, so a tap after setOwnersViewmodel(null) does
                // nothing.
                com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
                if (ownersViewmodel != null) {
                    ownersViewmodel.createPassPort();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): ownersViewmodel.visitorName
        flag 1 (0x2L): ownersViewmodel.visitorPhone
        flag 2 (0x4L): ownersViewmodel.visitorEffectNum
        flag 3 (0x8L): ownersViewmodel.isFeMale
        flag 4 (0x10L): ownersViewmodel.visitorExpirationDate
        flag 5 (0x20L): ownersViewmodel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
