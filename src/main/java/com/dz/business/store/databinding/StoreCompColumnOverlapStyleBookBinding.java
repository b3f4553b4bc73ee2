/*
 * Declares typed view fields for a layout with five book covers, two list texts, a more link, a
 * bottom view and a content container, plus static entry points that inflate the layout or attach
 * to an existing view. The inflate overloads without a component fetch the default one from
 * DataBindingUtil and forward to the deprecated forms, which call inflateInternal with this
 * layout's id. The bind overloads take an already inflated view and cast the returned binding to
 * this type. A concrete subclass supplies every view through the constructor, and the fields never
 * change afterwards.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreCompColumnOverlapStyleBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final BookCoverComp compCover1;

  @NonNull
  public final BookCoverComp compCover2;

  @NonNull
  public final BookCoverComp compCover3;

  @NonNull
  public final BookCoverComp compCover4;

  @NonNull
  public final BookCoverComp compCoverBig;

  @NonNull
  public final DzSingleTextView tvBookListDesc;

  @NonNull
  public final DzSingleTextView tvBookListName;

  @NonNull
  public final DzTextView tvMore;

  @NonNull
  public final View vBtm;

  /**
   * The ten views arrive in alphabetical parameter order, and the subclass maps its own slot
   * numbers onto this order, so adding a view changes both this signature and the subclass call.
   */
  public StoreCompColumnOverlapStyleBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, BookCoverComp compCover1,
      BookCoverComp compCover2, BookCoverComp compCover3, BookCoverComp compCover4,
      BookCoverComp compCoverBig, DzSingleTextView tvBookListDesc,
      DzSingleTextView tvBookListName, DzTextView tvMore, View vBtm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.compCover1 = compCover1;
    this.compCover2 = compCover2;
    this.compCover3 = compCover3;
    this.compCover4 = compCover4;
    this.compCoverBig = compCoverBig;
    this.tvBookListDesc = tvBookListDesc;
    this.tvBookListName = tvBookListName;
    this.tvMore = tvMore;
    this.vBtm = vBtm;
  }

  @NonNull
  public static StoreCompColumnOverlapStyleBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCompColumnOverlapStyleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCompColumnOverlapStyleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<StoreCompColumnOverlapStyleBookBinding>inflateInternal(inflater, LayoutIds.store_comp_column_overlap_style_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreCompColumnOverlapStyleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreCompColumnOverlapStyleBookBinding>inflateInternal(inflater, LayoutIds.store_comp_column_overlap_style_book, null, false, component);
  }

  public static StoreCompColumnOverlapStyleBookBinding bind(@NonNull View view) {
    // Meant for a view inflated from this layout; the returned binding is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnOverlapStyleBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreCompColumnOverlapStyleBookBinding)bind(component, view, LayoutIds.store_comp_column_overlap_style_book);
  }

}
