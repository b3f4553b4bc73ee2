/*
 * Gives the catalogue layout a typed binding whose three public fields hold its text views.
 * Instances come from the static inflate methods, which build a new view tree, or from the bind
 * methods, which wrap an existing one. Every path ends in the base class with the same layout id
 * and either the given or the default binding component.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.marker.BookdetailLayoutIds;

/**
 * Typed holder for the bookdetail_catalogue layout: one field per view that the code uses.
 */
public abstract class BookdetailCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUpdateTime;

  /**
   * Called by a subclass after it has located the views; the three references are stored as passed
   * and stay final.
   */
  protected BookdetailCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvChapterNumber, com.dz.foundation.ui.widget.DzTextView tvTag, com.dz.foundation.ui.widget.DzTextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapterNumber = tvChapterNumber;
    this.tvTag = tvTag;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go straight to inflateInternal; attaching puts the new root inside
    // the given parent at once.
    return ViewDataBinding.<BookdetailCatalogueBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the result is a detached tree for the caller to place.
    return ViewDataBinding.<BookdetailCatalogueBinding>inflateInternal(inflater, BookdetailLayoutIds.bookdetail_catalogue, null, false, component);
  }

  public static BookdetailCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type.
    return (BookdetailCatalogueBinding)bind(component, view, BookdetailLayoutIds.bookdetail_catalogue);
  }
}
