/*
 * Binds a feedback screen's two EditTexts and its submit button to an OwnerViewmodel in both
 * directions. Going from model to view, setting the viewmodel or a change in its et_feedback_phone
 * or et_feedback_content observable fields sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, re-registers the observed
 * fields and writes their current strings into the EditTexts. Going from view to model, text
 * watchers installed on the first full bind call the two inverse listeners, which copy edited text
 * back into the same fields, while a button click goes through mCallback1 to submitFeedback. The
 * bits are 0x1 for the phone field, 0x2 for the content field, 0x4 for a new viewmodel and 0x8 for
 * full invalidation.
 */
package com.belvito.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.belvito.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; tv_feedback_phone is located by id
        // into slot 4, while slots 0 to 3 come from the layout's binding tags, which the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_feedback_phone, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFeedbackContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etFeedbackContent; the text is stored in
        // viewmodel.et_feedback_content, or dropped without being kept for later when the
        // viewmodel or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.et_feedback_content.get()
            //         is viewmodel.et_feedback_content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedbackContent);
            // localize variables for thread safety
            // viewmodel
            com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.et_feedback_content != null
            boolean viewmodelEtFeedbackContent = false;
            // viewmodel.et_feedback_content
            androidx.databinding.ObservableField<java.lang.String> viewmodelEtFeedbackContent2 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEtFeedbackContent2 = viewmodel.et_feedback_content;

                viewmodelEtFeedbackContent = (viewmodelEtFeedbackContent2) != (null);
                if (viewmodelEtFeedbackContent) {




                    // Setting the field notifies this binding too, because local slot 1 observes
                    // it, so bit 0x2 gets set and the next rebind writes this same text back into
                    // the EditText.
                    viewmodelEtFeedbackContent2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etFeedbackPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the content listener, but from etFeedbackPhone into
        // viewmodel.et_feedback_phone, which local slot 0 observes.
        @Override
        public void onChange() {
            // Inverse of viewmodel.et_feedback_phone.get()
            //         is viewmodel.et_feedback_phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedbackPhone);
            // localize variables for thread safety
            // viewmodel
            com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;
            // viewmodel.et_feedback_phone
            androidx.databinding.ObservableField<java.lang.String> viewmodelEtFeedbackPhone = null;
            // viewmodel.et_feedback_phone != null
            boolean viewmodelEtFeedbackPhoneJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEtFeedbackPhone = viewmodel.et_feedback_phone;

                viewmodelEtFeedbackPhoneJavaLangObjectNull = (viewmodelEtFeedbackPhone) != (null);
                if (viewmodelEtFeedbackPhoneJavaLangObjectNull) {




                    viewmodelEtFeedbackPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the root view and fills a five-slot array (indexes 0 to 4) using the tags
     * and the id table above.
     */
    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots (0 for the phone field, 1 for the content
        // field); the slots map as 3 button, 1 content, 2 phone, 4 phone label.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags left on these views, so their tag slots hold nothing afterwards.
        this.btFeedbackSubmit.setTag(null);
        this.etFeedbackContent.setTag(null);
        this.etFeedbackPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvito.generated.callback.OnClickListener(this, 1);
        // Runs last so the first full bind finds every view and mCallback1 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x8 is part of both text masks (0xd and 0xe) and also
                // gates the listener setup, so this one bit redoes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
     * Stores the viewmodel and sets 0x4, which both text masks contain, so the next bind re-reads
     * both fields from the new object and moves the observed registrations onto them.
     */
    public void setOwnersViewmodel(@Nullable com.belvito.viewmodel.OwnerViewmodel OwnersViewmodel) {
        this.mOwnersViewmodel = OwnersViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOwnersViewmodelEtFeedbackPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOwnersViewmodelEtFeedbackContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnersViewmodelEtFeedbackPhone(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelEtFeedbackPhone, int fieldId) {
        // Only fieldId 0, the id reported for a change to the whole object, marks the phone bit;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as the phone field, but for the content field's bit 0x2.
     */
    private boolean onChangeOwnersViewmodelEtFeedbackContent(androidx.databinding.ObservableField<java.lang.String> OwnersViewmodelEtFeedbackContent, int fieldId) {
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
            // Taking the snapshot and clearing under the lock means a change that arrives during
            // this bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.et_feedback_phone.get()
        java.lang.String viewmodelEtFeedbackPhoneGet = null;
        // viewmodel.et_feedback_content.get()
        java.lang.String viewmodelEtFeedbackContentGet = null;
        // viewmodel
        com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;
        // viewmodel.et_feedback_phone
        androidx.databinding.ObservableField<java.lang.String> viewmodelEtFeedbackPhone = null;
        // viewmodel.et_feedback_content
        androidx.databinding.ObservableField<java.lang.String> viewmodelEtFeedbackContent = null;


        // 0xf covers all four bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8 (phone field, new viewmodel or full invalidation); for example a
            // content-only change, 0x2, gives 0x2 & 0xd = 0, so the phone field is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.et_feedback_phone
                        viewmodelEtFeedbackPhone = viewmodel.et_feedback_phone;
                    }
                    // Passing null here, when there is no viewmodel, removes the registration on
                    // slot 0, so an old field stops driving this binding.
                    updateRegistration(0, viewmodelEtFeedbackPhone);


                    if (viewmodelEtFeedbackPhone != null) {
                        // read viewmodel.et_feedback_phone.get()
                        viewmodelEtFeedbackPhoneGet = viewmodelEtFeedbackPhone.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8; setOwnersViewmodel's 0x4 matches both this mask and 0xd, so both
            // fields are read again.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.et_feedback_content
                        viewmodelEtFeedbackContent = viewmodel.et_feedback_content;
                    }
                    updateRegistration(1, viewmodelEtFeedbackContent);


                    if (viewmodelEtFeedbackContent != null) {
                        // read viewmodel.et_feedback_content.get()
                        viewmodelEtFeedbackContentGet = viewmodelEtFeedbackContent.get();
                    }
            }
        }
        // Only on full invalidation; the click listener and text watchers are attached here once
        // and are not touched by later partial binds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btFeedbackSubmit.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackPhoneandroidTextAttrChanged);
        }
        // Uses the same mask as the matching read, so text is only written when its source may
        // have changed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackContent, viewmodelEtFeedbackContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackPhone, viewmodelEtFeedbackPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.belvito.viewmodel.OwnerViewmodel viewmodel = mOwnersViewmodel;



        // The layout has only one clickable source, so sourceId is never examined; with no
        // viewmodel a click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.submitFeedback();
        }
    }


    /**
     * Assigned in the constructor before invalidateAll, and attached to the button in
     * executeBindings.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
}
