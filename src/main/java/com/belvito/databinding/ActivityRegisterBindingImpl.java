/*
 * Binds the register screen's three EditTexts both ways to the String ObservableFields
 * et_reg_phone, et_reg_psd and et_reg_psd2 of an OwnerViewmodel. A change sets a bit in
 * mDirtyFlags under the instance lock and then asks for a rebind: setOwnersViewmodel sets 0x8,
 * onFieldChange sets 0x1, 0x2 or 0x4 for a watched field, and invalidateAll sets 0x10.
 * executeBindings takes and clears those bits, re-registers and reads only the fields whose masks
 * match, and writes the values into the views. Typing goes the other way through the three
 * InverseBindingListeners, which copy the view's text back into the matching field.
 */
package com.belvito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belvito.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-found view its slot in the array that mapBindings fills, so slots 4 to 9
        // are these views; slots 0 to 3 hold the root LinearLayout and the three EditTexts, which
        // the private constructor casts out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reg_bt, 4);
        sViewsWithIds.put(R.id.activity_register_check, 5);
        sViewsWithIds.put(R.id.activity_register_txt1, 6);
        sViewsWithIds.put(R.id.activity_register_txt2, 7);
        sViewsWithIds.put(R.id.activity_register_txt3, 8);
        sViewsWithIds.put(R.id.activity_register_txt4, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener regPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in regPhone once executeBindings has attached it as a watcher.
        // It copies the text into vm.et_reg_phone, but if the view model or that field is null the
        // text is dropped. A set that changes the field's value notifies its observers, which ends
        // in onChangeOwnersViewmodelEtRegPhone marking bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.et_reg_phone.get()
            //         is vm.et_reg_phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regPhone);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.belvito.viewmodel.OwnerViewmodel vm = mOwnersViewmodel;
            // vm.et_reg_phone != null
            boolean vmEtRegPhoneJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm.et_reg_phone
            androidx.databinding.ObservableField<java.lang.String> vmEtRegPhone = null;
            if (vmJavaLangObjectNull) {


                vmEtRegPhone = vm.et_reg_phone;

                vmEtRegPhoneJavaLangObjectNull = (vmEtRegPhone) != (null);
                if (vmEtRegPhoneJavaLangObjectNull) {




                    vmEtRegPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener regPsdandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the phone listener, for regPsd and vm.et_reg_psd; a stored change
        // comes back as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.et_reg_psd.get()
            //         is vm.et_reg_psd.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regPsd);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.et_reg_psd
            androidx.databinding.ObservableField<java.lang.String> vmEtRegPsd = null;
            // vm.et_reg_psd != null
            boolean vmEtRegPsdJavaLangObjectNull = false;
            // vm
            com.belvito.viewmodel.OwnerViewmodel vm = mOwnersViewmodel;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEtRegPsd = vm.et_reg_psd;

                vmEtRegPsdJavaLangObjectNull = (vmEtRegPsd) != (null);
                if (vmEtRegPsdJavaLangObjectNull) {




                    vmEtRegPsd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener regPsdConfirmandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for regPsdConfirm and vm.et_reg_psd2; a stored change comes back as bit
        // 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.et_reg_psd2.get()
            //         is vm.et_reg_psd2.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regPsdConfirm);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.belvito.viewmodel.OwnerViewmodel vm = mOwnersViewmodel;
            // vm.et_reg_psd2
            androidx.databinding.ObservableField<java.lang.String> vmEtRegPsd2 = null;
            // vm.et_reg_psd2 != null
            boolean vmEtRegPsd2JavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEtRegPsd2 = vm.et_reg_psd2;

                vmEtRegPsd2JavaLangObjectNull = (vmEtRegPsd2) != (null);
                if (vmEtRegPsd2JavaLangObjectNull) {




                    vmEtRegPsd2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 10-slot array, indices 0 to 9, from the
     * binding tags and sViewsWithIds; the private constructor then unpacks it.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one slot for each ObservableField that executeBindings
        // registers under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; setRootTag then marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.regPhone.setTag(null);
        this.regPsd.setTag(null);
        this.regPsdConfirm.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces them with 0x10
        // alone, the one bit that also makes executeBindings attach the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, which every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f)
     * contains, so each field is reread and all three watchers are reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings, which clears them all at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 goes to setOwnersViewmodel and returns true; any other id is ignored and returns false.
     * A value under id 6 that is not an OwnerViewmodel fails the cast with ClassCastException.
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
     * Bit 0x8 lies in all three field masks, so a new or null view model makes each field be
     * re-registered and reread. It does not set 0x10, so the watchers are left as they are.
     */
    public void setOwnersViewmodel(@Nullable com.belvito.viewmodel.OwnerViewmodel OwnersViewmodel) {
        this.mOwnersViewmodel = OwnersViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 for phone, 1 for
     * password, 2 for confirmation. Any other id marks nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersViewmodelEtRegPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOwnersViewmodelEtRegPsd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOwnersViewmodelEtRegPsd2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only when fieldId is 0; any other fieldId leaves the flags
     * alone and returns false. The two methods below do the same with 0x2 and 0x4.
     */
    private boolean onChangeOwnersViewmodelEtRegPhone(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelEtRegPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelEtRegPsd(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelEtRegPsd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelEtRegPsd2(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelEtRegPsd2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, and the work then runs on the copy outside
     * it. A change that arrives mid-pass sets fresh bits and requests its own rebind, so it is not
     * lost. Example: typing in the password field sets only 0x2; 0x2 & 0x19 and 0x2 & 0x1c are
     * zero, while 0x2 & 0x1a is not. Only et_reg_psd is then re-registered, read and written to
     * regPsd.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ownersViewmodelEtRegPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelEtRegPhone = null;
        java.lang.String ownersViewmodelEtRegPsdGet = null;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelEtRegPsd = null;
        com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
        java.lang.String ownersViewmodelEtRegPsd2Get = null;
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelEtRegPsd2 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (ownersViewmodel != null) {
                        // read ownersViewmodel.et_reg_phone
                        ownersViewmodelEtRegPhone = ownersViewmodel.et_reg_phone;
                    }
                    // Runs even with a null view model and then registers null under id 0, which
                    // drops the watch on any earlier field, so a replaced view model's field no
                    // longer reaches onFieldChange.
                    updateRegistration(0, ownersViewmodelEtRegPhone);


                    if (ownersViewmodelEtRegPhone != null) {
                        // read ownersViewmodel.et_reg_phone.get()
                        ownersViewmodelEtRegPhoneGet = ownersViewmodelEtRegPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ownersViewmodel != null) {
                        // read ownersViewmodel.et_reg_psd
                        ownersViewmodelEtRegPsd = ownersViewmodel.et_reg_psd;
                    }
                    updateRegistration(1, ownersViewmodelEtRegPsd);


                    if (ownersViewmodelEtRegPsd != null) {
                        // read ownersViewmodel.et_reg_psd.get()
                        ownersViewmodelEtRegPsdGet = ownersViewmodelEtRegPsd.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ownersViewmodel != null) {
                        // read ownersViewmodel.et_reg_psd2
                        ownersViewmodelEtRegPsd2 = ownersViewmodel.et_reg_psd2;
                    }
                    updateRegistration(2, ownersViewmodelEtRegPsd2);


                    if (ownersViewmodelEtRegPsd2 != null) {
                        // read ownersViewmodel.et_reg_psd2.get()
                        ownersViewmodelEtRegPsd2Get = ownersViewmodelEtRegPsd2.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regPhone, ownersViewmodelEtRegPhoneGet);
        }
        // Only the invalidate-all bit attaches the watchers, so a field change or a new view model
        // rewrites text without wiring the listeners again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regPsd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regPsdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regPsdConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regPsdConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regPsd, ownersViewmodelEtRegPsdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regPsdConfirm, ownersViewmodelEtRegPsd2Get);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.et_reg_phone
        flag 1 (0x2L): vm.et_reg_psd
        flag 2 (0x4L): vm.et_reg_psd2
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
