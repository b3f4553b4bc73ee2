/*
 * Gives typed access to the fifteen views of the reader_catalog_activity layout and the static
 * calls that create or attach the binding. Every inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the deprecated overload.
 * That overload passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The view fields are final, so the constructor is the only place they are set, and callers reach
 * the views through these fields instead of looking them up by id.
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
import com.dz.business.reader.ui.component.BatchLoadProgressView;
import com.dz.business.reader.ui.component.CatalogTopComp;
import com.dz.foundation.ui.view.fastscroll.FastScrollerBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.LayoutIds;

public abstract class ReaderCatalogActivityBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is assigned once in the constructor and marked NonNull.
   */
  @NonNull
  public final CatalogTopComp compTop;

  @NonNull
  public final DzLinearLayout llBatchLoad;

  @NonNull
  public final DzConstraintLayout llBg;

  @NonNull
  public final DzLinearLayout llTotalChapter;

  @NonNull
  public final BatchLoadProgressView loadProgress;

  @NonNull
  public final DzConstraintLayout rootLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final FastScrollerBar scrollBar;

  @NonNull
  public final StatusComponent statusCom;

  @NonNull
  public final DzTextView tvBatchLoad;

  @NonNull
  public final DzTextView tvGong;

  @NonNull
  public final DzTextView tvSort;

  @NonNull
  public final DzTextView tvTotalChapter;

  @NonNull
  public final DzTextView tvZhang;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Parameters are stored in declaration order, which differs from the slot order the Impl reads
   * from mapBindings. A view added to the layout must appear at the same position here and in the
   * Impl's super call, and it also needs an entry in the Impl's id map. Otherwise a field would
   * receive the wrong view, or the cast would fail.
   */
  public ReaderCatalogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CatalogTopComp compTop, DzLinearLayout llBatchLoad, DzConstraintLayout llBg,
      DzLinearLayout llTotalChapter, BatchLoadProgressView loadProgress,
      DzConstraintLayout rootLayout, DzRecyclerView rv, FastScrollerBar scrollBar,
      StatusComponent statusCom, DzTextView tvBatchLoad, DzTextView tvGong, DzTextView tvSort,
      DzTextView tvTotalChapter, DzTextView tvZhang, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compTop = compTop;
    this.llBatchLoad = llBatchLoad;
    this.llBg = llBg;
    this.llTotalChapter = llTotalChapter;
    this.loadProgress = loadProgress;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.scrollBar = scrollBar;
    this.statusCom = statusCom;
    this.tvBatchLoad = tvBatchLoad;
    this.tvGong = tvGong;
    this.tvSort = tvSort;
    this.tvTotalChapter = tvTotalChapter;
    this.tvZhang = tvZhang;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, which is added to the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it.
    return ViewDataBinding.<ReaderCatalogActivityBinding>inflateInternal(inflater, LayoutIds.reader_catalog_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without layout params
    // taken from a parent.
    return ViewDataBinding.<ReaderCatalogActivityBinding>inflateInternal(inflater, LayoutIds.reader_catalog_activity, null, false, component);
  }

  public static ReaderCatalogActivityBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example after it was inflated without data
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCatalogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (ReaderCatalogActivityBinding)bind(component, view, LayoutIds.reader_catalog_activity);
  }
}
