package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import reader.xo.widgets.XoReader;

/** The read-exit operation shows when the user leaves the reader: other books, and a tapped one opens. */
public class OperationReadExitPopUpTest extends OperationOffers {

    @Test
    public void leavingTheReaderRecommendsBooksAndATappedOneOpens() throws Exception {
        Activity reader = inReader("9401");
        // the book-open response's operation also shows at once (ReaderVM.handleBookOpenResponse); the user closes it
        click(reader, R.id.ivClose);
        reader = AppDriver.run(reader, 3000);
        reader.onBackPressed();
        Activity top = AppDriver.run(reader, 1500);
        assertEquals("读了这本书的人还在读", text(top, R.id.tvTitle));
        assertEquals("去书城看看", text(top, R.id.tvCustom));
        AppDriver.touch(AppDriver.clickable(AppDriver.withText(popUpView(top, R.id.dzRv), "星海旅人")));
        top = AppDriver.run(top, 2000);
        assertNotSame(reader, top);
        assertEquals("11000002001", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
    }
}
