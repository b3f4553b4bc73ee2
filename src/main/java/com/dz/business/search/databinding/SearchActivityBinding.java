/*
 * Holds typed references to the ten views of the search screen layout and offers static ways to
 * get an instance, either by inflating R.layout.search_activity or by binding a view already
 * inflated from it. Every inflate and bind overload ends in the base ViewDataBinding, passing the
 * layout id and a binding component. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A concrete subclass
 * fills the final fields through the constructor, so callers read each view straight from a field
 * instead of looking it up by id.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.business.search.ui.component.SearchAssociateComp;
import com.dz.business.search.ui.component.SearchHomeComp;
import com.dz.business.search.ui.component.SearchResultComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final SearchAssociateComp compAssociate;

  @NonNull
  public final SearchHomeComp compHome;

  @NonNull
  public final SearchResultComp compResult;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzImageView ivDelete;

  @NonNull
  public final DzImageView ivSearch;

  @NonNull
  public final DzRelativeLayout relativeEdit;

  @NonNull
  public final DzRelativeLayout rlSearchTitle;

  @NonNull
  public final DzTextView tvSearch;

  /**
   * Keeps each view exactly as given. The base constructor receives the component, the root view
   * and the number of observable local fields; SearchActivityBindingImpl passes 0 for that count.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchAssociateComp compAssociate, SearchHomeComp compHome, SearchResultComp compResult,
      EditText editSearch, DzImageView ivBack, DzImageView ivDelete, DzImageView ivSearch,
      DzRelativeLayout relativeEdit, DzRelativeLayout rlSearchTitle, DzTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compAssociate = compAssociate;
    this.compHome = compHome;
    this.compResult = compResult;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.relativeEdit = relativeEdit;
    this.rlSearchTitle = rlSearchTitle;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: a non-null root supplies layout params for the inflated view,
    // and attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here or in the next overload, with the search_activity layout
    // id fixed.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_activity, the layout id passed alongside
    // it.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
