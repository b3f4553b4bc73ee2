package com.dz.platform.common.base.bean;

/**
 * What a page (activity, fragment or dialog) is showing, kept on its container view so that
 * tracking can read it: the route that opened it and the book, channel and column on screen.
 */
public class UIContainerProps {
    private String routeAction;
    private String bookId;
    private String bookName;
    private String channelId;
    private String channelName;
    private String columnId;
    private String columnName;

    public String getRouteAction() {
        return routeAction;
    }

    public void setRouteAction(String routeAction) {
        this.routeAction = routeAction;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
