package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import reader.xo.widgets.XoReader;

/** The highlights preview shows when the user leaves the reader (not when the book opens), and its button opens the chapter it previews. */
public class OperationHighlightsPopUpTest extends OperationOffers {

    @Test
    public void leavingTheReaderPreviewsAChapterAndItsButtonOpensIt() throws Exception {
        Activity reader = inReader("9301");
        assertFalse(AppDriver.texts(reader).contains("继续看精彩章节"));
        reader.onBackPressed();
        Activity top = AppDriver.run(reader, 1500);
        assertEquals("继续看精彩章节", text(top, R.id.tvAction));
        click(top, R.id.tvAction);
        top = AppDriver.run(top, 2000);
        assertNotSame(reader, top);
        // the config's chapter index 2: the book's third chapter
        assertEquals("11000001003", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
    }
}
