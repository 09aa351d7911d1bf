/*
 * Declares the typed handle for the introduction screen's layout: seven final view fields filled
 * by the subclass constructor, a stored IntroductionViewModel and static factories. Every inflate
 * overload ends in inflateInternal with R.layout.login_activity_introduction, and bind looks up a
 * binding for a view of that same layout. A change of layout must therefore hold in both paths.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solnovik.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.module_login.R;
import com.solnovik.module_login.ui.introduction.viewmodel.IntroductionViewModel;

/**
 * Binding for R.layout.login_activity_introduction. The view fields are fixed at construction, and
 * mViewModel is the only bindable variable; no expression of the layout reads it.
 */
public abstract class LoginActivityIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginIvIntroduction;

  @NonNull
  public final LinearLayout loginLlOtherButton;

  @NonNull
  public final SuperButton loginSbIntroductionNext;

  @NonNull
  public final SuperButton loginSbNextLesson;

  @NonNull
  public final SuperButton loginSbPlayVideo;

  @NonNull
  public final TextView loginTvCount;

  @NonNull
  public final TextView loginTvSkipStudy;

  @Bindable
  protected IntroductionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass picks
   * the views out of its bindings array by slot, so the parameter order here and the slot numbers
   * there must agree.
   */
  protected LoginActivityIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loginIvIntroduction, LinearLayout loginLlOtherButton,
      SuperButton loginSbIntroductionNext, SuperButton loginSbNextLesson,
      SuperButton loginSbPlayVideo, TextView loginTvCount, TextView loginTvSkipStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginIvIntroduction = loginIvIntroduction;
    this.loginLlOtherButton = loginLlOtherButton;
    this.loginSbIntroductionNext = loginSbIntroductionNext;
    this.loginSbNextLesson = loginSbNextLesson;
    this.loginSbPlayVideo = loginSbPlayVideo;
    this.loginTvCount = loginTvCount;
    this.loginTvSkipStudy = loginTvSkipStudy;
  }

  /**
   * The concrete class stores the argument in mViewModel. getViewModel reads that field back and
   * returns null until a model is set.
   */
  public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

  @Nullable
  public IntroductionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the new view and receives it as a child if
    // attachToRoot is true.
    return ViewDataBinding.<LoginActivityIntroductionBinding>inflateInternal(inflater, R.layout.login_activity_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached and without parent layout params.
    return ViewDataBinding.<LoginActivityIntroductionBinding>inflateInternal(inflater, R.layout.login_activity_introduction, null, false, component);
  }

  public static LoginActivityIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.login_activity_introduction, which is why the cast to this
    // type holds. The view should be the root of that layout.
    return (LoginActivityIntroductionBinding)bind(component, view, R.layout.login_activity_introduction);
  }
}
