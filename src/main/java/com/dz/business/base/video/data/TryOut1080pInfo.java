/*
 * Holds a 1080P trial offer: two reminder texts, the start and end chapter indexes of the trial,
 * and the toasts for its start and end, alongside two local state fields. Each field is boxed or a
 * string and reads null until assigned, so callers must check for null before unboxing.
 */
package com.dz.business.base.video.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 1080P 试看：提示文案、起止集数、开始与结束提示；localStatus 与 localUserHasSwitchedDefinition 是本地状态。
 */
public class TryOut1080pInfo extends BaseBean {
    private String tryReminderText;
    private String reminderText;
    /**
     * These are Integer, not int: compare two indexes with equals or after unboxing, since == on
     * two Integer objects compares references.
     */
    private Integer startChapterIndex;
    private Integer endChapterIndex;
    private String startToast;
    private String endToast;
    private Integer localStatus;
    /**
     * Boolean rather than boolean, so "not yet set" (null) stays distinct from false.
     */
    private Boolean localUserHasSwitchedDefinition;

    public String getTryReminderText() {
        return tryReminderText;
    }

    public void setTryReminderText(String tryReminderText) {
        this.tryReminderText = tryReminderText;
    }

    public String getReminderText() {
        return reminderText;
    }

    public void setReminderText(String reminderText) {
        this.reminderText = reminderText;
    }

    public Integer getStartChapterIndex() {
        return startChapterIndex;
    }

    public void setStartChapterIndex(Integer startChapterIndex) {
        this.startChapterIndex = startChapterIndex;
    }

    public Integer getEndChapterIndex() {
        return endChapterIndex;
    }

    public void setEndChapterIndex(Integer endChapterIndex) {
        this.endChapterIndex = endChapterIndex;
    }

    public String getStartToast() {
        return startToast;
    }

    public void setStartToast(String startToast) {
        this.startToast = startToast;
    }

    public String getEndToast() {
        return endToast;
    }

    public void setEndToast(String endToast) {
        this.endToast = endToast;
    }

    public Integer getLocalStatus() {
        return localStatus;
    }

    public void setLocalStatus(Integer localStatus) {
        this.localStatus = localStatus;
    }

    public Boolean getLocalUserHasSwitchedDefinition() {
        return localUserHasSwitchedDefinition;
    }

    public void setLocalUserHasSwitchedDefinition(Boolean localUserHasSwitchedDefinition) {
        this.localUserHasSwitchedDefinition = localUserHasSwitchedDefinition;
    }

}

