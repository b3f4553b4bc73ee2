/*
 * Wraps one retain operation; getOperation and toMarketingBean both hand back the same stored
 * object.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.elvotec.data.OperationBean;
import com.dz.business.base.data.bean.BaseBean;

/**
 * 退出充值挽留：挽留运营位。
 */
public class RechargeExitRetainBean extends BaseBean {
    private OperationBean operation;

    public OperationBean getOperation() {
        return operation;
    }

    public void setOperation(OperationBean operation) {
        this.operation = operation;
    }


    /**
     * The retain offer as a marketing operation, ready for MarketingDialogManager.
     */
    public com.dz.business.base.elvotec.data.OperationBean toMarketingBean() {
        // Returns the field itself with no conversion or copy, so it is null exactly when
        // getOperation is null.
        return operation;
    }
}
