/*
 * Declares the two text views of one exam row and the ways to obtain a binding for the
 * moxie_item_index_testpaper layout. Every inflate and bind overload ends in the data-binding
 * library, which creates the binding and passes in both views. Callers then set an ExamBean
 * through setExam, and the subclass writes the exam name and the status label from it.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.bean.ExamBean;

/**
 * Binding for one exam row of the index (moxie_item_index_testpaper): the exam name and whether
 * the user has practised it.
 */
public abstract class MoxieItemIndexTestpaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView moxieTvExamName;

  @NonNull
  public final TextView moxieTvExamStatus;

  /**
   * Last bean passed to setExam, null until then; the subclass reads it on every rebind.
   */
  @Bindable
  protected ExamBean mExam;

  protected MoxieItemIndexTestpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moxieTvExamName,
      TextView moxieTvExamStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieTvExamName = moxieTvExamName;
    this.moxieTvExamStatus = moxieTvExamStatus;
  }

  /**
   * The subclass stores the bean and schedules a rebind, so the texts change on the next binding
   * pass; null shows no name and the label for an unanswered exam.
   */
  public abstract void setExam(@Nullable ExamBean exam);

  @Nullable
  public ExamBean getExam() {
    return mExam;
  }

  @NonNull
  public static MoxieItemIndexTestpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the caller attaches the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_index_testpaper, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemIndexTestpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent reach inflateInternal with this layout id, passing the
    // optional component on.
    return ViewDataBinding.<MoxieItemIndexTestpaperBinding>inflateInternal(inflater, R.layout.moxie_item_index_testpaper, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieItemIndexTestpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_index_testpaper, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemIndexTestpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieItemIndexTestpaperBinding>inflateInternal(inflater, R.layout.moxie_item_index_testpaper, null, false, component);
  }

  /**
   * Wraps a view already inflated from moxie_item_index_testpaper, such as a recycled list row.
   */
  public static MoxieItemIndexTestpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieItemIndexTestpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from this layout.
    return (MoxieItemIndexTestpaperBinding)bind(component, view, R.layout.moxie_item_index_testpaper);
  }
}
