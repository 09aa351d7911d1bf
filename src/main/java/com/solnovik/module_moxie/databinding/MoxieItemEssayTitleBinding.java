/*
 * Holds the three text views of a title-dialog row and the EssayTitleBean they show. The subclass
 * implements setEssayTitle, which stores the bean and schedules a rebind that writes its position,
 * title and status into these views. getEssayTitle returns the last bean stored, or null before
 * any call. The static inflate and bind overloads create or attach the binding for
 * R.layout.moxie_item_essay_title.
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
import com.solnovik.module_moxie.bean.EssayTitleBean;

/**
 * Binding for one row of the title dialog (moxie_item_essay_title): number, title and whether it
 * was practised.
 */
public abstract class MoxieItemEssayTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView moxieTvEssayTitle;

  /**
   * Receives the position as text: 3 becomes "3", and a null bean gives "0".
   */
  @NonNull
  public final TextView moxieTvTitlePosition;

  /**
   * Visible only when the bean's status is 1; after any other binding pass its visibility is GONE.
   */
  @NonNull
  public final TextView moxieTvTitleStatus;

  @Bindable
  protected EssayTitleBean mEssayTitle;

  /**
   * The views arrive in field order (title, position, status), which is not their slot order in
   * the subclass.
   */
  protected MoxieItemEssayTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moxieTvEssayTitle,
      TextView moxieTvTitlePosition,
      TextView moxieTvTitleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moxieTvEssayTitle = moxieTvEssayTitle;
    this.moxieTvTitlePosition = moxieTvTitlePosition;
    this.moxieTvTitleStatus = moxieTvTitleStatus;
  }

  public abstract void setEssayTitle(@Nullable EssayTitleBean essayTitle);

  @Nullable
  public EssayTitleBean getEssayTitle() {
    return mEssayTitle;
  }

  @NonNull
  public static MoxieItemEssayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_essay_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemEssayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row into root, attaching only if attachToRoot is true; adapters
    // usually pass false and let the list attach the row.
    return ViewDataBinding.<MoxieItemEssayTitleBinding>inflateInternal(inflater, R.layout.moxie_item_essay_title, root, attachToRoot, component);
  }

  @NonNull
  public static MoxieItemEssayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moxie_item_essay_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoxieItemEssayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<MoxieItemEssayTitleBinding>inflateInternal(inflater, R.layout.moxie_item_essay_title, null, false, component);
  }

  public static MoxieItemEssayTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoxieItemEssayTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a moxie_item_essay_title inflation for this cast to
    // hold.
    return (MoxieItemEssayTitleBinding)bind(component, view, R.layout.moxie_item_essay_title);
  }
}
