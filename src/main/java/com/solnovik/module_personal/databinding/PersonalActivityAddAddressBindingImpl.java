/*
 * Keeps the four address-form fields and the view model's four MutableLiveData strings in step in
 * both directions. Values flow out through executeBindings, which reads each LiveData and pushes
 * its value into the matching field with TextViewBindingAdapter.setText. Edits flow back through
 * four InverseBindingListener objects; executeBindings attaches them as text watchers, and they
 * call setValue on the matching LiveData. The mDirtyFlags bit set, guarded by synchronized(this),
 * links the two directions. setViewModel, invalidateAll and the LiveData callbacks in
 * onFieldChange only set bits and request a rebind, and executeBindings later consumes the bits
 * and updates only the fields whose bits are set.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_personal.BR;
import com.solnovik.module_personal.R;

/**
 * Binds the address form: the four fields (binding_1 to binding_4) show the view model's LiveData
 * and write every edit back into it (two-way binding).
 */
public class PersonalActivityAddAddressBindingImpl extends PersonalActivityAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no expression, keyed by id to their slot in the bindings array: the
     * title bar at 5, the receive button at 6 and the not-receive text at 7. Slots 1 to 4 hold the
     * four bound fields and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.personal_btn_receive, 6);
        sViewsWithIds.put(R.id.personal_tv_not_receive, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener personalEtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes, once executeBindings has attached this listener
        // as a text watcher, and copies the field's current text into mNameLiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.mNameLiveData.getValue()
            //         is viewModel.mNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalEtName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMNameLiveData = null;
            // viewModel.mNameLiveData != null
            boolean viewModelMNameLiveDataJavaLangObjectNull = false;
            // viewModel
            com.solnovik.module_personal.view.address.viewmodel.AddressViewModel viewModel = mViewModel;



            // If no view model is set, or its LiveData getter returns null, the edit is dropped
            // and the field shows text the model never receives.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNameLiveData = viewModel.getMNameLiveData();

                viewModelMNameLiveDataJavaLangObjectNull = (viewModelMNameLiveData) != (null);
                if (viewModelMNameLiveDataJavaLangObjectNull) {




                    // setValue is a main-thread LiveData call, and the text watcher runs on the UI
                    // thread. The new value comes back through onFieldChange and executeBindings,
                    // where setText leaves the field alone because its text already matches, so
                    // the round trip stops there.
                    viewModelMNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Same pattern as the name listener, applied to the full-address field and mFullAddrLiveData;
     * a null view model or a null LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener personalEtFulladdressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mFullAddrLiveData.getValue()
            //         is viewModel.mFullAddrLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalEtFulladdress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mFullAddrLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMFullAddrLiveData = null;
            // viewModel.mFullAddrLiveData != null
            boolean viewModelMFullAddrLiveDataJavaLangObjectNull = false;
            // viewModel
            com.solnovik.module_personal.view.address.viewmodel.AddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMFullAddrLiveData = viewModel.getMFullAddrLiveData();

                viewModelMFullAddrLiveDataJavaLangObjectNull = (viewModelMFullAddrLiveData) != (null);
                if (viewModelMFullAddrLiveDataJavaLangObjectNull) {




                    viewModelMFullAddrLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Writes the phone field's text into mTelLiveData, with the same two null guards as the other
     * listeners.
     */
    private androidx.databinding.InverseBindingListener personalEtTelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mTelLiveData.getValue()
            //         is viewModel.mTelLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalEtTel);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mTelLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMTelLiveData = null;
            // viewModel.mTelLiveData != null
            boolean viewModelMTelLiveDataJavaLangObjectNull = false;
            // viewModel
            com.solnovik.module_personal.view.address.viewmodel.AddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMTelLiveData = viewModel.getMTelLiveData();

                viewModelMTelLiveDataJavaLangObjectNull = (viewModelMTelLiveData) != (null);
                if (viewModelMTelLiveDataJavaLangObjectNull) {




                    viewModelMTelLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Writes personalTvAddress's text into mAreaLiveData. That view is a TextView, so this fires
     * on any change to its text, not only on typing.
     */
    private androidx.databinding.InverseBindingListener personalTvAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mAreaLiveData.getValue()
            //         is viewModel.mAreaLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalTvAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAreaLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAreaLiveData = null;
            // viewModel.mAreaLiveData != null
            boolean viewModelMAreaLiveDataJavaLangObjectNull = false;
            // viewModel
            com.solnovik.module_personal.view.address.viewmodel.AddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMAreaLiveData = viewModel.getMAreaLiveData();

                viewModelMAreaLiveDataJavaLangObjectNull = (viewModelMAreaLiveData) != (null);
                if (viewModelMAreaLiveDataJavaLangObjectNull) {




                    viewModelMAreaLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated tree and fills an 8-slot array: tagged bound views go to
     * slots 0 to 4, and id-only views go to the slots listed in sViewsWithIds.
     */
    public PersonalActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PersonalActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields. These are slots 0 to 3, which
        // updateLiveDataRegistration and onFieldChange use for the name, full-address, phone and
        // area LiveData.
        super(bindingComponent, root, 4
            , (com.solnovik.lib_view.button.SuperButton) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the bound views, leaving each view's plain
        // tag set to null.
        this.personalEtFulladdress.setTag(null);
        this.personalEtName.setTag(null);
        this.personalEtTel.setTag(null);
        this.personalTvAddress.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x20, the full-refresh bit, and schedules a rebind. 0x20 lies
     * inside each field mask (0x31, 0x32, 0x34, 0x38) and is the watcher mask itself. The next
     * executeBindings therefore re-reads all four LiveData values and re-attaches all four text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. executeBindings resets the bits to zero, so this reads
     * false right after a pass until another change arrives.
     */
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
     * Accepts only BR.viewModel. Any other id leaves the value unused and returns false, so the
     * caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.solnovik.module_personal.view.address.viewmodel.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which lies inside every field mask (for example 0x10 & 0x31 = 0x10). The next
     * pass therefore re-reads all four LiveData from the new model and moves the observer
     * registrations to them. The watchers are not re-attached, because 0x10 & 0x20 = 0, and they
     * read mViewModel on every edit anyway. A null model passes null to every field's setText.
     */
    public void setViewModel(@Nullable com.solnovik.module_personal.view.address.viewmodel.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes an observer callback by the slot that updateLiveDataRegistration used: 0 name, 1 full
     * address, 2 phone, 3 area. Any other slot returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMFullAddrLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMTelLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMAreaLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all, which sets bit 0x1 and returns true so a
     * rebind is scheduled. With only 0x1 set, executeBindings enters the 0x31 branch but skips
     * 0x32 (0x1 & 0x32 = 0), so only the name field is refreshed.
     */
    private boolean onChangeViewModelMNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects only the full-address branch (mask 0x32).
     */
    private boolean onChangeViewModelMFullAddrLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMFullAddrLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 selects only the phone branch (mask 0x34).
     */
    private boolean onChangeViewModelMTelLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMTelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 selects only the area branch (mask 0x38).
     */
    private boolean onChangeViewModelMAreaLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAreaLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Runs one binding pass: it takes the dirty bits, fetches the needed LiveData values, then
     * writes the views. Each field mask combines that field's own LiveData bit with the view-model
     * bit 0x10 and the full-refresh bit 0x20.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during the pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMNameLiveData = null;
        java.lang.String viewModelMNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMFullAddrLiveData = null;
        java.lang.String viewModelMFullAddrLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMTelLiveData = null;
        java.lang.String viewModelMTelLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAreaLiveData = null;
        java.lang.String viewModelMAreaLiveDataGetValue = null;
        com.solnovik.module_personal.view.address.viewmodel.AddressViewModel viewModel = mViewModel;

        // 0x3f covers all six bits. When none is set, the reads are skipped, and so is every
        // setText below, since each setText checks a subset of these bits.
        if ((dirtyFlags & 0x3fL) != 0) {



            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNameLiveData
                        viewModelMNameLiveData = viewModel.getMNameLiveData();
                    }
                    // Moves the slot-0 observer to the current LiveData, or removes it when the
                    // model or its LiveData is null. LiveData updates reach onFieldChange only
                    // while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelMNameLiveData);


                    if (viewModelMNameLiveData != null) {
                        // read viewModel.mNameLiveData.getValue()
                        viewModelMNameLiveDataGetValue = viewModelMNameLiveData.getValue();
                    }
            }


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFullAddrLiveData
                        viewModelMFullAddrLiveData = viewModel.getMFullAddrLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelMFullAddrLiveData);


                    if (viewModelMFullAddrLiveData != null) {
                        // read viewModel.mFullAddrLiveData.getValue()
                        viewModelMFullAddrLiveDataGetValue = viewModelMFullAddrLiveData.getValue();
                    }
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTelLiveData
                        viewModelMTelLiveData = viewModel.getMTelLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelMTelLiveData);


                    if (viewModelMTelLiveData != null) {
                        // read viewModel.mTelLiveData.getValue()
                        viewModelMTelLiveDataGetValue = viewModelMTelLiveData.getValue();
                    }
            }


            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAreaLiveData
                        viewModelMAreaLiveData = viewModel.getMAreaLiveData();
                    }
                    // Slot 3 tracks the area LiveData, with the same null handling as the other
                    // three slots.
                    updateLiveDataRegistration(3, viewModelMAreaLiveData);


                    if (viewModelMAreaLiveData != null) {
                        // read viewModel.mAreaLiveData.getValue()
                        viewModelMAreaLiveDataGetValue = viewModelMAreaLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalEtName, viewModelMNameLiveDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalEtFulladdress, viewModelMFullAddrLiveDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalEtTel, viewModelMTelLiveDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalTvAddress, viewModelMAreaLiveDataGetValue);
        }
        // Only a full refresh attaches the watchers. On the first pass, the setText calls above
        // run before any watcher exists, so loading the initial values does not write them back
        // into the LiveData.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalEtFulladdress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalEtFulladdressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalEtTel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalEtTelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalTvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalTvAddressandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mNameLiveData
        flag 1 (0x2L): viewModel.mFullAddrLiveData
        flag 2 (0x3L): viewModel.mTelLiveData
        flag 3 (0x4L): viewModel.mAreaLiveData
        flag 4 (0x5L): viewModel
        flag 5 (0x6L): null
    flag mapping end*/
    //end
}
