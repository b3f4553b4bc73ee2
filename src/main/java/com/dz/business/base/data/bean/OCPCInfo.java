/*
 * Holder of one OCPC attribution response, read and written through getters and setters and
 * serialised through BaseBean. It nests the attributed book as an OcpcBookInfo and a hot
 * open-screen operation as a BaseOperationBean, next to chapter, shelf, request and polling
 * fields. Boxed fields stay null when unset. requestTimes and requestDuration are primitive ints
 * that default to 0.
 */
package com.dz.business.base.data.bean;


/**
 * OCPC 归因结果：归因书籍、章节、是否已在书架、拉起方式、请求次数与耗时、书籍处理方式（1 直接拉起，2 归因弹窗）、深度链接、轮询时长与间隔和停止标记。
 */
public class OCPCInfo extends BaseBean {
    private Long adIntervalMilliSec;
    /**
     * Typed as OcpcBookInfo, the open bean with bookType and display texts, not as BaseBookInfo.
     */
    private OcpcBookInfo baseBookVo;
    private String chapterId;
    private Integer chapterIndex;
    private Integer onTheShelf;
    private Integer requestType;
    private String pullType;
    /**
     * Primitive int, unlike the boxed fields around it. It reads 0, never null, when unset, so a
     * zero count and a missing one look the same.
     */
    private int requestTimes;
    /**
     * Also a primitive int, so 0 both when unset and when sent as zero.
     */
    private int requestDuration;
    /**
     * Boxed, so a missing deal type is null and matches neither listed value.
     */
    private Integer bookDealType;
    private String deeplink;
    private Integer duration;
    private Integer interval;
    private Integer stop;
    /**
     * The same BaseOperationBean type the operation slots use, so it carries its own AdInfo and
     * wait time.
     */
    private BaseOperationBean hotOpenScreenOpera;

    public OcpcBookInfo getBaseBookVo() {
        return baseBookVo;
    }

    public void setBaseBookVo(OcpcBookInfo baseBookVo) {
        this.baseBookVo = baseBookVo;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public Integer getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(Integer chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public Integer getOnTheShelf() {
        return onTheShelf;
    }

    public void setOnTheShelf(Integer onTheShelf) {
        this.onTheShelf = onTheShelf;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public String getPullType() {
        return pullType;
    }

    public void setPullType(String pullType) {
        this.pullType = pullType;
    }

    public int getRequestTimes() {
        return requestTimes;
    }

    public void setRequestTimes(int requestTimes) {
        this.requestTimes = requestTimes;
    }

    public int getRequestDuration() {
        return requestDuration;
    }

    public void setRequestDuration(int requestDuration) {
        this.requestDuration = requestDuration;
    }

    public Integer getBookDealType() {
        return bookDealType;
    }

    public void setBookDealType(Integer bookDealType) {
        this.bookDealType = bookDealType;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public Integer getStop() {
        return stop;
    }

    public void setStop(Integer stop) {
        this.stop = stop;
    }

    public BaseOperationBean getHotOpenScreenOpera() {
        return hotOpenScreenOpera;
    }

    public void setHotOpenScreenOpera(BaseOperationBean hotOpenScreenOpera) {
        this.hotOpenScreenOpera = hotOpenScreenOpera;
    }

    public Long getAdIntervalMilliSec() {
        return adIntervalMilliSec;
    }

    public void setAdIntervalMilliSec(Long adIntervalMilliSec) {
        this.adIntervalMilliSec = adIntervalMilliSec;
    }
}
