/*
 * Bean that groups a book detail, a BaseChapterInfo, a RankInfo and a ShareInfoBean. Each starts
 * null, and each getter returns the stored reference itself. A caller must therefore null-check
 * every part, and a change to a returned object changes what this bean holds.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;
import java.util.List;

/**
 * 书籍详情页数据：书籍详情、首章信息、排行信息和分享信息。
 */
public class BookDetailData extends BaseBean {
    private BookDetail bookDetail;
    private com.dz.business.base.data.bean.BaseChapterInfo chapterInfo;
    private RankInfo rankInfo;
    /**
     * shareInfos holds a single ShareInfoBean, not a list.
     */
    private ShareInfoBean shareInfos;

    public BookDetail getBookDetail() {
        return bookDetail;
    }

    public void setBookDetail(BookDetail bookDetail) {
        this.bookDetail = bookDetail;
    }

    public com.dz.business.base.data.bean.BaseChapterInfo getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(com.dz.business.base.data.bean.BaseChapterInfo chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public RankInfo getRankInfo() {
        return rankInfo;
    }

    public void setRankInfo(RankInfo rankInfo) {
        this.rankInfo = rankInfo;
    }

    public ShareInfoBean getShareInfos() {
        return shareInfos;
    }

    public void setShareInfos(ShareInfoBean shareInfos) {
        this.shareInfos = shareInfos;
    }

}

