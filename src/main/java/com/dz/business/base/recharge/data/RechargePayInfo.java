/*
 * Gathers what one recharge order needs and is passed wherever a PayRequestInfo is expected.
 * Callers fill it through setters, and nothing here validates the values. Its id, verifyParam and
 * descId fields share their names with fields of RechargeMoneyBean and RechargePayWayBean.
 */
package com.dz.business.base.recharge.data;

import com.dz.business.base.data.bean.BaseBean;

import java.util.Map;

/**
 * 一次充值要下单的内容：档位（id、校验参数）、支付方式、优惠券、来源（source 打点、sourceType 场景、
 * sourceInfo 如书籍、sourceExtend 附加参数）、挽留券信息，h5Pay 表示由 H5 页面发起。
 */
public class RechargePayInfo extends BaseBean implements com.dz.platform.pay.base.data.PayRequestInfo {
    private String id;
    private String descId;
    private String verifyParam;
    private String yhqId;
    private String source;
    private Map<String, Object> sourceExtend;
    private String sourceInfo;
    private Integer sourceType;
    /**
     * preId and stuckInfo start as empty strings rather than null, unlike the other reference
     * fields, so their getters return non-null until null is set explicitly.
     */
    private String preId = "";
    private String stuckInfo = "";
    private boolean h5Pay;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDescId() { return descId; }
    public void setDescId(String descId) { this.descId = descId; }
    public String getVerifyParam() { return verifyParam; }
    public void setVerifyParam(String verifyParam) { this.verifyParam = verifyParam; }
    public String getYhqId() { return yhqId; }
    public void setYhqId(String yhqId) { this.yhqId = yhqId; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public Map<String, Object> getSourceExtend() { return sourceExtend; }
    /**
     * Accepts a map with any value type and casts it to Map<String, Object> without copying, so
     * the stored map is the caller's own instance.
     */
    public void setSourceExtend(Map<String, ?> sourceExtend) {
        //noinspection unchecked
        this.sourceExtend = (Map<String, Object>) sourceExtend;
    }
    public String getSourceInfo() { return sourceInfo; }
    public void setSourceInfo(String sourceInfo) { this.sourceInfo = sourceInfo; }
    public Integer getSourceType() { return sourceType; }
    public void setSourceType(Integer sourceType) { this.sourceType = sourceType; }
    public String getPreId() { return preId; }
    public void setPreId(String preId) { this.preId = preId; }
    public String getStuckInfo() { return stuckInfo; }
    public void setStuckInfo(String stuckInfo) { this.stuckInfo = stuckInfo; }
    /**
     * isH5Pay and getH5Pay both read the one h5Pay field, which is false until set.
     */
    public boolean isH5Pay() { return h5Pay; }
    public boolean getH5Pay() { return h5Pay; }
    public void setH5Pay(boolean h5Pay) { this.h5Pay = h5Pay; }
}
