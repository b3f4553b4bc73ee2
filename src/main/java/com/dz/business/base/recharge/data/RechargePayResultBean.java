/*
 * Reports how a payment ended: a numeric code, a message and the channel's raw result object.
 * isPaySucceed is the one place where the code is judged.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 充值结果：结果码（1 成功）、提示文字和支付渠道的原始结果。
 */
public class RechargePayResultBean extends BaseBean {
    public static final int RESULT_SUCCESS = 1;

    private Integer resultCode;
    private String message;
    /**
     * transient marks payResult to be skipped by serializers that honor the modifier, such as Java
     * serialization, so it does not survive that round trip.
     */
    private transient Object payResult;

    public RechargePayResultBean() {
    }

    public RechargePayResultBean(Integer resultCode, String message, Object payResult) {
        this.resultCode = resultCode;
        this.message = message;
        this.payResult = payResult;
    }

    public boolean isPaySucceed() {
        // Checks for null before unboxing, so a null code gives false instead of throwing. Code 1
        // gives true, and any other number, such as 0, gives false.
        return resultCode != null && resultCode == RESULT_SUCCESS;
    }

    public Integer getResultCode() { return resultCode; }
    public void setResultCode(Integer resultCode) { this.resultCode = resultCode; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Object getPayResult() { return payResult; }
    public void setPayResult(Object payResult) { this.payResult = payResult; }
}
