/*
 * Shows a banner with a title, a content line, a picture and a clickable right-hand text.
 * initAttrs inflates the layout and applies the XML attributes, including one colour shared by all
 * three texts. The one-argument constructor passes null attributes, which skips that step. After
 * construction, callers change the texts, the content visibility and the title colour, and attach
 * the click listener for the right-hand text.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ishugui.R.styleable;
import com.scly.rmxsdq.R;

/**
 * 公共的顶部提示
 *
 */
public class PersonCommon6View extends RelativeLayout {
    public Context context;
    public ImageView backgroundImage;
    public TextView contentText;
    public TextView titleText;
    public TextView rightClickText;

    /**
     * 布局的初次加载
     *
     * @param context 上下文对象
     * @param attrs   属性
     */
    public PersonCommon6View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        initListener();
        initData();
    }

    /**
     * 布局的初次加载
     *
     * @param context 上下文对象
     */
    public PersonCommon6View(Context context) {
        this(context, null);
    }


    public final void initAttrs(AttributeSet attrs) {

        // Inflating with this as root attaches the children to this view and returns this view, so
        // the lookups below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_person_common6, this);
        titleText = view.findViewById(R.id.textview_title);
        contentText = view.findViewById(R.id.textview_content);
        rightClickText = view.findViewById(R.id.textview_click);
        backgroundImage = view.findViewById(R.id.img_bg);

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, styleable.PersonCommon6View, 0, 0);
            if (array != null) {
                setTitle(array.getString(5));
                String content = array.getString(4);
                // The content is set even when the attribute is absent, in which case the read
                // gives null and the text is cleared.
                contentText.setText(content);

                //设置backgrond
                Drawable drawable = array.getDrawable(0);
                // Attribute 0 replaces the view's own background, while attribute 1 only sets the
                // image inside it. Each is applied only when present.
                if (drawable != null) {
                    setBackground(drawable);
                }

                //设置图片
                drawable = array.getDrawable(1);
                if (drawable != null) {
                    backgroundImage.setImageDrawable(drawable);
                }

                // One colour, defaulting to color_706ec5, goes to the right text, the content and
                // the title alike. setTextTitleColor can later change only the title.
                int defaultColor = getContext().getResources().getColor(R.color.color_706ec5);
                int color = array.getColor(3, defaultColor);
                rightClickText.setTextColor(color);
                contentText.setTextColor(color);
                titleText.setTextColor(color);

                //设置右侧点击文字
                String rightText = array.getString(2);
                // An empty or missing right-text attribute keeps whatever text the layout defines.
                if (!TextUtils.isEmpty(rightText)) {
                    rightClickText.setText(rightText);
                }
                array.recycle();
            }
        }

    }

    public final void initListener() {

    }

    public final void initData() {
    }


    /**
     * 设置内容
     *
     * @param content content
     */
    public void setContentText(String content) {
        if (contentText != null) {
            contentText.setText(content);
        }

    }

    public void setContentVisible(int visible) {
        // Expects a View visibility constant such as VISIBLE or GONE.
        contentText.setVisibility(visible);
    }

    /**
     * 设置右侧点击文字
     *
     * @param title title
     */
    public void setRightClickContent(String title) {
        rightClickText.setText(title);
    }

    /**
     * 设置右侧点击监听
     *
     * @param listener 监听
     */
    public void setRightClickListener(OnClickListener listener) {
        // Only the right-hand text gets a listener here; the rest of the banner gets none.
        rightClickText.setOnClickListener(listener);
    }

    public void setTextTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * 设置title
     *
     * @param title title
     */
    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }
}
