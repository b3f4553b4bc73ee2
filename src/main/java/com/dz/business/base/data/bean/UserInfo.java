/*
 * Holds one user's profile, membership, balance and setting values as nullable fields with plain
 * accessors. Numeric values use Integer and Long rather than primitives, so an absent value stays
 * null instead of turning into zero. The two change flags are transient, so Java serialization and
 * libraries that honour that modifier leave them out. They live only on the in-memory instance
 * that sets them.
 */
package com.dz.business.base.data.bean;


/**
 * 用户信息：账号、头像昵称、性别、手机号、会员状态与到期日、余额与赠币、个性化推荐、青少年模式和广告注册/回流时间。userAccountChanged / userIdChanged 由本地保存时标记账号是否切换。
 */
public class UserInfo extends BaseBean {
    /**
     * Like every boxed field here, it is null until set, and comparing it with == or unboxing it
     * needs a null check first.
     */
    private Integer subscribe;
    private String auWatchDesc;
    private Integer subPlace;
    private String userId;
    private String name;
    private String avatar;
    private Integer sex;
    private String phone;
    /**
     * Boxed, so null means no value was given, not zero. An expression like vipStatus == 1 throws
     * NullPointerException when it is null.
     */
    private Integer vipStatus;
    private String svipEndDate;
    /**
     * amount and award are kept as separate Integers, and nothing here adds them together or keeps
     * them non-negative.
     */
    private Integer amount;
    private Integer award;
    private String personalize;
    private Integer youngMode;
    /**
     * adRegTime and adBackDate are boxed Longs, so either may be null when absent, and neither
     * carries a unit here.
     */
    private Long adRegTime;
    private Long adBackDate;
    private String token;
    /**
     * Transient, so it is skipped by serialization and reads false again after a round trip. It
     * must be set on the live instance that is then read.
     */
    private transient boolean userAccountChanged;
    private transient boolean userIdChanged;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(Integer vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getSvipEndDate() {
        return svipEndDate;
    }

    public void setSvipEndDate(String svipEndDate) {
        this.svipEndDate = svipEndDate;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getAward() {
        return award;
    }

    public void setAward(Integer award) {
        this.award = award;
    }

    public String getPersonalize() {
        return personalize;
    }

    public void setPersonalize(String personalize) {
        this.personalize = personalize;
    }

    /**
     * Returns the same boxed Integer as getYoungMode despite the is prefix, so it can be null and
     * is not a boolean.
     */
    public Integer isYoungMode() {
        return youngMode;
    }

    public Integer getYoungMode() {
        return youngMode;
    }

    public void setYoungMode(Integer youngMode) {
        this.youngMode = youngMode;
    }

    public Long getAdRegTime() {
        return adRegTime;
    }

    public void setAdRegTime(Long adRegTime) {
        this.adRegTime = adRegTime;
    }

    public Long getAdBackDate() {
        return adBackDate;
    }

    public void setAdBackDate(Long adBackDate) {
        this.adBackDate = adBackDate;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isUserAccountChanged() {
        return userAccountChanged;
    }

    public void setUserAccountChanged(boolean userAccountChanged) {
        this.userAccountChanged = userAccountChanged;
    }

    public boolean isUserIdChanged() {
        return userIdChanged;
    }

    public void setUserIdChanged(boolean userIdChanged) {
        this.userIdChanged = userIdChanged;
    }


    public Integer getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Integer subscribe) {
        this.subscribe = subscribe;
    }

    public String getAuWatchDesc() {
        return auWatchDesc;
    }

    public void setAuWatchDesc(String auWatchDesc) {
        this.auWatchDesc = auWatchDesc;
    }

    public Integer getSubPlace() {
        return subPlace;
    }

    public void setSubPlace(Integer subPlace) {
        this.subPlace = subPlace;
    }
}
