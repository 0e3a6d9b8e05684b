/*
 * Binds a home screen layout to an OwnerViewmodel: four EditTexts two-way bound to its phone, psd,
 * scanTime and url fields, a TextView showing the chosen device's lingLingId, a switch and a
 * button whose clicks call into the viewmodel. Observable changes and setOwnersViewmodel only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * refreshes just the views whose bits are set. Text typed by the user flows back through the
 * InverseBindingListener fields into the same ObservableFields, and clicks arrive through
 * _internalCallbackOnClick by callback id.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvito.R;
import com.belvito.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so both OnClickListener instances created in the constructor
 * forward their clicks to _internalCallbackOnClick with their own source id.
 */
public class HomeFragBindingImpl extends HomeFragBinding implements com.belvito.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to fixed slots 8 to 20 of the bindings array; slots 0 to 7 are the views
        // that carry binding expressions and are found by mapBindings itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.btn_local, 10);
        sViewsWithIds.put(R.id.btn_scan, 11);
        sViewsWithIds.put(R.id.btn_stop_scan, 12);
        sViewsWithIds.put(R.id.btn_load, 13);
        sViewsWithIds.put(R.id.btn_ble, 14);
        sViewsWithIds.put(R.id.btn_wifi, 15);
        sViewsWithIds.put(R.id.btn_ble_wifi, 16);
        sViewsWithIds.put(R.id.btn_qr, 17);
        sViewsWithIds.put(R.id.tv_choose, 18);
        sViewsWithIds.put(R.id.tv_desc, 19);
        sViewsWithIds.put(R.id.iv_qr, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * EditTexts mboundView1 to mboundView4 show phone, psd, scanTime and url in that order, and
     * each has an inverse listener below that writes edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Shows the lingLingId of the device held in ownersViewmodel.chooseOwner, or no text when that
     * device or the field is null.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The switch's checked state comes from SPUtils.getISDEBUG() and its clicks go to clickSwitch
     * via mCallback5.
     */
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView6;
    // listeners
    private final OnClickListener mCallback6;
    /**
     * mCallback5 carries source id 1 and is attached to the switch, mCallback6 carries id 2 and is
     * attached to btnChangeUrl.
     */
    private final OnClickListener mCallback5;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits mboundView1, reading its current text as a String.
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.phone
            //         is ownersViewmodel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // ownersViewmodel
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            // ownersViewmodel != null
            boolean ownersViewmodelJavaLangObjectNull = false;
            // ownersViewmodel.phone != null
            boolean ownersViewmodelPhoneJavaLangObjectNull = false;



            // With no viewmodel, or with a null phone field, the typed text is dropped and nothing
            // else changes.
            ownersViewmodelJavaLangObjectNull = (ownersViewmodel) != (null);
            if (ownersViewmodelJavaLangObjectNull) {


                ownersViewmodelPhoneJavaLangObjectNull = (ownersViewmodel.phone) != (null);
                if (ownersViewmodelPhoneJavaLangObjectNull) {




                    // Setting the field notifies its observer, so onFieldChange marks bit 0x40 and
                    // the next pass calls setText on this same view; the binding adapter's setText
                    // skips text equal to the current text, which stops the edit from looping
                    // back.
                    ownersViewmodel.phone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener: mboundView2 text goes into ownersViewmodel.psd, which
     * then marks bit 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.psd
            //         is ownersViewmodel.psd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // ownersViewmodel != null
            boolean ownersViewmodelJavaLangObjectNull = false;
            // ownersViewmodel.psd != null
            boolean ownersViewmodelPsdJavaLangObjectNull = false;
            // ownersViewmodel
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;



            ownersViewmodelJavaLangObjectNull = (ownersViewmodel) != (null);
            if (ownersViewmodelJavaLangObjectNull) {


                ownersViewmodelPsdJavaLangObjectNull = (ownersViewmodel.psd) != (null);
                if (ownersViewmodelPsdJavaLangObjectNull) {




                    ownersViewmodel.psd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern: mboundView3 text goes into ownersViewmodel.scanTime, which then marks bit 0x1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.scanTime
            //         is ownersViewmodel.scanTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // ownersViewmodel
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
            // ownersViewmodel.scanTime != null
            boolean ownersViewmodelScanTimeJavaLangObjectNull = false;
            // ownersViewmodel != null
            boolean ownersViewmodelJavaLangObjectNull = false;



            ownersViewmodelJavaLangObjectNull = (ownersViewmodel) != (null);
            if (ownersViewmodelJavaLangObjectNull) {


                ownersViewmodelScanTimeJavaLangObjectNull = (ownersViewmodel.scanTime) != (null);
                if (ownersViewmodelScanTimeJavaLangObjectNull) {




                    ownersViewmodel.scanTime.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern: mboundView4 text goes into ownersViewmodel.url, which then marks bit 0x10.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ownersViewmodel.url
            //         is ownersViewmodel.url.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // ownersViewmodel != null
            boolean ownersViewmodelJavaLangObjectNull = false;
            // ownersViewmodel.url != null
            boolean ownersViewmodelUrlJavaLangObjectNull = false;
            // ownersViewmodel
            com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;



            ownersViewmodelJavaLangObjectNull = (ownersViewmodel) != (null);
            if (ownersViewmodelJavaLangObjectNull) {


                ownersViewmodelUrlJavaLangObjectNull = (ownersViewmodel.url) != (null);
                if (ownersViewmodelUrlJavaLangObjectNull) {




                    ownersViewmodel.url.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public HomeFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 slots, indices 0 to 20, matching the highest slot 20
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many local observable slots to track; they are ids 0 to
        // 6, the cases handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views, so
        // they hold no stale tag.
        this.btnChangeUrl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.kyleduo.switchbutton.SwitchButton) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on.
        mCallback5 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with just the full-rebind bit 0x200, so
        // the first pass both wires listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any bits set before this call are dropped; 0x200 is
                // part of every mask in executeBindings and so refreshes everything.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new viewmodel or a full invalidate,
            // counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 6, 2 and 3 select the viewmodel, the debug helper and the owner; the cast
        // throws ClassCastException if the object has the wrong type.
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
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnersViewmodel(@Nullable com.belvito.viewmodel.OwnerViewmodel OwnersViewmodel) {
        // Storing the reference happens outside the lock; only the dirty-bit update is
        // synchronized.
        this.mOwnersViewmodel = OwnersViewmodel;
        synchronized(this) {
            // Bit 0x80 is in every field mask, so a new viewmodel makes the next pass re-read all
            // five fields and re-register their observers.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable id 6 changed before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsDebug(@Nullable com.belvito.util.SPUtils IsDebug) {
        // setIsDebug and setOwner only store the reference; they set no dirty bit and request no
        // rebind.
        this.mIsDebug = IsDebug;
    }
    @Override
    public void setOwner(@Nullable com.belvito.data.source.remote.model.bean.Owners Owner) {
        this.mOwner = Owner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local slot the observable was registered under by
        // updateRegistration; a slot outside 0 to 6 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersViewmodelScanTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOwnersViewmodelPsd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOwnersViewmodelChooseOwnerGet((com.belvito.data.source.remote.model.bean.OwnerDevice) object, fieldId);
            case 3 :
                return onChangeOwner((com.belvito.data.source.remote.model.bean.Owners) object, fieldId);
            case 4 :
                return onChangeOwnersViewmodelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOwnersViewmodelChooseOwner((androidx.databinding.ObservableField<com.belvito.data.source.remote.model.bean.OwnerDevice>) object, fieldId);
            case 6 :
                return onChangeOwnersViewmodelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelScanTime(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelScanTime, int fieldId) {
        // Field id 0 is the whole-object change signal that ObservableField.set sends, so only
        // that marks bit 0x1; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelPsd(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelPsd, int fieldId) {
        // Same rule for psd, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelChooseOwnerGet(com.belvito.data.source.remote.model.bean.OwnerDevice OwnersViewmodelChooseOwnerGet, int fieldId) {
        // Reacts to a whole-object change of the chosen device itself, marking bit 0x4 so its
        // lingLingId is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwner(com.belvito.data.source.remote.model.bean.Owners Owner, int fieldId) {
        // Marks bit 0x8 for an owner change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelUrl(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelUrl, int fieldId) {
        // Marks bit 0x10 for a url change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelChooseOwner(androidx.databinding.ObservableField<com.belvito.data.source.remote.model.bean.OwnerDevice> OwnersViewmodelChooseOwner, int fieldId) {
        // Marks bit 0x20 when a different device is put into chooseOwner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelPhone(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelPhone, int fieldId) {
        // Marks bit 0x40 for a phone change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 scanTime, 0x2 psd, 0x4 chosen device, 0x8 owner, 0x10 url, 0x20 chooseOwner, 0x40
     * phone, 0x80 new viewmodel, 0x200 full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read once into a local so the whole pass uses one instance even if
        // setOwnersViewmodel runs meanwhile.
        com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;
        // ownersViewmodel.phone.get()
        java.lang.String ownersViewmodelPhoneGet = null;
        // ownersViewmodel.psd
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelPsd = null;
        // ownersViewmodel.scanTime.get()
        java.lang.String ownersViewmodelScanTimeGet = null;
        // ownersViewmodel.chooseOwner.get()
        com.belvito.data.source.remote.model.bean.OwnerDevice ownersViewmodelChooseOwnerGet = null;
        // ownersViewmodel.psd.get()
        java.lang.String ownersViewmodelPsdGet = null;
        // ownersViewmodel.url.get()
        java.lang.String ownersViewmodelUrlGet = null;
        // ownersViewmodel.scanTime
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelScanTime = null;
        // ownersViewmodel.chooseOwner
        androidx.databinding.ObservableField<com.belvito.data.source.remote.model.bean.OwnerDevice> ownersViewmodelChooseOwner = null;
        // ownersViewmodel.url
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelUrl = null;
        // ownersViewmodel.phone
        androidx.databinding.ObservableField<java.lang.String> ownersViewmodelPhone = null;
        // ownersViewmodel.chooseOwner.get() == null ? null : ownersViewmodel.chooseOwner.get().lingLingId
        java.lang.String ownersViewmodelChooseOwnerGetLingLingId = null;

        // 0x2f7 is the OR of every field mask below, so the reads are skipped when only bits
        // outside those masks are set.
        if ((dirtyFlags & 0x2f7L) != 0) {


            // Example: with dirtyFlags 0x40 from a phone change, 0x40 & 0x281 is 0, so this block
            // is skipped and only the 0x2c0 block re-reads a field.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (ownersViewmodel != null) {
                        // read ownersViewmodel.scanTime
                        ownersViewmodelScanTime = ownersViewmodel.scanTime;
                    }
                    // Registration replaces whatever observable slot 0 watched before; a null
                    // field from a null viewmodel just leaves the slot without an observable.
                    updateRegistration(0, ownersViewmodelScanTime);


                    if (ownersViewmodelScanTime != null) {
                        // read ownersViewmodel.scanTime.get()
                        ownersViewmodelScanTimeGet = ownersViewmodelScanTime.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (ownersViewmodel != null) {
                        // read ownersViewmodel.psd
                        ownersViewmodelPsd = ownersViewmodel.psd;
                    }
                    // Slot 1 now watches the current psd field, so a swapped viewmodel stops
                    // feeding changes from its old field.
                    updateRegistration(1, ownersViewmodelPsd);


                    if (ownersViewmodelPsd != null) {
                        // read ownersViewmodel.psd.get()
                        ownersViewmodelPsdGet = ownersViewmodelPsd.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (ownersViewmodel != null) {
                        // read ownersViewmodel.url
                        ownersViewmodelUrl = ownersViewmodel.url;
                    }
                    // Slot 4 watches url; a null field leaves ownersViewmodelUrlGet null.
                    updateRegistration(4, ownersViewmodelUrl);


                    if (ownersViewmodelUrl != null) {
                        // read ownersViewmodel.url.get()
                        ownersViewmodelUrlGet = ownersViewmodelUrl.get();
                    }
            }
            if ((dirtyFlags & 0x2a4L) != 0) {

                    if (ownersViewmodel != null) {
                        // read ownersViewmodel.chooseOwner
                        ownersViewmodelChooseOwner = ownersViewmodel.chooseOwner;
                    }
                    // Slot 5 watches the chooseOwner field, and slot 2 below watches the device it
                    // holds, so both swapping the device and changing it mark bits in 0x2a4.
                    updateRegistration(5, ownersViewmodelChooseOwner);


                    if (ownersViewmodelChooseOwner != null) {
                        // read ownersViewmodel.chooseOwner.get()
                        ownersViewmodelChooseOwnerGet = ownersViewmodelChooseOwner.get();
                    }
                    // Re-registering on each pass moves the slot 2 observer to the newly chosen
                    // device; a null device leaves the slot empty.
                    updateRegistration(2, ownersViewmodelChooseOwnerGet);


                    // A null device leaves the id null, which clears the text of mboundView5.
                    if (ownersViewmodelChooseOwnerGet != null) {
                        // read ownersViewmodel.chooseOwner.get().lingLingId
                        ownersViewmodelChooseOwnerGetLingLingId = ownersViewmodelChooseOwnerGet.getLingLingId();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (ownersViewmodel != null) {
                        // read ownersViewmodel.phone
                        ownersViewmodelPhone = ownersViewmodel.phone;
                    }
                    // Slot 6 watches phone; its value feeds mboundView1 below.
                    updateRegistration(6, ownersViewmodelPhone);


                    if (ownersViewmodelPhone != null) {
                        // read ownersViewmodel.phone.get()
                        ownersViewmodelPhoneGet = ownersViewmodelPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on a full rebind: listeners are attached once here and stay in place
            // across later partial passes.
            this.btnChangeUrl.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // The checked state is read from the static SPUtils.getISDEBUG(), not from mIsDebug,
            // and only when bit 0x200 is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, com.belvito.util.SPUtils.getISDEBUG());
            this.mboundView6.setOnClickListener(mCallback5);
        }
        // Continuing the example, 0x40 & 0x2c0 is nonzero, so only mboundView1 gets new text while
        // the other EditTexts keep what the user typed.
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ownersViewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ownersViewmodelPsdGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ownersViewmodelScanTimeGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ownersViewmodelUrlGet);
        }
        if ((dirtyFlags & 0x2a4L) != 0) {

            // Written whenever chooseOwner, the device or the viewmodel changes, which covers bits
            // 0x20, 0x4 and 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ownersViewmodelChooseOwnerGetLingLingId);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the switch through mCallback5, id 2 from btnChangeUrl through
        // mCallback6; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ownersViewmodel != null
                boolean ownersViewmodelJavaLangObjectNull = false;
                // ownersViewmodel
                com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;



                ownersViewmodelJavaLangObjectNull = (ownersViewmodel) != (null);
                if (ownersViewmodelJavaLangObjectNull) {


                    // With no viewmodel set, a switch click has no effect here.
                    ownersViewmodel.clickSwitch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ownersViewmodel != null
                boolean ownersViewmodelJavaLangObjectNull = false;
                // ownersViewmodel
                com.belvito.viewmodel.OwnerViewmodel ownersViewmodel = mOwnersViewmodel;



                ownersViewmodelJavaLangObjectNull = (ownersViewmodel) != (null);
                if (ownersViewmodelJavaLangObjectNull) {


                    // Likewise a btnChangeUrl click only reaches changeUrl when a viewmodel is
                    // set.
                    ownersViewmodel.changeUrl();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
