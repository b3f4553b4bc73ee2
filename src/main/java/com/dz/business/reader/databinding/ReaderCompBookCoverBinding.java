/*
 * Exposes typed, final references to the views of the reader_comp_book_cover layout, plus static
 * factories that either inflate that layout or bind a view tree that is already inflated. Every
 * factory ends in ViewDataBinding's bind or inflateInternal with LayoutIds.reader_comp_book_cover
 * and casts the result to this type. The concrete object is therefore whatever the data binding
 * registry maps that layout to. Callers read the view fields after a factory returns, and the
 * class keeps no state of its own beyond them.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.ExpandableTextComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.reader.ui.component.block.ReaderBookCoverInfoComp;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.reader.event.LayoutIds;

public abstract class ReaderCompBookCoverBinding extends ViewDataBinding {

    /**
     * The thirteen view fields are set once in the constructor and never reassigned. Each holds
     * the view that the subclass passes in from its binding array.
     */
    public final ReaderBookCoverInfoComp compBookDetailInfo;

    public final BookCoverComp compCover;

    public final TagFlowLayoutComp flTag;

    public final ImageView ivCoverBg;

    public final ImageView ivCoverShadow;

    public final DzSingleTextView tvAuthor;

    public final DzTextView tvBookName;

    public final ExpandableTextComp tvDesc;

    public final TextView tvDescMore;

    public final TextView tvDescTitle;

    public final DzSingleTextView tvRank;

    public final DzSingleTextView tvTime;

    public final DzView vDescMore;

    /**
     * Hands the component, root and observable field count to ViewDataBinding first, then stores
     * the views in argument order. Neighbouring parameters share types (three DzSingleTextView,
     * two ImageView, two TextView), so swapped arguments would still compile, and the subclass
     * must keep this exact order.
     */
    public ReaderCompBookCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, ReaderBookCoverInfoComp compBookDetailInfo, BookCoverComp compCover, TagFlowLayoutComp flTag, ImageView ivCoverBg, ImageView ivCoverShadow, DzSingleTextView tvAuthor, DzTextView tvBookName, ExpandableTextComp tvDesc, TextView tvDescMore, TextView tvDescTitle, DzSingleTextView tvRank, DzSingleTextView tvTime, DzView vDescMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compBookDetailInfo = compBookDetailInfo;
        this.compCover = compCover;
        this.flTag = flTag;
        this.ivCoverBg = ivCoverBg;
        this.ivCoverShadow = ivCoverShadow;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvDesc = tvDesc;
        this.tvDescMore = tvDescMore;
        this.tvDescTitle = tvDescTitle;
        this.tvRank = tvRank;
        this.tvTime = tvTime;
        this.vDescMore = vDescMore;
    }

    /**
     * Uses the default DataBindingComponent by delegating to the two-argument overload.
     */
    public static ReaderCompBookCoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ReaderCompBookCoverBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderCompBookCoverBinding bind(View view, Object component) {
        // Passes the layout id so the binding registry builds the binding for
        // reader_comp_book_cover from the existing view, without inflating again.
        return (ReaderCompBookCoverBinding)bind(component, view, LayoutIds.reader_comp_book_cover);
    }

    @Deprecated
    public static ReaderCompBookCoverBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ReaderCompBookCoverBinding)inflateInternal(inflater, LayoutIds.reader_comp_book_cover, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * container itself.
     */
    public static ReaderCompBookCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderCompBookCoverBinding inflate(LayoutInflater inflater, Object component) {
        return (ReaderCompBookCoverBinding)inflateInternal(inflater, LayoutIds.reader_comp_book_cover, null, false, component);
    }
}
