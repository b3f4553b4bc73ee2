/*
 * Declares the typed view holder for the search_result_list_new_item layout, with one public final
 * field per view that has an id. Fields are filled once through the constructor, and static bind
 * and inflate methods are the entry points. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding's bind or inflateInternal with LayoutRes.search_result_list_new_item and cast
 * the result to this type. SearchResultListNewItemBindingImpl supplies the concrete views.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.RankHintComp;
import com.dz.business.search.ui.component.SearchResultListNewFuncComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.noop.LayoutRes;

public abstract class SearchResultListNewItemBinding extends ViewDataBinding {
  public final DzConstraintLayout clInfo;

  /**
   * Root view of the layout; the Impl subclass passes bindings[0], the slot mapBindings keeps for
   * the root.
   */
  public final DzConstraintLayout clRoot;

  public final BookCoverComp compBookCover;

  public final SearchResultListNewFuncComp compFunc;

  public final RankHintComp compRankHint;

  public final DzImageView ivBook;

  public final DzSingleTextView tvAlias;

  public final DzSingleTextView tvAuthor;

  public final DzSingleTextView tvBookName;

  public final DzTextView tvCorner;

  public final DzSingleTextView tvDesc;

  public final DzSingleTextView tvScore;

  public final DzView vLine;

  public final DzView vShape;

  public final View vSpace;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * is stored as given without null checks, so a null argument leaves its field null.
   */
  public SearchResultListNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clInfo, DzConstraintLayout clRoot, BookCoverComp compBookCover,
      SearchResultListNewFuncComp compFunc, RankHintComp compRankHint, DzImageView ivBook,
      DzSingleTextView tvAlias, DzSingleTextView tvAuthor, DzSingleTextView tvBookName,
      DzTextView tvCorner, DzSingleTextView tvDesc, DzSingleTextView tvScore, DzView vLine,
      DzView vShape, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clRoot = clRoot;
    this.compBookCover = compBookCover;
    this.compFunc = compFunc;
    this.compRankHint = compRankHint;
    this.ivBook = ivBook;
    this.tvAlias = tvAlias;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCorner = tvCorner;
    this.tvDesc = tvDesc;
    this.tvScore = tvScore;
    this.vLine = vLine;
    this.vShape = vShape;
    this.vSpace = vSpace;
  }

  /**
   * Binds an already inflated view with the default component by delegating to the two-argument
   * overload.
   */
  public static SearchResultListNewItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListNewItemBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the layout id mapping to
    // this binding class.
    return (SearchResultListNewItemBinding)bind(component, view, LayoutRes.search_result_list_new_item);
  }

  /**
   * As with LayoutInflater, viewGroup supplies layout params for the root, and attachToRoot true
   * also adds the root to viewGroup.
   */
  public static SearchResultListNewItemBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListNewItemBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return (SearchResultListNewItemBinding)inflateInternal(inflater, LayoutRes.search_result_list_new_item, viewGroup, attachToRoot, component);
  }

  public static SearchResultListNewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultListNewItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the root detached and without layout params
    // from a parent.
    return (SearchResultListNewItemBinding)inflateInternal(inflater, LayoutRes.search_result_list_new_item, null, false, component);
  }
}
