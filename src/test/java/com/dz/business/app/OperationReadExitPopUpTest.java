package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import com.dz.business.base.data.bean.RecommendBookInfo;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.recycler.RecyclerCell;
import java.util.ArrayList;
import java.util.List;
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
        // the stand-in's other books, three at a time: 换一换 shows the next three (the short stories)
        assertEquals(List.of("星海旅人", "长安夜雨", "代码与咖啡"), titles(top));
        click(top, R.id.tvConvert);
        top = AppDriver.run(top, 500);
        assertEquals(List.of("旧伞", "十二点的猫", "图书馆的灯"), titles(top));
        AppDriver.touch(AppDriver.clickable(AppDriver.withText(popUpView(top, R.id.dzRv), "旧伞")));
        top = AppDriver.run(top, 2000);
        assertNotSame(reader, top);
        assertEquals("13000001001", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
    }

    /** The books in the list, by name. */
    private static List<String> titles(Activity top) {
        List<String> out = new ArrayList<>();
        for (RecyclerCell cell : ((DzRecyclerView) popUpView(top, R.id.dzRv)).getAllCells()) {
            out.add(((RecommendBookInfo) cell.getData()).getTitle());
        }
        return out;
    }
}
