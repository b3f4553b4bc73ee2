/*
 * Exposes the problem type section of the feedback layout: a recycler list of types, a description
 * EditText inside its own container, a count text and a title. Static factories inflate
 * LayoutIds.personal_fbk_problem_type_comp or bind an existing view. Short overloads add
 * DataBindingUtil's default component and call the deprecated ones. Those hand the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result. The five view references are
 * final and set once by a subclass constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.LayoutIds;

/**
 * Callers fill rvProblemType and read etProblemDec through these fields; nothing here updates the
 * views.
 */
public abstract class PersonalFbkProblemTypeCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clEdt;

  @NonNull
  public final EditText etProblemDec;

  @NonNull
  public final DzRecyclerView rvProblemType;

  @NonNull
  public final DzTextView tvQuantity;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Stores each of the five views in its final field. The local field count goes to
   * ViewDataBinding to size its table of watched fields.
   */
  public PersonalFbkProblemTypeCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clEdt, EditText etProblemDec,
      DzRecyclerView rvProblemType, DzTextView tvQuantity, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdt = clEdt;
    this.etProblemDec = etProblemDec;
    this.rvProblemType = rvProblemType;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that was inflated from the problem type layout, using the default component.
   */
  public static PersonalFbkProblemTypeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params and stays detached.
   */
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root. When false, root only supplies layout params and
   * the caller adds the view.
   */
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to create, and the result is cast to this
   * type.
   */
  @Deprecated
  public static PersonalFbkProblemTypeCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalFbkProblemTypeCompBinding)bind(component, view, LayoutIds.personal_fbk_problem_type_comp);
  }

  /**
   * All inflation with a parent ends here, with the same layout id as the other paths.
   */
  @Deprecated
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFbkProblemTypeCompBinding)inflateInternal(inflater, LayoutIds.personal_fbk_problem_type_comp, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, but with an explicit
   * component.
   */
  @Deprecated
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFbkProblemTypeCompBinding)inflateInternal(inflater, LayoutIds.personal_fbk_problem_type_comp, null, false, component);
  }
}
