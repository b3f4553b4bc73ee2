/*
 * Declares the typed holder for the text-to-speech catalog screen layout. Its fourteen public
 * fields expose that layout's views: containers, two dividers, a close image, a recycler view with
 * a fast scroll bar, a status component and several text views. All of them are assigned once in
 * the constructor. The static bind and inflate methods supply the library's default component and
 * delegate to deprecated overloads. Those overloads pass this layout's id to the data binding
 * library and cast the binding it creates to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.view.fastscroll.FastScrollerBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderTtsCatalogActivityBinding extends ViewDataBinding {
  /**
   * divider1 and divider2 are separate views that share the DzView type; keep them apart when
   * changing the layout.
   */
  @NonNull
  public final DzView divider1;

  @NonNull
  public final DzView divider2;

  @NonNull
  public final DzImageView ivClose;

  /**
   * llBg and rootLayout are both DzConstraintLayout but distinct views, so each must stay paired
   * with its own layout view.
   */
  @NonNull
  public final DzConstraintLayout llBg;

  @NonNull
  public final DzLinearLayout llTotalChapter;

  @NonNull
  public final DzConstraintLayout rootLayout;

  /**
   * Recycler view; scrollBar is a separate view and does not come from this field.
   */
  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final FastScrollerBar scrollBar;

  /**
   * Holds a StatusComponent exactly as the layout declares it, with the custom type and not a
   * plain View.
   */
  @NonNull
  public final StatusComponent statusCom;

  @NonNull
  public final DzTextView tvCatalog;

  @NonNull
  public final DzTextView tvChapterDesc;

  @NonNull
  public final DzTextView tvSort;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * viewBg is typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The parameter order must match the subclass's call exactly. Several parameters share a type,
   * such as four DzTextView fields, so a swap would still compile but wire the wrong view to a
   * field.
   */
  public ReaderTtsCatalogActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView divider1, DzView divider2, DzImageView ivClose,
      DzConstraintLayout llBg, DzLinearLayout llTotalChapter, DzConstraintLayout rootLayout,
      DzRecyclerView rv, FastScrollerBar scrollBar, StatusComponent statusCom, DzTextView tvCatalog,
      DzTextView tvChapterDesc, DzTextView tvSort, DzTextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.llTotalChapter = llTotalChapter;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.scrollBar = scrollBar;
    this.statusCom = statusCom;
    this.tvCatalog = tvCatalog;
    this.tvChapterDesc = tvChapterDesc;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ReaderTtsCatalogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while this layout id maps to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ReaderTtsCatalogActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderTtsCatalogActivityBinding)bind(component, view, LayoutIds.reader_tts_catalog_activity);
  }

  @Deprecated
  @NonNull
  public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderTtsCatalogActivityBinding)inflateInternal(inflater, LayoutIds.reader_tts_catalog_activity, root, attachToRoot, component);
  }

  /**
   * A null parent with attachToRoot false returns a detached tree without parent-derived layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ReaderTtsCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderTtsCatalogActivityBinding)inflateInternal(inflater, LayoutIds.reader_tts_catalog_activity, null, false, component);
  }
}
