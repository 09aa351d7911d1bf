/*
 * Resolves the data binding classes for this module's layouts: given a layout resource id and an
 * inflated root view, it picks the matching binding class and builds it. A layout id is first
 * turned into a local number from 1 to 31 through INTERNAL_LAYOUT_ID_LOOKUP, and then the root
 * view's tag, which must read "layout/<name>_0", is checked before the binding is constructed.
 * getLayoutId works in the other direction, from such a tag string back to the resource id, and
 * convertBrIdToString turns a binding variable id into its name. The two nested lookup classes
 * hold those reverse tables, and collectDependencies hands back the mappers of five other packages
 * so their layouts can be resolved too. Every table is static, filled in a static initializer and
 * only read by the methods shown here.
 */
package com.solnovik.module_moxie;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_moxie.databinding.MoxieActivityBasicTabviewpagerBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivityBigEssayBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivityCommonTabViewpagePageBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivityCorrectDetailBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivityCorrectResultBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivityCorrectionReportBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivityEssayWriteBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivityOfflineCorrectBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivityPickPointBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivitySelectMoxieMethodBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivitySelectTitleBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivitySmallEssayWriteBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieActivitySmallEssayWriteZoomBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieDialogSelectTitleBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieDialogTopicBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieFragmentAnswerBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieFragmentArticleBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieFragmentIndexBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieItemEssayTitleBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieItemHistoryBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieItemIndexTestpaperBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieItemParagraphRatingBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieItemSelectMethodBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieItemSmallessayHistoryBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieItemTemplateBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieItemTitleTempleteBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieItemTopicBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieViewReviewPageBottomBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieViewSmallEssayWriteBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieViewTemplateEssayBindingImpl;
import com.solnovik.module_moxie.databinding.MoxieViewTopicBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own, since every method reads only the static tables declared
 * in this class, so separate instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers 1 to 31 name this module's layouts inside the switch in getDataBinder. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder treats 0 as a layout this mapper does not handle, so a constant of 0 could not
   * be told apart from a miss.
   */
  private static final int LAYOUT_MOXIEACTIVITYBASICTABVIEWPAGER = 1;

  private static final int LAYOUT_MOXIEACTIVITYBIGESSAY = 2;

  private static final int LAYOUT_MOXIEACTIVITYCOMMONTABVIEWPAGEPAGE = 3;

  private static final int LAYOUT_MOXIEACTIVITYCORRECTDETAIL = 4;

  private static final int LAYOUT_MOXIEACTIVITYCORRECTRESULT = 5;

  private static final int LAYOUT_MOXIEACTIVITYCORRECTIONREPORT = 6;

  private static final int LAYOUT_MOXIEACTIVITYESSAYWRITE = 7;

  private static final int LAYOUT_MOXIEACTIVITYOFFLINECORRECT = 8;

  private static final int LAYOUT_MOXIEACTIVITYPICKPOINT = 9;

  private static final int LAYOUT_MOXIEACTIVITYSELECTMOXIEMETHOD = 10;

  private static final int LAYOUT_MOXIEACTIVITYSELECTTITLE = 11;

  private static final int LAYOUT_MOXIEACTIVITYSMALLESSAYWRITE = 12;

  private static final int LAYOUT_MOXIEACTIVITYSMALLESSAYWRITEZOOM = 13;

  private static final int LAYOUT_MOXIEDIALOGSELECTTITLE = 14;

  private static final int LAYOUT_MOXIEDIALOGTOPIC = 15;

  private static final int LAYOUT_MOXIEFRAGMENTANSWER = 16;

  private static final int LAYOUT_MOXIEFRAGMENTARTICLE = 17;

  private static final int LAYOUT_MOXIEFRAGMENTINDEX = 18;

  private static final int LAYOUT_MOXIEITEMESSAYTITLE = 19;

  private static final int LAYOUT_MOXIEITEMHISTORY = 20;

  private static final int LAYOUT_MOXIEITEMINDEXTESTPAPER = 21;

  private static final int LAYOUT_MOXIEITEMPARAGRAPHRATING = 22;

  private static final int LAYOUT_MOXIEITEMSELECTMETHOD = 23;

  private static final int LAYOUT_MOXIEITEMSMALLESSAYHISTORY = 24;

  private static final int LAYOUT_MOXIEITEMTEMPLATE = 25;

  private static final int LAYOUT_MOXIEITEMTITLETEMPLETE = 26;

  private static final int LAYOUT_MOXIEITEMTOPIC = 27;

  private static final int LAYOUT_MOXIEVIEWREVIEWPAGEBOTTOM = 28;

  private static final int LAYOUT_MOXIEVIEWSMALLESSAYWRITE = 29;

  private static final int LAYOUT_MOXIEVIEWTEMPLATEESSAY = 30;

  /**
   * This is the highest local number. It equals the capacity of INTERNAL_LAYOUT_ID_LOOKUP and the
   * count of cases in the switch, so a new layout needs a new constant, a put in the static block,
   * a case, and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MOXIEVIEWTOPICBOX = 31;

  /**
   * Maps each resource id from R.layout to its local number. The initial capacity of 31 matches
   * the 31 puts below, so the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each resource
    // id is a distinct key, so every put adds an entry. For instance, R.layout.moxie_item_topic
    // stores 27, which later selects the LAYOUT_MOXIEITEMTOPIC case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_basic_tabviewpager, LAYOUT_MOXIEACTIVITYBASICTABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_big_essay, LAYOUT_MOXIEACTIVITYBIGESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_common_tab_viewpage_page, LAYOUT_MOXIEACTIVITYCOMMONTABVIEWPAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_correct_detail, LAYOUT_MOXIEACTIVITYCORRECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_correct_result, LAYOUT_MOXIEACTIVITYCORRECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_correction_report, LAYOUT_MOXIEACTIVITYCORRECTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_essay_write, LAYOUT_MOXIEACTIVITYESSAYWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_offline_correct, LAYOUT_MOXIEACTIVITYOFFLINECORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_pick_point, LAYOUT_MOXIEACTIVITYPICKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_select_moxie_method, LAYOUT_MOXIEACTIVITYSELECTMOXIEMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_select_title, LAYOUT_MOXIEACTIVITYSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_small_essay_write, LAYOUT_MOXIEACTIVITYSMALLESSAYWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_activity_small_essay_write_zoom, LAYOUT_MOXIEACTIVITYSMALLESSAYWRITEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_dialog_select_title, LAYOUT_MOXIEDIALOGSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_dialog_topic, LAYOUT_MOXIEDIALOGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_fragment_answer, LAYOUT_MOXIEFRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_fragment_article, LAYOUT_MOXIEFRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_fragment_index, LAYOUT_MOXIEFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_item_essay_title, LAYOUT_MOXIEITEMESSAYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_item_history, LAYOUT_MOXIEITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_item_index_testpaper, LAYOUT_MOXIEITEMINDEXTESTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_item_paragraph_rating, LAYOUT_MOXIEITEMPARAGRAPHRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_item_select_method, LAYOUT_MOXIEITEMSELECTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_item_smallessay_history, LAYOUT_MOXIEITEMSMALLESSAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_item_template, LAYOUT_MOXIEITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_item_title_templete, LAYOUT_MOXIEITEMTITLETEMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_item_topic, LAYOUT_MOXIEITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_view_review_page_bottom, LAYOUT_MOXIEVIEWREVIEWPAGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_view_small_essay_write, LAYOUT_MOXIEVIEWSMALLESSAYWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_view_template_essay, LAYOUT_MOXIEVIEWTEMPLATEESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moxie_view_topic_box, LAYOUT_MOXIEVIEWTOPICBOX);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this module's layouts and throws RuntimeException when the view of a known layout has no
   * tag. It throws IllegalArgumentException when the tag does not name that same layout. Otherwise
   * it returns a new binding object constructed from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, which the test below reads as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be checked, so it is rejected with an
      // exception rather than answered with null, which is kept for layouts this mapper does not
      // handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then either returns or throws, so no
      // case falls through. Control leaves the switch only when localizedLayoutId matches none of
      // 1 to 31, a value the lookup table cannot produce.
      switch(localizedLayoutId) {
        case  LAYOUT_MOXIEACTIVITYBASICTABVIEWPAGER: {
          // The literal is the receiver of equals, so a tag that is not a String, or a different
          // string, simply fails the test and reaches the throw. For each layout, only the variant
          // ending in _0 is accepted.
          if ("layout/moxie_activity_basic_tabviewpager_0".equals(tag)) {
            return new MoxieActivityBasicTabviewpagerBindingImpl(component, view);
          }
          // The message names the layout expected from layoutId and appends the tag received, so a
          // view passed with the wrong layoutId shows both sides of the mismatch.
          throw new IllegalArgumentException("The tag for moxie_activity_basic_tabviewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYBIGESSAY: {
          if ("layout/moxie_activity_big_essay_0".equals(tag)) {
            return new MoxieActivityBigEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_big_essay is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYCOMMONTABVIEWPAGEPAGE: {
          if ("layout/moxie_activity_common_tab_viewpage_page_0".equals(tag)) {
            return new MoxieActivityCommonTabViewpagePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_common_tab_viewpage_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYCORRECTDETAIL: {
          if ("layout/moxie_activity_correct_detail_0".equals(tag)) {
            return new MoxieActivityCorrectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_correct_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYCORRECTRESULT: {
          if ("layout/moxie_activity_correct_result_0".equals(tag)) {
            return new MoxieActivityCorrectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_correct_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYCORRECTIONREPORT: {
          if ("layout/moxie_activity_correction_report_0".equals(tag)) {
            return new MoxieActivityCorrectionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_correction_report is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYESSAYWRITE: {
          if ("layout/moxie_activity_essay_write_0".equals(tag)) {
            return new MoxieActivityEssayWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_essay_write is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYOFFLINECORRECT: {
          if ("layout/moxie_activity_offline_correct_0".equals(tag)) {
            return new MoxieActivityOfflineCorrectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_offline_correct is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYPICKPOINT: {
          if ("layout/moxie_activity_pick_point_0".equals(tag)) {
            return new MoxieActivityPickPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_pick_point is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYSELECTMOXIEMETHOD: {
          if ("layout/moxie_activity_select_moxie_method_0".equals(tag)) {
            return new MoxieActivitySelectMoxieMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_select_moxie_method is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYSELECTTITLE: {
          if ("layout/moxie_activity_select_title_0".equals(tag)) {
            return new MoxieActivitySelectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_select_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEACTIVITYSMALLESSAYWRITE: {
          if ("layout/moxie_activity_small_essay_write_0".equals(tag)) {
            return new MoxieActivitySmallEssayWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_small_essay_write is invalid. Received: " + tag);
        }
        // The match is exact. A view tagged "layout/moxie_activity_small_essay_write_0" is
        // rejected here even though it shares most of the expected string, because equals compares
        // whole strings.
        case  LAYOUT_MOXIEACTIVITYSMALLESSAYWRITEZOOM: {
          if ("layout/moxie_activity_small_essay_write_zoom_0".equals(tag)) {
            return new MoxieActivitySmallEssayWriteZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_activity_small_essay_write_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEDIALOGSELECTTITLE: {
          if ("layout/moxie_dialog_select_title_0".equals(tag)) {
            return new MoxieDialogSelectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_dialog_select_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEDIALOGTOPIC: {
          if ("layout/moxie_dialog_topic_0".equals(tag)) {
            return new MoxieDialogTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_dialog_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEFRAGMENTANSWER: {
          if ("layout/moxie_fragment_answer_0".equals(tag)) {
            return new MoxieFragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEFRAGMENTARTICLE: {
          if ("layout/moxie_fragment_article_0".equals(tag)) {
            return new MoxieFragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEFRAGMENTINDEX: {
          if ("layout/moxie_fragment_index_0".equals(tag)) {
            return new MoxieFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEITEMESSAYTITLE: {
          if ("layout/moxie_item_essay_title_0".equals(tag)) {
            return new MoxieItemEssayTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_item_essay_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEITEMHISTORY: {
          if ("layout/moxie_item_history_0".equals(tag)) {
            return new MoxieItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEITEMINDEXTESTPAPER: {
          if ("layout/moxie_item_index_testpaper_0".equals(tag)) {
            return new MoxieItemIndexTestpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_item_index_testpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEITEMPARAGRAPHRATING: {
          if ("layout/moxie_item_paragraph_rating_0".equals(tag)) {
            return new MoxieItemParagraphRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_item_paragraph_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEITEMSELECTMETHOD: {
          if ("layout/moxie_item_select_method_0".equals(tag)) {
            return new MoxieItemSelectMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_item_select_method is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEITEMSMALLESSAYHISTORY: {
          if ("layout/moxie_item_smallessay_history_0".equals(tag)) {
            return new MoxieItemSmallessayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_item_smallessay_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEITEMTEMPLATE: {
          if ("layout/moxie_item_template_0".equals(tag)) {
            return new MoxieItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEITEMTITLETEMPLETE: {
          if ("layout/moxie_item_title_templete_0".equals(tag)) {
            return new MoxieItemTitleTempleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_item_title_templete is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.moxie_item_topic gives local number 27 from the table, so
        // this case runs. A root tag of "layout/moxie_item_topic_0" returns a new
        // MoxieItemTopicBindingImpl, while a tag such as "layout/moxie_item_template_0" throws
        // IllegalArgumentException.
        case  LAYOUT_MOXIEITEMTOPIC: {
          if ("layout/moxie_item_topic_0".equals(tag)) {
            return new MoxieItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEVIEWREVIEWPAGEBOTTOM: {
          if ("layout/moxie_view_review_page_bottom_0".equals(tag)) {
            return new MoxieViewReviewPageBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_view_review_page_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEVIEWSMALLESSAYWRITE: {
          if ("layout/moxie_view_small_essay_write_0".equals(tag)) {
            return new MoxieViewSmallEssayWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_view_small_essay_write is invalid. Received: " + tag);
        }
        case  LAYOUT_MOXIEVIEWTEMPLATEESSAY: {
          if ("layout/moxie_view_template_essay_0".equals(tag)) {
            return new MoxieViewTemplateEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_view_template_essay is invalid. Received: " + tag);
        }
        // This is the case for local number 31, the highest value the lookup table holds, so with
        // it the switch covers every number the table can return.
        case  LAYOUT_MOXIEVIEWTOPICBOX: {
          if ("layout/moxie_view_topic_box_0".equals(tag)) {
            return new MoxieViewTopicBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moxie_view_topic_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of this module's
    // layouts. Null tells the caller that this mapper does not handle it.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. None of this module's layouts is bound
   * here, so the method returns null for every input. The one exception is a known layout whose
   * first view has no tag, which throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] would be read, so that index
    // cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts with a tagged first view.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the resource id in R.layout. It returns 0 for a null
   * tag and for any tag not in InnerLayoutIdLookup, so 0 means unknown to this mapper. For
   * example, "layout/moxie_dialog_topic_0" returns R.layout.moxie_dialog_topic.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null key and simply find nothing. The explicit test instead answers
    // null without touching InnerLayoutIdLookup, so that table is not built just to look up a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // The value is boxed, and a miss gives null, which is mapped to 0 rather than unboxed, since
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Any id other than 0 to 20 returns null, since
   * SparseArray.get gives null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys triggers that nested class's initialisation, so the
    // table of names is built on the first call rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the five packages this module depends on, as new instances on each
   * call, so the data binding runtime can also resolve layouts and variable ids that this mapper
   * does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 5 equals the number of adds below. Each call builds a fresh ArrayList, so a
    // caller that changes the list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solnovik.lib_common.DataBinderMapperImpl());
    result.add(new com.solnovik.lib_commonview.DataBinderMapperImpl());
    result.add(new com.solnovik.lib_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids run from 0 to 20, the same ids as BR. "_all" is at 0 and the remaining names
   * follow in alphabetical order. The capacity 21 equals the number of entries.
   */
  private static class InnerBrLookup {
    /**
     * As a static nested class, its static block runs on the first access to sKeys, not when the
     * outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Example: convertBrIdToString(13) returns "status", while convertBrIdToString(21) returns
      // null because 21 is never put.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityTitle");
      sKeys.put(2, "adapter");
      sKeys.put(3, "answerTitle");
      sKeys.put(4, "click");
      sKeys.put(5, "count");
      sKeys.put(6, "essayTitle");
      sKeys.put(7, "exam");
      sKeys.put(8, "from");
      sKeys.put(9, "history");
      sKeys.put(10, "method");
      sKeys.put(11, "modelEssay");
      sKeys.put(12, "myTitle");
      sKeys.put(13, "status");
      sKeys.put(14, "template");
      sKeys.put(15, "title");
      sKeys.put(16, "titleTemplete");
      sKeys.put(17, "topic");
      sKeys.put(18, "topicTitle");
      sKeys.put(19, "type");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP in string form, keying each root view tag
   * "layout/<name>_0" to its resource id in R.layout. Like InnerBrLookup, it is built only on the
   * first access to sKeys, which happens in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 31 is the number of entries put below. It sets only a starting size
     * and does not limit how many keys the map can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is the same string the switch in getDataBinder compares against, so a tag
      // accepted there maps back here to the same resource id. The fully qualified R.layout names
      // the same class as the unqualified R used above, since both resolve within this package.
      sKeys.put("layout/moxie_activity_basic_tabviewpager_0", com.solnovik.module_moxie.R.layout.moxie_activity_basic_tabviewpager);
      sKeys.put("layout/moxie_activity_big_essay_0", com.solnovik.module_moxie.R.layout.moxie_activity_big_essay);
      sKeys.put("layout/moxie_activity_common_tab_viewpage_page_0", com.solnovik.module_moxie.R.layout.moxie_activity_common_tab_viewpage_page);
      sKeys.put("layout/moxie_activity_correct_detail_0", com.solnovik.module_moxie.R.layout.moxie_activity_correct_detail);
      sKeys.put("layout/moxie_activity_correct_result_0", com.solnovik.module_moxie.R.layout.moxie_activity_correct_result);
      sKeys.put("layout/moxie_activity_correction_report_0", com.solnovik.module_moxie.R.layout.moxie_activity_correction_report);
      sKeys.put("layout/moxie_activity_essay_write_0", com.solnovik.module_moxie.R.layout.moxie_activity_essay_write);
      sKeys.put("layout/moxie_activity_offline_correct_0", com.solnovik.module_moxie.R.layout.moxie_activity_offline_correct);
      sKeys.put("layout/moxie_activity_pick_point_0", com.solnovik.module_moxie.R.layout.moxie_activity_pick_point);
      sKeys.put("layout/moxie_activity_select_moxie_method_0", com.solnovik.module_moxie.R.layout.moxie_activity_select_moxie_method);
      sKeys.put("layout/moxie_activity_select_title_0", com.solnovik.module_moxie.R.layout.moxie_activity_select_title);
      sKeys.put("layout/moxie_activity_small_essay_write_0", com.solnovik.module_moxie.R.layout.moxie_activity_small_essay_write);
      sKeys.put("layout/moxie_activity_small_essay_write_zoom_0", com.solnovik.module_moxie.R.layout.moxie_activity_small_essay_write_zoom);
      sKeys.put("layout/moxie_dialog_select_title_0", com.solnovik.module_moxie.R.layout.moxie_dialog_select_title);
      sKeys.put("layout/moxie_dialog_topic_0", com.solnovik.module_moxie.R.layout.moxie_dialog_topic);
      sKeys.put("layout/moxie_fragment_answer_0", com.solnovik.module_moxie.R.layout.moxie_fragment_answer);
      sKeys.put("layout/moxie_fragment_article_0", com.solnovik.module_moxie.R.layout.moxie_fragment_article);
      sKeys.put("layout/moxie_fragment_index_0", com.solnovik.module_moxie.R.layout.moxie_fragment_index);
      sKeys.put("layout/moxie_item_essay_title_0", com.solnovik.module_moxie.R.layout.moxie_item_essay_title);
      sKeys.put("layout/moxie_item_history_0", com.solnovik.module_moxie.R.layout.moxie_item_history);
      sKeys.put("layout/moxie_item_index_testpaper_0", com.solnovik.module_moxie.R.layout.moxie_item_index_testpaper);
      sKeys.put("layout/moxie_item_paragraph_rating_0", com.solnovik.module_moxie.R.layout.moxie_item_paragraph_rating);
      sKeys.put("layout/moxie_item_select_method_0", com.solnovik.module_moxie.R.layout.moxie_item_select_method);
      sKeys.put("layout/moxie_item_smallessay_history_0", com.solnovik.module_moxie.R.layout.moxie_item_smallessay_history);
      sKeys.put("layout/moxie_item_template_0", com.solnovik.module_moxie.R.layout.moxie_item_template);
      sKeys.put("layout/moxie_item_title_templete_0", com.solnovik.module_moxie.R.layout.moxie_item_title_templete);
      sKeys.put("layout/moxie_item_topic_0", com.solnovik.module_moxie.R.layout.moxie_item_topic);
      sKeys.put("layout/moxie_view_review_page_bottom_0", com.solnovik.module_moxie.R.layout.moxie_view_review_page_bottom);
      sKeys.put("layout/moxie_view_small_essay_write_0", com.solnovik.module_moxie.R.layout.moxie_view_small_essay_write);
      sKeys.put("layout/moxie_view_template_essay_0", com.solnovik.module_moxie.R.layout.moxie_view_template_essay);
      // This is the last of the 31 entries, and every layout in INTERNAL_LAYOUT_ID_LOOKUP has
      // exactly one tag here.
      sKeys.put("layout/moxie_view_topic_box_0", com.solnovik.module_moxie.R.layout.moxie_view_topic_box);
    }
  }
}
