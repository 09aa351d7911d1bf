/*
 * Binds the login screen's widgets two ways to a LoginViewModel: the code field, the phone field
 * and the agreement checkbox each mirror a MutableLiveData of the view model, and the login button
 * calls viewModel.login(). State changes are recorded as bits in mDirtyFlags under a lock on this.
 * executeBindings takes a snapshot of the bits, clears them, re-registers observers on the three
 * LiveData objects and pushes only the changed values into the widgets. Widget edits flow back
 * through three InverseBindingListener fields, which read the widget and write its value into the
 * matching LiveData when the view model and that LiveData are present.
 */
package com.solnovik.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.module_login.BR;
import com.solnovik.module_login.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding implements com.solnovik.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no bound expression to fixed slots 5 to 10 of the bindings
        // array; slots 1 to 4 hold the bound widgets and slot 0 the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_title_bar, 5);
        sViewsWithIds.put(R.id.login_tv_login_title, 6);
        sViewsWithIds.put(R.id.login_tv_login_subtitle, 7);
        sViewsWithIds.put(R.id.login_tv_mobile_title, 8);
        sViewsWithIds.put(R.id.login_tv_code_title, 9);
        sViewsWithIds.put(R.id.login_tv_agreement, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public LoginActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 views into the bindings array: slot 0 the root, 1 to 4 the bound widgets, 5
        // to 10 the id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[4]
            , (com.solnovik.lib_view.edittext.SuperEditText) bindings[2]
            , (com.solnovik.lib_view.edittext.SuperEditText) bindings[1]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.solnovik.lib_view.button.SuperButton) bindings[3]
            );
        // Resets the tags on the bound views and the root once they are in the bindings array;
        // setRootTag then links the root back to this binding.
        this.loginCbAgreentment.setTag(null);
        this.loginSetCode.setTag(null);
        this.loginSetPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnovik.module_login.generated.callback.OnClickListener(this, 1);
        // mCallback1 forwards clicks with source id 1 to _internalCallbackOnClick. invalidateAll
        // comes last so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 alone means a full rebind, because
                // every mask in executeBindings includes 0x10, so all three values are reread and
                // the widget listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.solnovik.module_login.ui.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solnovik.module_login.ui.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model rereads all
            // three LiveData values and moves the observers onto the new objects. It does not
            // reattach the widget listeners, which read mViewModel only when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 code, 1 agreement, 2
        // mobile. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMAgreementCheckedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMMobileLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCodeLiveData, int fieldId) {
        // Only fieldId BR._all marks flag 0x1; any other id leaves the flags unchanged and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAgreementCheckedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMAgreementCheckedLiveData, int fieldId) {
        // Same rule as the code handler, marking flag 0x2 for the agreement LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMobileLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMobileLiveData, int fieldId) {
        // Same rule again, marking flag 0x4 for the mobile LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while this pass runs sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMCodeLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCodeLiveData = null;
        com.solnovik.module_login.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String ViewModelMMobileLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMAgreementCheckedLiveData = null;
        boolean ViewModelMAgreementCheckedLiveDataGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMobileLiveData = null;
        java.lang.Boolean ViewModelMAgreementCheckedLiveDataGetBoolean = false;

        // 0x1f covers all five flags. Each inner mask is 0x10 plus 0x8 plus one LiveData bit, for
        // example 0x19 = 0x10 | 0x8 | 0x1 for the code field, so that block runs after
        // invalidateAll, after a new view model, or after a change to that LiveData alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mCodeLiveData
                        ViewModelMCodeLiveData = viewModel.getMCodeLiveData();
                    }
                    // Runs whether or not the view model is null, so slot 0 tracks exactly the
                    // LiveData just read.
                    updateLiveDataRegistration(0, ViewModelMCodeLiveData);


                    if (ViewModelMCodeLiveData != null) {
                        // read viewModel.mCodeLiveData.getValue()
                        ViewModelMCodeLiveDataGet = ViewModelMCodeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mAgreementCheckedLiveData
                        ViewModelMAgreementCheckedLiveData = viewModel.getMAgreementCheckedLiveData();
                    }
                    updateLiveDataRegistration(1, ViewModelMAgreementCheckedLiveData);


                    // A null view model, a null LiveData or a null stored value all end as false
                    // after safeUnbox below, so the checkbox is unchecked in each of those cases.
                    if (ViewModelMAgreementCheckedLiveData != null) {
                        // read viewModel.mAgreementCheckedLiveData.getValue()
                        ViewModelMAgreementCheckedLiveDataGetBoolean = ViewModelMAgreementCheckedLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mAgreementCheckedLiveData.getValue())
                    ViewModelMAgreementCheckedLiveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMAgreementCheckedLiveDataGetBoolean);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mMobileLiveData
                        ViewModelMMobileLiveData = viewModel.getMMobileLiveData();
                    }
                    updateLiveDataRegistration(2, ViewModelMMobileLiveData);


                    if (ViewModelMMobileLiveData != null) {
                        // read viewModel.mMobileLiveData.getValue()
                        ViewModelMMobileLiveDataGet = ViewModelMMobileLiveData.getValue();
                    }
            }
        }
        // Applied only when the agreement block above ran, so a pass triggered by the code or
        // mobile LiveData alone leaves the checkbox untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginCbAgreentment, ViewModelMAgreementCheckedLiveDataGet);
        }
        // Among the setters here, only invalidateAll sets flag 0x10, so the inverse listeners and
        // the click callback are attached on the first pass and on full invalidations, not on each
        // view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            // No user OnCheckedChangeListener is passed; the inverse listener carries checkbox
            // changes back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginCbAgreentment, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginCbAgreentmentandroidCheckedAttrChanged);
            com.solnovik.lib_common.bindAdapter.SuperEditTextAdapter.valueChanged(this.loginSetCode, loginSetCodevalueChanged);
            com.solnovik.lib_common.bindAdapter.SuperEditTextAdapter.valueChanged(this.loginSetPhone, loginSetPhonevalueChanged);
            this.sbLogin.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null string is passed when there is no view model, no LiveData or no stored value;
            // SuperEditTextAdapter.setValue decides how to show it.
            com.solnovik.lib_common.bindAdapter.SuperEditTextAdapter.setValue(this.loginSetCode, ViewModelMCodeLiveDataGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.solnovik.lib_common.bindAdapter.SuperEditTextAdapter.setValue(this.loginSetPhone, ViewModelMMobileLiveDataGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solnovik.module_login.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;



        // mViewModel is copied to a local first, so a concurrent setViewModel between the check
        // and the call cannot make login() run on null. sourceId is not checked because mCallback1
        // is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.login();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginCbAgreentmentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes; reads isChecked and stores it in
        // mAgreementCheckedLiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAgreementCheckedLiveData.getValue()
            boolean loginCbAgreentmentAndroidCheckedAttrValue = loginCbAgreentment.isChecked();
            // viewModel
            com.solnovik.module_login.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.getMAgreementCheckedLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMAgreementCheckedLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAgreementCheckedLiveData != null
            boolean viewModelMAgreementCheckedLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getMAgreementCheckedLiveData()
                viewModelMAgreementCheckedLiveData = viewModel.getMAgreementCheckedLiveData();

                viewModelMAgreementCheckedLiveDataJavaLangObjectNull = (viewModelMAgreementCheckedLiveData) != (null);
                // Writes nothing when either the view model or its LiveData is null, so a change
                // made before setViewModel stays only in the widget.
                if (viewModelMAgreementCheckedLiveDataJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread.
                    viewModelMAgreementCheckedLiveData.setValue(((java.lang.Boolean) (loginCbAgreentmentAndroidCheckedAttrValue)));
                }
            }
        }
    };
    /**
     * Reads the code field through SuperEditTextAdapter.getValue and stores the result in
     * mCodeLiveData when both the view model and that LiveData exist.
     */
    private androidx.databinding.InverseBindingListener loginSetCodevalueChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCodeLiveData.getValue()
            java.lang.String loginSetCodeValue = com.solnovik.lib_common.bindAdapter.SuperEditTextAdapter.getValue(loginSetCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solnovik.module_login.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.mCodeLiveData != null
            boolean viewModelMCodeLiveDataJavaLangObjectNull = false;
            // viewModel.getMCodeLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCodeLiveData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getMCodeLiveData()
                viewModelMCodeLiveData = viewModel.getMCodeLiveData();

                viewModelMCodeLiveDataJavaLangObjectNull = (viewModelMCodeLiveData) != (null);
                if (viewModelMCodeLiveDataJavaLangObjectNull) {




                    // A null from the adapter is stored as is.
                    viewModelMCodeLiveData.setValue(((java.lang.String) (loginSetCodeValue)));
                }
            }
        }
    };
    /**
     * Reads the phone field through SuperEditTextAdapter.getValue and stores the result in
     * mMobileLiveData under the same null checks as the code listener.
     */
    private androidx.databinding.InverseBindingListener loginSetPhonevalueChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMobileLiveData.getValue()
            java.lang.String loginSetPhoneValue = com.solnovik.lib_common.bindAdapter.SuperEditTextAdapter.getValue(loginSetPhone);
            // viewModel.mMobileLiveData != null
            boolean viewModelMMobileLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMMobileLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMobileLiveData = null;
            // viewModel
            com.solnovik.module_login.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getMMobileLiveData()
                viewModelMMobileLiveData = viewModel.getMMobileLiveData();

                viewModelMMobileLiveDataJavaLangObjectNull = (viewModelMMobileLiveData) != (null);
                if (viewModelMMobileLiveDataJavaLangObjectNull) {




                    viewModelMMobileLiveData.setValue(((java.lang.String) (loginSetPhoneValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCodeLiveData
        flag 1 (0x2L): viewModel.mAgreementCheckedLiveData
        flag 2 (0x4L): viewModel.mMobileLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
