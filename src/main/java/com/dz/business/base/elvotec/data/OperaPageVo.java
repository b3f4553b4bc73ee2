/*
 * Bean with a RechargeDataBean under cgeInfo, a button text, a list of RightsItemData and an
 * Integer countDown. OperationBean holds it in operaPageVo. Fields are null until set, the list is
 * kept by reference, and countDown must be null-checked before it is used as an int.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.recharge.data.RechargeDataBean;
import com.dz.business.base.data.bean.BaseBean;
import java.util.List;

/**
 * 运营弹窗里的充值页：充值信息、按钮文字、右侧权益列表和倒计时。
 */
public class OperaPageVo extends BaseBean {
    private RechargeDataBean cgeInfo;
    private String buttonText;
    private List<RightsItemData> rightList;
    private Integer countDown;

    public RechargeDataBean getCgeInfo() {
        return cgeInfo;
    }

    public void setCgeInfo(RechargeDataBean cgeInfo) {
        this.cgeInfo = cgeInfo;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public List<RightsItemData> getRightList() {
        return rightList;
    }

    public void setRightList(List<RightsItemData> rightList) {
        this.rightList = rightList;
    }

    public Integer getCountDown() {
        return countDown;
    }

    public void setCountDown(Integer countDown) {
        this.countDown = countDown;
    }

}

