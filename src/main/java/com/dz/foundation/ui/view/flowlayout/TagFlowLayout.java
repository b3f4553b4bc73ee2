/*
 * Wraps each adapter view in a FrameLayout container, adds the containers in item order, and
 * tracks selected positions in selectedView. setAdapter, or the adapter's notifyDataChanged,
 * rebuilds every container and reapplies the adapter's pre-checked positions. A tap runs doSelect
 * under the maxSelectCount rule and then the click listener. Because a container's child index
 * equals its item position, doSelect finds the previously selected container with getChildAt.
 */
package com.dz.foundation.ui.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects it (one at a time unless
 * maxSelectCount says otherwise; -1 is no limit) and tells the click listener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter tagAdapter;
    /**
     * With 1, a tap moves the single selection; a value above 1 caps the count; 0 or below sets no
     * cap.
     */
    private int maxSelectCount = 1;
    /**
     * Positions of the containers currently selected.
     */
    private final Set<Integer> selectedView = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // Registering this layout means later adapter changes rebuild the tags through onChanged.
        tagAdapter.setOnDataChangedListener(this);
        selectedView.clear();
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        // This is a copy, so changes to it do not reach selectedView.
        return new HashSet<>(selectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Each rebuild drops the old containers and the old selection; afterwards only the
        // adapter's pre-checked positions are selected.
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        selectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            FrameLayout container = new FrameLayout(getContext());
            // The tag view mirrors its container's state, so container.setSelected shows up in the
            // tag's drawable state.
            tagView.setDuplicateParentStateEnabled(true);
            // The container takes a MarginLayoutParams copy of the tag's params so its margins
            // count in FlowLayout. With no params, addView falls back to wrap-content defaults.
            if (tagView.getLayoutParams() instanceof MarginLayoutParams) {
                container.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) tagView.getLayoutParams()));
            } else if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(new MarginLayoutParams(tagView.getLayoutParams()));
            }
            // addView throws if the view already has a parent, so a reused tag view is detached
            // first.
            if (tagView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            container.addView(tagView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(container);
            // The container is already added, so its child index is i.
            if (preChecked.contains(i)) {
                setChildChecked(i, container);
            }
            final int position = i;
            // The click listener hears every tap, even when doSelect changes nothing. Its return
            // value is not used.
            container.setOnClickListener(v -> {
                doSelect(container, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void setChildChecked(int position, View view) {
        view.setSelected(true);
        selectedView.add(position);
        tagAdapter.onSelected(position, view);
    }

    @SuppressWarnings("unchecked")
    private void setChildUnChecked(int position, View view) {
        view.setSelected(false);
        selectedView.remove(position);
        tagAdapter.unSelected(position, view);
    }

    private void doSelect(View child, int position) {
        if (!child.isSelected()) {
            // Single-select with one tag selected moves the selection. Example: with 2 selected,
            // tapping 4 unchecks 2, checks 4, and the select listener gets {4}.
            if (maxSelectCount == 1 && selectedView.size() == 1) {
                int old = selectedView.iterator().next();
                setChildUnChecked(old, getChildAt(old));
            } else if (maxSelectCount > 0 && selectedView.size() >= maxSelectCount) {
                return;
            }
            setChildChecked(position, child);
        } else if (maxSelectCount != 1) {
            setChildUnChecked(position, child);
        } else {
            return;
        }
        if (onSelectListener != null) {
            // The listener gets a copy of the set after the change.
            onSelectListener.onSelected(new HashSet<>(selectedView));
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }
}
