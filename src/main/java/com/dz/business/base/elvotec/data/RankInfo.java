/*
 * Carries one ranking entry as four strings and an Integer sort key, each with a plain getter and
 * setter.
 */
package com.dz.business.base.elvotec.data;

import com.dz.business.base.data.bean.BaseBean;

/**
 * 书籍详情中的榜单信息：标签名、榜单名、名次、标签 id、标签排序。
 */
public class RankInfo extends BaseBean {
    private String tagName;
    private String rankName;
    /**
     * index is a String, so comparing by it is textual ("10" sorts before "9") unless it is parsed
     * first.
     */
    private String index;
    private String tagId;
    /**
     * tagSort is boxed and may be null, so any sort on it needs a rule for null.
     */
    private Integer tagSort;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public Integer getTagSort() {
        return tagSort;
    }

    public void setTagSort(Integer tagSort) {
        this.tagSort = tagSort;
    }

}

