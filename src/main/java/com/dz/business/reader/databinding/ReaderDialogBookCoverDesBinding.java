/*
 * Typed holder for the book cover description dialog layout, exposing a close image, a title, a
 * content text view and a background view as public final fields. Its inflate overloads create
 * LayoutIds.reader_dialog_book_cover_des through ViewDataBinding.inflateInternal, and bind wraps
 * an already inflated tree. The subclass supplies the instance and the field values.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderDialogBookCoverDesBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final DzTextView tvContent;

  public final TextView tvTitle;

  public final DzView vBg;

  /**
   * Fields are set once here, in the parameter order ivClose, tvContent, tvTitle, vBg that the
   * implementation follows.
   */
  public ReaderDialogBookCoverDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, DzTextView tvContent, TextView tvTitle,
      DzView vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  public static ReaderDialogBookCoverDesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderDialogBookCoverDesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root gives layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ReaderDialogBookCoverDesBinding>inflateInternal(inflater, LayoutIds.reader_dialog_book_cover_des, root, attachToRoot, component);
  }

  public static ReaderDialogBookCoverDesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderDialogBookCoverDesBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<ReaderDialogBookCoverDesBinding>inflateInternal(inflater, LayoutIds.reader_dialog_book_cover_des, null, false, component);
  }

  public static ReaderDialogBookCoverDesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderDialogBookCoverDesBinding bind(View view, Object component) {
    // Looks the binding up by this layout id and casts it to this class.
    return (ReaderDialogBookCoverDesBinding)bind(component, view, LayoutIds.reader_dialog_book_cover_des);
  }
}
