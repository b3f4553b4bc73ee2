/*
 * Response bean for the 1030 operation request that OperationRepository.fetchOpera1030Info passes
 * to its callback. That callback can get null, while requestOpera1030 forwards only a non-null
 * bean. Seven of the nine fields are OperationBean slots, and each slot decides its own kind
 * through its actType. The other two are a Long and a UserReadRecordVo. Every field starts null,
 * so a slot the response leaves out reads as null.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 个人中心等页面的运营配置（1030）：我的页图标气泡、失败弹窗运营位和首页浮层。
 */
public class Opera1030Bean extends BaseBean {
    private OperationBean bottomAdvertOperate;
    private OperationBean drawAdvertConf;
    /**
     * freeAdvertisingDuration is a Long wrapper, so unboxing it in arithmetic throws when it was
     * never set.
     */
    private Long freeAdvertisingDuration;
    private OperationBean topNotificationOpera;
    private OperationBean exitReaderPop;
    /**
     * UserReadRecordVo is written with its full package name because it is not imported.
     */
    private com.dz.business.base.data.bean.UserReadRecordVo userReadRecordVo;
    private OperationBean mineIconBubble;
    private OperationBean failPopOpera;
    private OperationBean homePageOverlay;

    /**
     * mineIconBubble, failPopOpera and homePageOverlay are independent OperationBean slots.
     * Filling one says nothing about the others, so each must be null-checked on its own.
     */
    public OperationBean getMineIconBubble() {
        return mineIconBubble;
    }

    public void setMineIconBubble(OperationBean mineIconBubble) {
        this.mineIconBubble = mineIconBubble;
    }

    public OperationBean getFailPopOpera() {
        return failPopOpera;
    }

    public void setFailPopOpera(OperationBean failPopOpera) {
        this.failPopOpera = failPopOpera;
    }

    public OperationBean getHomePageOverlay() {
        return homePageOverlay;
    }

    public void setHomePageOverlay(OperationBean homePageOverlay) {
        this.homePageOverlay = homePageOverlay;
    }


    public com.dz.business.base.data.bean.UserReadRecordVo getUserReadRecordVo() {
        return userReadRecordVo;
    }

    public void setUserReadRecordVo(com.dz.business.base.data.bean.UserReadRecordVo userReadRecordVo) {
        this.userReadRecordVo = userReadRecordVo;
    }

    /**
     * drawAdvertConf is an OperationBean, so its draw settings live in that bean's draw fields and
     * possibly its nested NextDrawAdvertConfigVo.
     */
    public OperationBean getDrawAdvertConf() {
        return drawAdvertConf;
    }

    public void setDrawAdvertConf(OperationBean drawAdvertConf) {
        this.drawAdvertConf = drawAdvertConf;
    }

    public Long getFreeAdvertisingDuration() {
        return freeAdvertisingDuration;
    }

    public void setFreeAdvertisingDuration(Long freeAdvertisingDuration) {
        this.freeAdvertisingDuration = freeAdvertisingDuration;
    }

    public OperationBean getTopNotificationOpera() {
        return topNotificationOpera;
    }

    public void setTopNotificationOpera(OperationBean topNotificationOpera) {
        this.topNotificationOpera = topNotificationOpera;
    }

    public OperationBean getExitReaderPop() {
        return exitReaderPop;
    }

    public void setExitReaderPop(OperationBean exitReaderPop) {
        this.exitReaderPop = exitReaderPop;
    }

    public OperationBean getBottomAdvertOperate() {
        return bottomAdvertOperate;
    }

    public void setBottomAdvertOperate(OperationBean bottomAdvertOperate) {
        this.bottomAdvertOperate = bottomAdvertOperate;
    }
}
