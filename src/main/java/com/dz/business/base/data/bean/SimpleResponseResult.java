/*
 * Pairs a nullable Integer result code with a message string.
 */
package com.dz.business.base.data.bean;


/**
 * 只有结果的接口响应：是否成功（1 成功）和提示。
 */
public class SimpleResponseResult extends BaseBean {
    /**
     * Boxed, so it may be null, and unboxing null throws NullPointerException.
     */
    private Integer result;
    private String msg;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}

