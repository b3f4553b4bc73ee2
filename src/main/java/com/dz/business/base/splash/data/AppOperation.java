/*
 * Bean for one launch operation, with tracking. trackToSensor builds a position-action event from
 * the operation's own fields and sends it. Inside this class the field action, which holds the
 * click link, and the parameter action, which holds the event type, share a name, so the builder
 * reads the link as this.action.
 */
package com.dz.business.base.splash.data;

import com.dz.business.base.data.bean.BaseBean;
import com.dz.business.track.events.DzTrackEvents;
import com.dz.business.track.events.sensor.PositionActionTE;

/**
 * 启动运营位：编号、活动、图片、按钮文字、点击链接、倒计时，allClick 为整图可点。
 */
public class AppOperation extends BaseBean {
    private String id;
    private String activityId;
    private String img;
    private String buttonTxt;
    private String action;
    /**
     * Boxed, so an absent countdown or click flag stays null, and readers must check before
     * unboxing.
     */
    private Integer countDown;
    private Integer allClick;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getCountDown() {
        return countDown;
    }

    public void setCountDown(Integer countDown) {
        this.countDown = countDown;
    }

    public Integer getAllClick() {
        return allClick;
    }

    public void setAllClick(Integer allClick) {
        this.allClick = allClick;
    }


    /**
     * Reports this operation as a position event: action 1 exposure, 2 click.
     */
    public void trackToSensor(int action) {
        // Same as the two-argument form with no element content.
        trackToSensor(action, null);
    }

    public void trackToSensor(int action, String eleContent) {
        // The event takes the activity id, uses id as its type id and the button text as its
        // title, and the link is read by parseUri.
        PositionActionTE event = DzTrackEvents.Companion.get().positionAction()
                .setAction(action)
                .setActivityId(activityId)
                .setOtypeId(id)
                .setTitle(buttonTxt)
                .parseUri(this.action);
        // Both null and empty content are skipped, so in either case no element content is set.
        if (eleContent != null && !eleContent.isEmpty()) {
            event.setEleContent(eleContent);
        }
        // Each call sends exactly one event.
        event.track();
    }
}
