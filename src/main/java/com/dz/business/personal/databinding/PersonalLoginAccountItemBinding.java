/*
 * Gives typed access to the four views of the personal_login_account_item layout: a check image,
 * the container and two text views. Static factories either bind an inflated view or inflate the
 * layout by its id through the ViewDataBinding helpers, then cast the result to this type. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

/**
 * Abstract, so a subclass must locate the views. The final fields are set once in the constructor.
 */
public abstract class PersonalLoginAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCheck;

  @NonNull
  public final DzConstraintLayout layoutAccountContainer;

  @NonNull
  public final DzTextView tvSubtitle;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The parameter order is ivCheck, layoutAccountContainer, tvSubtitle, tvTitle. Callers must
   * follow it because the types are not matched to names.
   */
  public PersonalLoginAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivCheck, DzConstraintLayout layoutAccountContainer,
      DzTextView tvSubtitle, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.layoutAccountContainer = layoutAccountContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginAccountItemBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only contributes layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginAccountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id, since ViewDataBinding.bind
    // chooses the binding class by that id.
    return (PersonalLoginAccountItemBinding)bind(component, view, LayoutIds.personal_login_account_item);
  }

  @Deprecated
  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLoginAccountItemBinding)inflateInternal(inflater, LayoutIds.personal_login_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so root-level layout params are left
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (PersonalLoginAccountItemBinding)inflateInternal(inflater, LayoutIds.personal_login_account_item, null, false, component);
  }
}
