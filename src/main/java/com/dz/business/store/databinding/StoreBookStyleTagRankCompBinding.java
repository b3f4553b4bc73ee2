/*
 * Abstract binding for the store_book_style_tag_rank_comp layout that holds five views as final
 * fields: a tag flow, a cover, a description, a name held as a plain TextView and a rank label.
 * bind attaches to an already inflated view, and inflate builds the layout. Overloads without a
 * component pass DataBindingUtil's default component down to the deprecated ones, which call
 * ViewDataBinding with this layout id. The concrete subclass supplies the views.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreBookStyleTagRankCompBinding extends ViewDataBinding {
    public final TagFlowLayoutComp flTag;

    public final BookCoverComp ivBookCover;

    public final DzTextView tvBookDesc;

    /**
     * Typed as a plain TextView, so only TextView methods are available through this field.
     */
    public final TextView tvBookName;

    public final DzTextView tvRank;

    /**
     * The generated subclass calls this after locating each view, and the fields cannot be
     * replaced afterwards.
     */
    public StoreBookStyleTagRankCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TagFlowLayoutComp flTag, BookCoverComp ivBookCover, DzTextView tvBookDesc, TextView tvBookName,
            DzTextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTag = flTag;
        this.ivBookCover = ivBookCover;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvRank = tvRank;
    }

    public static StoreBookStyleTagRankCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreBookStyleTagRankCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleTagRankCompBinding bind(View view,
            Object bindingComponent) {
        return (StoreBookStyleTagRankCompBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.store_book_style_tag_rank_comp);
    }

    public static StoreBookStyleTagRankCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleTagRankCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The explicit type argument fixes the return type, and root and attachToRoot follow
        // LayoutInflater's rules.
        return ViewDataBinding.<StoreBookStyleTagRankCompBinding>inflateInternal(inflater, LayoutIds.store_book_style_tag_rank_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static StoreBookStyleTagRankCompBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Same as the overload above, with no parent and no attaching.
        return ViewDataBinding.<StoreBookStyleTagRankCompBinding>inflateInternal(inflater, LayoutIds.store_book_style_tag_rank_comp, null, false, bindingComponent);
    }
}
