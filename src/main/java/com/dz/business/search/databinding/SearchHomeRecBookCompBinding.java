/*
 * Holds typed references to the five views of the Layouts.search_home_rec_book_comp layout: a root
 * linear container, a title row with its title and "all" texts, and a recycler list. Static
 * methods inflate the layout or bind an existing view of it. The overloads without a component
 * fetch the default one and delegate to the deprecated overloads, which call inflateInternal or
 * bind with the layout id.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.noop.Layouts;

public abstract class SearchHomeRecBookCompBinding extends ViewDataBinding {
  public final DzLinearLayout llComp;

  public final DzRecyclerView rlRecBook;

  public final DzRelativeLayout rlTitle;

  public final DzTextView tvAll;

  public final DzTextView tvTitle;

  /**
   * The implementation passes views by position, so this order must match its super call. Each
   * field is final.
   */
  public SearchHomeRecBookCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout llComp, DzRecyclerView rlRecBook,
      DzRelativeLayout rlTitle, DzTextView tvAll, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComp = llComp;
    this.rlRecBook = rlRecBook;
    this.rlTitle = rlTitle;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the view is not added to
   * it.
   */
  public static SearchHomeRecBookCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no container layout parameters.
   */
  public static SearchHomeRecBookCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRecBookCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchHomeRecBookCompBinding>inflateInternal(inflater, Layouts.search_home_rec_book_comp, root, attachToRoot, component);
  }

  @Deprecated
  public static SearchHomeRecBookCompBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SearchHomeRecBookCompBinding>inflateInternal(inflater, Layouts.search_home_rec_book_comp, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static SearchHomeRecBookCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHomeRecBookCompBinding bind(View view, Object component) {
    return (SearchHomeRecBookCompBinding)bind(component, view, Layouts.search_home_rec_book_comp);
  }
}
