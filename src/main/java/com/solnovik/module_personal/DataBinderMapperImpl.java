/*
 * Turns this module's layout resource ids and root-view tags into concrete binding instances for
 * the data-binding library. A layout id is first narrowed to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's tag string
 * before it constructs the matching BindingImpl. getLayoutId runs the reverse path, from tag
 * string back to resource id, and convertBrIdToString turns variable ids into names. Every lookup
 * table is static and filled once in a static initializer, and collectDependencies returns four
 * further mappers.
 */
package com.solnovik.module_personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_personal.databinding.PersonalActivityAboutBindingImpl;
import com.solnovik.module_personal.databinding.PersonalActivityAddAddressBindingImpl;
import com.solnovik.module_personal.databinding.PersonalActivityEditinfoBindingImpl;
import com.solnovik.module_personal.databinding.PersonalActivityGetMaterialBindingImpl;
import com.solnovik.module_personal.databinding.PersonalActivityModelesaydetailBindingImpl;
import com.solnovik.module_personal.databinding.PersonalActivityReceiveMaterialBindingImpl;
import com.solnovik.module_personal.databinding.PersonalActivityUploadBindingImpl;
import com.solnovik.module_personal.databinding.PersonalAddressBindingImpl;
import com.solnovik.module_personal.databinding.PersonalDialogAddressSelectBindingImpl;
import com.solnovik.module_personal.databinding.PersonalDialogGuideviewBindingImpl;
import com.solnovik.module_personal.databinding.PersonalFeedbackBindingImpl;
import com.solnovik.module_personal.databinding.PersonalFragmentBindingImpl;
import com.solnovik.module_personal.databinding.PersonalFragmentCollectBindingImpl;
import com.solnovik.module_personal.databinding.PersonalFragmentListBindingImpl;
import com.solnovik.module_personal.databinding.PersonalFragmentMyessayBindingImpl;
import com.solnovik.module_personal.databinding.PersonalFragmentPersonalCenterBindingImpl;
import com.solnovik.module_personal.databinding.PersonalLogisticsBindingImpl;
import com.solnovik.module_personal.databinding.PersonalNicknameBindingImpl;
import com.solnovik.module_personal.databinding.PersonalSettingBindingImpl;
import com.solnovik.module_personal.databinding.PersonalSwipeFragmentListBindingImpl;
import com.solnovik.module_personal.databinding.PersonalUserSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout keys run from 1 to 21 with no gaps. None may be 0, because 0 is what
     * SparseIntArray.get returns for an absent key, and getDataBinder treats that as not belonging
     * to this module.
     */
    private static final int LAYOUT_PERSONALACTIVITYABOUT = 1;

    private static final int LAYOUT_PERSONALACTIVITYADDADDRESS = 2;

    private static final int LAYOUT_PERSONALACTIVITYEDITINFO = 3;

    private static final int LAYOUT_PERSONALACTIVITYGETMATERIAL = 4;

    private static final int LAYOUT_PERSONALACTIVITYMODELESAYDETAIL = 5;

    private static final int LAYOUT_PERSONALACTIVITYRECEIVEMATERIAL = 6;

    private static final int LAYOUT_PERSONALACTIVITYUPLOAD = 7;

    private static final int LAYOUT_PERSONALADDRESS = 8;

    private static final int LAYOUT_PERSONALDIALOGADDRESSSELECT = 9;

    private static final int LAYOUT_PERSONALDIALOGGUIDEVIEW = 10;

    private static final int LAYOUT_PERSONALFEEDBACK = 11;

    private static final int LAYOUT_PERSONALFRAGMENT = 12;

    private static final int LAYOUT_PERSONALFRAGMENTCOLLECT = 13;

    private static final int LAYOUT_PERSONALFRAGMENTLIST = 14;

    private static final int LAYOUT_PERSONALFRAGMENTMYESSAY = 15;

    private static final int LAYOUT_PERSONALFRAGMENTPERSONALCENTER = 16;

    private static final int LAYOUT_PERSONALLOGISTICS = 17;

    private static final int LAYOUT_PERSONALNICKNAME = 18;

    private static final int LAYOUT_PERSONALSETTING = 19;

    private static final int LAYOUT_PERSONALSWIPEFRAGMENTLIST = 20;

    private static final int LAYOUT_PERSONALUSERSETTING = 21;

    /**
     * R.layout ids in a library module are not compile-time constants, so they cannot serve as
     * case labels. They are translated to the fixed LAYOUT_ constants first, and the capacity of
     * 21 matches the entries added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // Each put pairs one layout with its own constant. A repeated key would overwrite the
        // earlier entry and leave that layout's case unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_about, LAYOUT_PERSONALACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_add_address, LAYOUT_PERSONALACTIVITYADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_editinfo, LAYOUT_PERSONALACTIVITYEDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_get_material, LAYOUT_PERSONALACTIVITYGETMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_modelesaydetail, LAYOUT_PERSONALACTIVITYMODELESAYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_receive_material, LAYOUT_PERSONALACTIVITYRECEIVEMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_upload, LAYOUT_PERSONALACTIVITYUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_address, LAYOUT_PERSONALADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_dialog_address_select, LAYOUT_PERSONALDIALOGADDRESSSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_dialog_guideview, LAYOUT_PERSONALDIALOGGUIDEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_feedback, LAYOUT_PERSONALFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment, LAYOUT_PERSONALFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_collect, LAYOUT_PERSONALFRAGMENTCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_list, LAYOUT_PERSONALFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_myessay, LAYOUT_PERSONALFRAGMENTMYESSAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_personal_center, LAYOUT_PERSONALFRAGMENTPERSONALCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_logistics, LAYOUT_PERSONALLOGISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_nickname, LAYOUT_PERSONALNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting, LAYOUT_PERSONALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_swipe_fragment_list, LAYOUT_PERSONALSWIPEFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_user_setting, LAYOUT_PERSONALUSERSETTING);
    }

    /**
     * Builds a binding for a single root view: resource id to local constant, then a non-null tag,
     * then the exact tag string for that layout. Example: a view from personal_setting looks up 19
     * and lands on LAYOUT_PERSONALSETTING. With tag "layout/personal_setting_0" it yields a
     * PersonalSettingBindingImpl. With tag "layout/personal_nickname_0" it throws
     * IllegalArgumentException naming personal_setting.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout not in the table reads back as 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong here, so views of unlisted
            // layouts are never rejected for a missing tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A listed layout whose root has no tag cannot be matched, so this fails with an
                // exception instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // The case label only chooses which tag is expected; the tag still has to agree with
            // it.
            switch(localizedLayoutId) {
                case  LAYOUT_PERSONALACTIVITYABOUT: {
                    // equals is called on the literal, so a non-String or different tag fails the
                    // match and reaches the throw rather than a cast error. Only the tag ending in
                    // _0 is accepted for each layout.
                    if ("layout/personal_activity_about_0".equals(tag)) {
                        return new PersonalActivityAboutBindingImpl(component, view);
                    }
                    // The message names the layout chosen by id and the tag actually seen, which
                    // exposes a root whose tag and layout id disagree.
                    throw new IllegalArgumentException("The tag for personal_activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALACTIVITYADDADDRESS: {
                    if ("layout/personal_activity_add_address_0".equals(tag)) {
                        return new PersonalActivityAddAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_activity_add_address is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALACTIVITYEDITINFO: {
                    if ("layout/personal_activity_editinfo_0".equals(tag)) {
                        return new PersonalActivityEditinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_activity_editinfo is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALACTIVITYGETMATERIAL: {
                    if ("layout/personal_activity_get_material_0".equals(tag)) {
                        return new PersonalActivityGetMaterialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_activity_get_material is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALACTIVITYMODELESAYDETAIL: {
                    if ("layout/personal_activity_modelesaydetail_0".equals(tag)) {
                        return new PersonalActivityModelesaydetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_activity_modelesaydetail is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALACTIVITYRECEIVEMATERIAL: {
                    if ("layout/personal_activity_receive_material_0".equals(tag)) {
                        return new PersonalActivityReceiveMaterialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_activity_receive_material is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALACTIVITYUPLOAD: {
                    if ("layout/personal_activity_upload_0".equals(tag)) {
                        return new PersonalActivityUploadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_activity_upload is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALADDRESS: {
                    if ("layout/personal_address_0".equals(tag)) {
                        return new PersonalAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_address is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALDIALOGADDRESSSELECT: {
                    if ("layout/personal_dialog_address_select_0".equals(tag)) {
                        return new PersonalDialogAddressSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_dialog_address_select is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALDIALOGGUIDEVIEW: {
                    if ("layout/personal_dialog_guideview_0".equals(tag)) {
                        return new PersonalDialogGuideviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_dialog_guideview is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALFEEDBACK: {
                    if ("layout/personal_feedback_0".equals(tag)) {
                        return new PersonalFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_feedback is invalid. Received: " + tag);
                }
                // Matching is exact. A root tagged "layout/personal_fragment_collect_0" but passed
                // with the personal_fragment id fails here and throws, even though the strings
                // share a prefix.
                case  LAYOUT_PERSONALFRAGMENT: {
                    if ("layout/personal_fragment_0".equals(tag)) {
                        return new PersonalFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALFRAGMENTCOLLECT: {
                    if ("layout/personal_fragment_collect_0".equals(tag)) {
                        return new PersonalFragmentCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_fragment_collect is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALFRAGMENTLIST: {
                    if ("layout/personal_fragment_list_0".equals(tag)) {
                        return new PersonalFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_fragment_list is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALFRAGMENTMYESSAY: {
                    if ("layout/personal_fragment_myessay_0".equals(tag)) {
                        return new PersonalFragmentMyessayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_fragment_myessay is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALFRAGMENTPERSONALCENTER: {
                    if ("layout/personal_fragment_personal_center_0".equals(tag)) {
                        return new PersonalFragmentPersonalCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_fragment_personal_center is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALLOGISTICS: {
                    if ("layout/personal_logistics_0".equals(tag)) {
                        return new PersonalLogisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_logistics is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALNICKNAME: {
                    if ("layout/personal_nickname_0".equals(tag)) {
                        return new PersonalNicknameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_nickname is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALSETTING: {
                    if ("layout/personal_setting_0".equals(tag)) {
                        return new PersonalSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_setting is invalid. Received: " + tag);
                }
                // personal_swipe_fragment_list and personal_fragment_list have separate ids, cases
                // and tags, so neither can be matched through the other.
                case  LAYOUT_PERSONALSWIPEFRAGMENTLIST: {
                    if ("layout/personal_swipe_fragment_list_0".equals(tag)) {
                        return new PersonalSwipeFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_swipe_fragment_list is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALUSERSETTING: {
                    if ("layout/personal_user_setting_0".equals(tag)) {
                        return new PersonalUserSettingBindingImpl(component, view);
                    }
                    // There is no default case. Every value from 1 to 21 has a case that either
                    // returns or throws, so only unlisted ids reach the final return.
                    throw new IllegalArgumentException("The tag for personal_user_setting is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the
        // caller this mapper has no binding for that layout.
        return null;
    }

    /**
     * Overload for a layout whose root is several views. It returns null for a null or empty
     * array, and for listed layouts it checks the first view's tag. It then returns null in every
     * case, since no branch here constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected. A missing tag there throws RuntimeException even though
            // nothing would be built.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the tag checks, mapping a string such as "layout/personal_feedback_0" to
     * R.layout.personal_feedback. Null or unrecognized tags give 0, the same absent marker used by
     * the layout table.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get yields null for an unknown key, and unboxing that directly would throw
        // NullPointerException, hence the explicit test.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a BR id. Only 0, 4 and 20 are registered, giving "_all", "click" and
     * "viewModel"; every other id returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, sized for exactly the four mappers added; they are returned
     * in the order added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.solnovik.lib_common.DataBinderMapperImpl());
        result.add(new com.solnovik.lib_view.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so that Java initializes its table only on first access to sKeys, not
     * when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(4, "click");
            sKeys.put(20, "viewModel");
        }
    }

    /**
     * Holds the 21 tag strings that getDataBinder accepts, each mapped back to its resource id,
     * and is likewise initialized on first access. Its keys must stay identical to the literals in
     * the switch, or getLayoutId and getDataBinder will disagree about which tags are valid.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            sKeys.put("layout/personal_activity_about_0", R.layout.personal_activity_about);
            sKeys.put("layout/personal_activity_add_address_0", R.layout.personal_activity_add_address);
            sKeys.put("layout/personal_activity_editinfo_0", R.layout.personal_activity_editinfo);
            sKeys.put("layout/personal_activity_get_material_0", R.layout.personal_activity_get_material);
            sKeys.put("layout/personal_activity_modelesaydetail_0", R.layout.personal_activity_modelesaydetail);
            sKeys.put("layout/personal_activity_receive_material_0", R.layout.personal_activity_receive_material);
            sKeys.put("layout/personal_activity_upload_0", R.layout.personal_activity_upload);
            sKeys.put("layout/personal_address_0", R.layout.personal_address);
            sKeys.put("layout/personal_dialog_address_select_0", R.layout.personal_dialog_address_select);
            sKeys.put("layout/personal_dialog_guideview_0", R.layout.personal_dialog_guideview);
            sKeys.put("layout/personal_feedback_0", R.layout.personal_feedback);
            sKeys.put("layout/personal_fragment_0", R.layout.personal_fragment);
            sKeys.put("layout/personal_fragment_collect_0", R.layout.personal_fragment_collect);
            sKeys.put("layout/personal_fragment_list_0", R.layout.personal_fragment_list);
            sKeys.put("layout/personal_fragment_myessay_0", R.layout.personal_fragment_myessay);
            sKeys.put("layout/personal_fragment_personal_center_0", R.layout.personal_fragment_personal_center);
            sKeys.put("layout/personal_logistics_0", R.layout.personal_logistics);
            sKeys.put("layout/personal_nickname_0", R.layout.personal_nickname);
            sKeys.put("layout/personal_setting_0", R.layout.personal_setting);
            sKeys.put("layout/personal_swipe_fragment_list_0", R.layout.personal_swipe_fragment_list);
            sKeys.put("layout/personal_user_setting_0", R.layout.personal_user_setting);
        }
    }
}
