// Stand-in for the MuPDF fitz SDK (PDF outlines); written from its callers, holds no PDF engine.
package com.artifex.mupdf.fitz;

public class Outline {
  public String title;
  public String uri;
  public Outline[] down;
}
