package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import reader.xo.widgets.XoReader;

/** The highlights preview shows when the user leaves the reader, and its button opens the chapter it previews. */
public class OperationHighlightsPopUpTest extends OperationOffers {

    @Test
    public void leavingTheReaderPreviewsAChapterAndItsButtonOpensIt() throws Exception {
        Activity reader = inReader("9301");
        // the book-open response's operation also shows at once (ReaderVM.handleBookOpenResponse); the user closes it
        click(reader, R.id.ivClose);
        reader = AppDriver.run(reader, 3000);
        reader.onBackPressed();
        Activity top = AppDriver.run(reader, 1500);
        assertEquals("继续看精彩章节", text(top, R.id.tvAction));
        click(top, R.id.tvAction);
        top = AppDriver.run(top, 2000);
        // the same reader takes it (the dialog's flags bring it back): the config's chapter index 2, the book's third chapter
        assertSame(reader, top);
        assertEquals("11000001003", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
    }
}
