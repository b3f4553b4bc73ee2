// Stand-in for the MuPDF fitz SDK (PDF documents); written from its callers, opens no file: every link resolves to page 0.
package com.artifex.mupdf.fitz;

public class Document {
  public Location resolveLink(Outline outline) {
    return new Location(0, 0);
  }

  public int pageNumberFromLocation(Location location) {
    return location == null ? 0 : location.page;
  }
}
