// Stand-in for the MuPDF fitz SDK (PDF outlines); written from its callers, holds no PDF engine.
package com.artifex.mupdf.fitz;

public class Location {
  public final int chapter;
  public final int page;

  public Location(int chapter, int page) {
    this.chapter = chapter;
    this.page = page;
  }
}
