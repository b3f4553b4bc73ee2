/*
 * Groups four string identifiers that travel together for tracking: a log id, an experiment id,
 * and a strategy's id and name. The fields are independent nullable strings with plain accessors,
 * and none is derived from another.
 */
package com.dz.business.base.data.bean;

/**
 * 推荐策略打点信息：日志、实验、策略编号和名称。
 */
public class StrategyInfo extends BaseBean {
    private String logId;
    private String expId;
    private String strategyId;
    private String strategyName;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getExpId() {
        return expId;
    }

    public void setExpId(String expId) {
        this.expId = expId;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }
}
