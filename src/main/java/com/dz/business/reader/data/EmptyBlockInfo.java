/*
 * Describes a block placed between chapters, given by an int type code, an untyped payload and the
 * ids of the chapters before and after it, all plain properties with no checks.
 */
package com.dz.business.reader.data;


import com.dz.business.base.data.bean.BaseBean;

/**
 * Server bean of the reader module.
 */
public class EmptyBlockInfo extends BaseBean {
  private int blockType;
  /**
   * Typed as Object, so readers must check or cast it to the type they expect; a wrong cast fails
   * with ClassCastException. blockType is a primitive int and reads 0 when never set.
   */
  private Object blockData;
  private String preChapterId;
  private String nextChapterId;

  public int getBlockType() {
    return blockType;
  }

  public void setBlockType(int blockType) {
    this.blockType = blockType;
  }

  public Object getBlockData() {
    return blockData;
  }

  public void setBlockData(Object blockData) {
    this.blockData = blockData;
  }

  public String getPreChapterId() {
    return preChapterId;
  }

  public void setPreChapterId(String preChapterId) {
    this.preChapterId = preChapterId;
  }

  public String getNextChapterId() {
    return nextChapterId;
  }

  public void setNextChapterId(String nextChapterId) {
    this.nextChapterId = nextChapterId;
  }

}
