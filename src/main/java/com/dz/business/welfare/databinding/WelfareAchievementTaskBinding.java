/*
 * Gives typed access to the recycler view in the welfare_achievement_task layout and offers static
 * factories that inflate the layout or wrap a view already inflated from it. The three short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * and only those call the library with the layout id. WelfareAchievementTaskBindingImpl supplies
 * the view through the protected constructor.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_achievement_task.
 */
public abstract class WelfareAchievementTaskBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor. The subclass passes slot 0 of its mapped binding array and
     * then calls setTag on it, so the field is non-null once construction completes.
     */
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvAchievementTask;

    protected WelfareAchievementTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvAchievementTask
    ) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAchievementTask = rvAchievementTask;
    }

    public static WelfareAchievementTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareAchievementTaskBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareAchievementTaskBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareAchievementTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareAchievementTaskBinding>inflateInternal(inflater, LayoutIds.welfare_achievement_task, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareAchievementTaskBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<WelfareAchievementTaskBinding>inflateInternal(inflater, LayoutIds.welfare_achievement_task, null, false, component);
    }
    @Deprecated
    public static WelfareAchievementTaskBinding bind(View view, Object component) {
        return (WelfareAchievementTaskBinding) bind(component, view, LayoutIds.welfare_achievement_task);
    }
}
