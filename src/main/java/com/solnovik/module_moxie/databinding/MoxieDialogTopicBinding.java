/*
 * Declares the topic dialog layout's close icon and its bindable TopicBean variable, plus static
 * inflate and bind factories for moxie_dialog_topic. Overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. setTopic is abstract, so how a new
 * topic reaches the views is defined in a subclass. getTopic returns whatever value was stored
 * last.
 */
package com.solnovik.module_moxie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.bean.TopicBean;

/**
 * Binding for moxie_dialog_topic: the close icon and the topic box, filled by the topic variable
 * through LinearLayoutDataBinding.addTopic.
 */
public abstract class MoxieDialogTopicBinding extends ViewDataBinding {
  /**
   * The only view exposed by field. It carries no binding expression here.
   */
  @NonNull
  public final ImageView moxieIvClose;

  @Bindable
  protected TopicBean mTopic;

  protected MoxieDialogTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moxieIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieIvClose = moxieIvClose;
  }

  /**
   * Subclasses decide how the stored TopicBean reaches the layout.
   */
  public abstract void setTopic(@Nullable TopicBean topic);

  @Nullable
  public TopicBean getTopic() {
    // Null until a topic is set.
    return mTopic;
  }

  @NonNull
  public static MoxieDialogTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_dialog_topic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieDialogTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and when attachToRoot is true it also receives the view.
    return ViewDataBinding.<MoxieDialogTopicBinding>inflateInternal(inflater, R.layout.moxie_dialog_topic, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieDialogTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_dialog_topic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieDialogTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the dialog view detached and without parent layout params.
    return ViewDataBinding.<MoxieDialogTopicBinding>inflateInternal(inflater, R.layout.moxie_dialog_topic, null, false, component);
  }

  public static MoxieDialogTopicBinding bind(@NonNull View view) {
    // For a view already inflated from moxie_dialog_topic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieDialogTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the library's result works only for this layout id.
    return (MoxieDialogTopicBinding)bind(component, view, R.layout.moxie_dialog_topic);
  }
}
