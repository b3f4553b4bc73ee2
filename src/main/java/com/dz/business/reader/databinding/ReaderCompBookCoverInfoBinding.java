/*
 * Exposes typed references to the reader_comp_book_cover_info layout. Its views form three
 * parallel groups, for score, read count and words. Each group has a LinearLayout, a TextView
 * named after the metric, Label and Unit TextViews, and a plain View. The static factories inflate
 * that layout or bind an existing tree through ViewDataBinding with
 * LayoutIds.reader_comp_book_cover_info, then cast the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.reader.event.LayoutIds;

public abstract class ReaderCompBookCoverInfoBinding extends ViewDataBinding {

    public final LinearLayout llReadCount;

    public final LinearLayout llScore;

    public final LinearLayout llWords;

    public final TextView tvReadCount;

    public final TextView tvReadCountLabel;

    public final TextView tvReadCountUnit;

    public final TextView tvScore;

    public final TextView tvScoreLabel;

    public final TextView tvScoreUnit;

    public final TextView tvWords;

    public final TextView tvWordsLabel;

    public final TextView tvWordsUnit;

    public final View vReadCount;

    public final View vScore;

    public final View vWords;

    /**
     * Stores fifteen views in argument order after the base constructor. Nine consecutive TextView
     * parameters share one type, so only the subclass's cast indices, not the compiler, keep each
     * field on the right view.
     */
    public ReaderCompBookCoverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llReadCount, LinearLayout llScore, LinearLayout llWords, TextView tvReadCount, TextView tvReadCountLabel, TextView tvReadCountUnit, TextView tvScore, TextView tvScoreLabel, TextView tvScoreUnit, TextView tvWords, TextView tvWordsLabel, TextView tvWordsUnit, View vReadCount, View vScore, View vWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReadCount = llReadCount;
        this.llScore = llScore;
        this.llWords = llWords;
        this.tvReadCount = tvReadCount;
        this.tvReadCountLabel = tvReadCountLabel;
        this.tvReadCountUnit = tvReadCountUnit;
        this.tvScore = tvScore;
        this.tvScoreLabel = tvScoreLabel;
        this.tvScoreUnit = tvScoreUnit;
        this.tvWords = tvWords;
        this.tvWordsLabel = tvWordsLabel;
        this.tvWordsUnit = tvWordsUnit;
        this.vReadCount = vReadCount;
        this.vScore = vScore;
        this.vWords = vWords;
    }

    public static ReaderCompBookCoverInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated views are added to root or whether root only
     * provides layout parameters.
     */
    public static ReaderCompBookCoverInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderCompBookCoverInfoBinding bind(View view, Object component) {
        // Binds an already inflated tree by layout id rather than inflating it again.
        return (ReaderCompBookCoverInfoBinding)bind(component, view, LayoutIds.reader_comp_book_cover_info);
    }

    @Deprecated
    public static ReaderCompBookCoverInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ReaderCompBookCoverInfoBinding)inflateInternal(inflater, LayoutIds.reader_comp_book_cover_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place binding.getRoot()
     * itself.
     */
    public static ReaderCompBookCoverInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderCompBookCoverInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ReaderCompBookCoverInfoBinding)inflateInternal(inflater, LayoutIds.reader_comp_book_cover_info, null, false, component);
    }
}
