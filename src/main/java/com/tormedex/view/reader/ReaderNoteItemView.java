/*
 * List row for a book note that shows the chapter name, the marked text and, when present, the
 * note text. bind stores the note, so the click and long-click listeners set once at construction
 * forward the note bound most recently to the hosting ReaderCatelogActivity.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.database.bean.BookNote;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import screen.DimenUtils;

public class ReaderNoteItemView extends LinearLayout {

    public TextView chapterNameView;
    public TextView showTextView;
    public TextView noteTextView;
    
    public LinearLayout noteLayout;
    
    public BookNote note;

    /**
     * Instantiates a new reader note item view.
     *
     * @param context the context
     */
    public ReaderNoteItemView(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new reader note item view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ReaderNoteItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 绑定数据
     *
     * @param book the note
     */
    public void bind(BookNote book) {
        // Keeping the note in a field lets the listeners report the note bound most recently
        // rather than one captured at construction.
        note = book;
        chapterNameView.setText(book.chapterName);
        showTextView.setText(book.showText);
        // TextUtils.isEmpty treats null and empty text alike; either collapses the note section
        // with GONE so it takes no space.
        if (TextUtils.isEmpty(book.noteText)) {
            noteLayout.setVisibility(View.GONE);
        } else {
            noteLayout.setVisibility(View.VISIBLE);
            noteTextView.setText(book.noteText);
        }
    }

    /**
     * Init view.
     */
    public final void initView(Context context) {
        setOrientation(VERTICAL);
        int h = DimenUtils.dp2px(context, 15.0F);
        setPadding(h, h, h, h);
        LayoutInflater.from(context).inflate(R.layout.a_item_note, this, true);
        chapterNameView = (TextView) findViewById(R.id.textView_chapterName);
        showTextView = (TextView) findViewById(R.id.textView_showText);
        noteTextView = (TextView) findViewById(R.id.textView_noteText);
        noteLayout = (LinearLayout) findViewById(R.id.layout_note);
        // AbsListView.LayoutParams fit this row into an AbsListView parent such as a ListView, at
        // full width and content height.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        bindListeners();
    }

    public final void bindListeners() {
        // The context must be a ReaderCatelogActivity; the cast in each listener throws otherwise.
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ((ReaderCatelogActivity) getContext()).onBookNoteItemClick(note);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            
            @Override
            public boolean onLongClick(View v) {
                ((ReaderCatelogActivity) getContext()).onBookNoteItemLongClick(note);
                // Returning true consumes the long press, so no click is dispatched after it.
                return true;
            }
        });
    }
    
}
