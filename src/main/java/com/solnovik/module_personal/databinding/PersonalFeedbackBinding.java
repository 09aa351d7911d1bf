/*
 * Declares the views of the personal_feedback layout as public final fields: a title bar, an edit
 * box, two text views and a SuperButton. It also provides static inflate and bind entry points.
 * inflate loads the layout via ViewDataBinding.inflateInternal, bind wraps a view already inflated
 * from it, and the overloads without a component forward DataBindingUtil's default one. A concrete
 * subclass fills the fields from its mapped view array through the protected constructor.
 */
package com.solnovik.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

public abstract class PersonalFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final CustomTitleBar titlebar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final SuperButton tvUpload;

  /**
   * Parameters follow field-name order, not layout order; PersonalFeedbackBindingImpl therefore
   * passes slot 4 (edit_content) first and slot 1 (titlebar) third.
   */
  protected PersonalFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editContent, TextView textCount, CustomTitleBar titlebar,
      TextView tvFeedback, SuperButton tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.textCount = textCount;
    this.titlebar = titlebar;
    this.tvFeedback = tvFeedback;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static PersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<PersonalFeedbackBinding>inflateInternal(inflater, R.layout.personal_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the inflated view has no parent container.
    return ViewDataBinding.<PersonalFeedbackBinding>inflateInternal(inflater, R.layout.personal_feedback, null, false, component);
  }

  public static PersonalFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFeedbackBinding)bind(component, view, R.layout.personal_feedback);
  }
}
