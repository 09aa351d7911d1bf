/*
 * Maps this module's layout resources to their binding classes. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, which a switch uses to
 * pick the binding class. The view's tag is checked against the expected layout tag before the
 * binding is built. The two nested holder classes give the reverse lookups, from a tag to a layout
 * id and from a variable id to its name. collectDependencies lists the mappers of the libraries
 * this module builds on.
 */
package com.solnovik.module_modelessay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_modelessay.databinding.ActivityAnswerdetailBindingImpl;
import com.solnovik.module_modelessay.databinding.ActivityAskQuestionBindingImpl;
import com.solnovik.module_modelessay.databinding.ActivityModelesaydetailBindingImpl;
import com.solnovik.module_modelessay.databinding.ActivityModelessayBindingImpl;
import com.solnovik.module_modelessay.databinding.ActivityQuestionBindingImpl;
import com.solnovik.module_modelessay.databinding.ActivityUploadBindingImpl;
import com.solnovik.module_modelessay.databinding.AnswerBottomViewBindingImpl;
import com.solnovik.module_modelessay.databinding.FragmentModelessayBindingImpl;
import com.solnovik.module_modelessay.databinding.FragmentMyanswerlistBindingImpl;
import com.solnovik.module_modelessay.databinding.FragmentUploadBindingImpl;
import com.solnovik.module_modelessay.databinding.ItemModelessayBindingImpl;
import com.solnovik.module_modelessay.databinding.RightIconViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key. A
   * result of 0 can then only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYANSWERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYASKQUESTION = 2;

  private static final int LAYOUT_ACTIVITYMODELESAYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYMODELESSAY = 4;

  private static final int LAYOUT_ACTIVITYQUESTION = 5;

  private static final int LAYOUT_ACTIVITYUPLOAD = 6;

  private static final int LAYOUT_ANSWERBOTTOMVIEW = 7;

  private static final int LAYOUT_FRAGMENTMODELESSAY = 8;

  private static final int LAYOUT_FRAGMENTMYANSWERLIST = 9;

  private static final int LAYOUT_FRAGMENTUPLOAD = 10;

  private static final int LAYOUT_ITEMMODELESSAY = 11;

  private static final int LAYOUT_RIGHTICONVIEW = 12;

  /**
   * The initial capacity of 12 matches the twelve layouts registered below. Adding a layout means
   * adding a constant here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answerdetail, LAYOUT_ACTIVITYANSWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_question, LAYOUT_ACTIVITYASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modelesaydetail, LAYOUT_ACTIVITYMODELESAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modelessay, LAYOUT_ACTIVITYMODELESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload, LAYOUT_ACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_bottom_view, LAYOUT_ANSWERBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modelessay, LAYOUT_FRAGMENTMODELESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myanswerlist, LAYOUT_FRAGMENTMYANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload, LAYOUT_FRAGMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modelessay, LAYOUT_ITEMMODELESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_icon_view, LAYOUT_RIGHTICONVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.answer_bottom_view resolves to 7 and selects the
    // AnswerBottomViewBindingImpl case. Any layout id from another module resolves to 0 and skips
    // straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout produced the view. Without it the view cannot be
      // validated, so a mapped layout with no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERDETAIL: {
          // The tag must equal this exact string. A view tagged for a different layout or variant
          // is rejected with IllegalArgumentException rather than being bound to the wrong class.
          if ("layout/activity_answerdetail_0".equals(tag)) {
            return new ActivityAnswerdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answerdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKQUESTION: {
          if ("layout/activity_ask_question_0".equals(tag)) {
            return new ActivityAskQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODELESAYDETAIL: {
          if ("layout/activity_modelesaydetail_0".equals(tag)) {
            return new ActivityModelesaydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modelesaydetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODELESSAY: {
          if ("layout/activity_modelessay_0".equals(tag)) {
            return new ActivityModelessayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modelessay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOAD: {
          if ("layout/activity_upload_0".equals(tag)) {
            return new ActivityUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERBOTTOMVIEW: {
          if ("layout/answer_bottom_view_0".equals(tag)) {
            return new AnswerBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELESSAY: {
          if ("layout/fragment_modelessay_0".equals(tag)) {
            return new FragmentModelessayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modelessay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYANSWERLIST: {
          if ("layout/fragment_myanswerlist_0".equals(tag)) {
            return new FragmentMyanswerlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myanswerlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOAD: {
          if ("layout/fragment_upload_0".equals(tag)) {
            return new FragmentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODELESSAY: {
          if ("layout/item_modelessay_0".equals(tag)) {
            return new ItemModelessayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_modelessay is invalid. Received: " + tag);
        }
        case  LAYOUT_RIGHTICONVIEW: {
          if ("layout/right_icon_view_0".equals(tag)) {
            return new RightIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for right_icon_view is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null without consulting the layout table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check, every path in this overload
      // returns null, since none of the mapped layouts is handled here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So id 4 gives "click", while an id with no
    // entry, such as 5, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solnovik.lib_common.DataBinderMapperImpl());
    result.add(new com.solnovik.lib_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * The BR ids of this module's variables (as in BR), so each id names the setter it reaches.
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
   * As a static nested class, this holder is initialized only on first use, so the map of twelve
   * tags is built the first time getLayoutId needs it. Its keys must stay identical to the tag
   * strings compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_answerdetail_0", R.layout.activity_answerdetail);
      sKeys.put("layout/activity_ask_question_0", R.layout.activity_ask_question);
      sKeys.put("layout/activity_modelesaydetail_0", R.layout.activity_modelesaydetail);
      sKeys.put("layout/activity_modelessay_0", R.layout.activity_modelessay);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_upload_0", R.layout.activity_upload);
      sKeys.put("layout/answer_bottom_view_0", R.layout.answer_bottom_view);
      sKeys.put("layout/fragment_modelessay_0", R.layout.fragment_modelessay);
      sKeys.put("layout/fragment_myanswerlist_0", R.layout.fragment_myanswerlist);
      sKeys.put("layout/fragment_upload_0", R.layout.fragment_upload);
      sKeys.put("layout/item_modelessay_0", R.layout.item_modelessay);
      sKeys.put("layout/right_icon_view_0", R.layout.right_icon_view);
    }
  }
}
