/*
 * Declares the two text views of one topic page and the ways to obtain a binding for the
 * moxie_item_topic layout. Every inflate and bind overload ends in the data-binding library, which
 * creates the binding and passes in both views. Callers then pass a TopicBean through setTopic,
 * and the subclass fills the views from it on its next binding pass.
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
import com.solnovik.module_moxie.bean.TopicBean;

/**
 * Binding for one topic page (moxie_item_topic): the small-essay number and done marker, and the
 * topic box filled by the topic variable through LinearLayoutDataBinding.addTopic.
 */
public abstract class MoxieItemTopicBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the view directly; its content is set by the binding.
   */
  @NonNull
  public final TextView moxieTvComplate;

  /**
   * Text view for the topic's number on the page.
   */
  @NonNull
  public final TextView moxieTvTopicPosition;

  @Bindable
  protected TopicBean mTopic;

  protected MoxieItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moxieTvComplate,
      TextView moxieTvTopicPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieTvComplate = moxieTvComplate;
    this.moxieTvTopicPosition = moxieTvTopicPosition;
  }

  /**
   * The subclass stores the bean and schedules a rebind, so the page changes on the next binding
   * pass rather than inside this call.
   */
  public abstract void setTopic(@Nullable TopicBean topic);

  @Nullable
  public TopicBean getTopic() {
    return mTopic;
  }

  @NonNull
  public static MoxieItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the caller attaches the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_topic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent reach inflateInternal with the topic layout id, passing the
    // optional component on.
    return ViewDataBinding.<MoxieItemTopicBinding>inflateInternal(inflater, R.layout.moxie_item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_topic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoxieItemTopicBinding>inflateInternal(inflater, R.layout.moxie_item_topic, null, false, component);
  }

  /**
   * Wraps a view already inflated from moxie_item_topic, such as a recycled page.
   */
  public static MoxieItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from the topic layout.
    return (MoxieItemTopicBinding)bind(component, view, R.layout.moxie_item_topic);
  }
}
