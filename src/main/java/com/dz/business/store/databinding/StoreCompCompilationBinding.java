/*
 * Declares typed fields for a layout holding three book covers, a name and a description, plus
 * static entry points that inflate it or attach to an inflated view. Overloads without a component
 * fetch the default one from DataBindingUtil and forward to the deprecated forms, which pass this
 * layout's id to inflateInternal. The bind overloads cast the returned binding to this type. The
 * fields are set once by the constructor, from views a subclass supplies.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;

import ui.fragments.LayoutIds;

public abstract class StoreCompCompilationBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverComp compCover1;

  @NonNull
  public final BookCoverComp compCover2;

  @NonNull
  public final BookCoverComp compCover3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in alphabetical order, and the subclass follows that order when it passes its
   * mapped slots.
   */
  public StoreCompCompilationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookCoverComp compCover1, BookCoverComp compCover2, BookCoverComp compCover3,
      TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCover1 = compCover1;
    this.compCover2 = compCover2;
    this.compCover3 = compCover3;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the view
    // stays detached.
    return ViewDataBinding.<StoreCompCompilationBinding>inflateInternal(inflater, LayoutIds.store_comp_compilation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreCompCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreCompCompilationBinding>inflateInternal(inflater, LayoutIds.store_comp_compilation, null, false, component);
  }

  public static StoreCompCompilationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompCompilationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (StoreCompCompilationBinding)bind(component, view, LayoutIds.store_comp_compilation);
  }

}
