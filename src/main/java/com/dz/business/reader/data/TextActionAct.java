/*
 * Holds one reader-side item as plain fields: ids, a title, an action string, book and chapter
 * ids, a book name, a view height and a nested tactic bean. Each field is read and written only
 * through its paired getter and setter, with no checks or conversion. The class adds no logic to
 * BaseBean. Every reference field starts as null and the height starts as 0 until a setter runs.
 */
package com.dz.business.reader.data;

import com.dz.business.base.data.bean.UserTacticInfoBean;

import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class TextActionAct extends BaseBean {
  private String id;
  private String activityId;
  private String title;
  private String action;
  private String bookId;
  private String chapterId;
  private String bookName;
  /**
   * This is a primitive int, so an instance whose height was never set reports 0 rather than null,
   * unlike every other field here.
   */
  private int viewHeight;
  /**
   * The nested bean is kept by reference, and getUserTacticInfo hands back the same object, so
   * changes made through it show up in this bean.
   */
  private UserTacticInfoBean userTacticInfo;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getActivityId() {
    return activityId;
  }

  public void setActivityId(String activityId) {
    this.activityId = activityId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String getBookId() {
    return bookId;
  }

  public void setBookId(String bookId) {
    this.bookId = bookId;
  }

  public String getChapterId() {
    return chapterId;
  }

  public void setChapterId(String chapterId) {
    this.chapterId = chapterId;
  }

  public String getBookName() {
    return bookName;
  }

  public void setBookName(String bookName) {
    this.bookName = bookName;
  }

  public int getViewHeight() {
    return viewHeight;
  }

  public void setViewHeight(int viewHeight) {
    this.viewHeight = viewHeight;
  }

  public UserTacticInfoBean getUserTacticInfo() {
    return userTacticInfo;
  }

  public void setUserTacticInfo(UserTacticInfoBean userTacticInfo) {
    this.userTacticInfo = userTacticInfo;
  }

}
