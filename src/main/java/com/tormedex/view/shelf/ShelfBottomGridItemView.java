/*
 * A bottom grid cell for the shelf that holds one add button. The layout and the button's margins
 * and background are chosen by theme at construction. When the cell becomes visible it reports an
 * exposure. A click runs the action in Interface9000BeanInfo.shelfMoreActionInfo if it has one, or
 * else opens the presenter's add dialog, and then reports a click. Both reports turn the action
 * type into a resource code with the same switch. setMainShelfPresenter must be called before the
 * first click, because the click handler calls the presenter directly.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.shelf.ShelfAdapter;
import com.tormedex.bean.Interface9000BeanInfo;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import g1.StatAgent;

import l1.MainShelfPresenter;

import z1.StyleConfig;
import z1.ThemeStyle;
import z1.TimeFormatUtil;
import z1.VisibilityHelper;

/**
 * 底部view
 */
public class ShelfBottomGridItemView extends RelativeLayout {

    public View addButton;
    public MainShelfPresenter presenter;

    public ShelfBottomGridItemView(Context context) {
        this(context, null);
    }


    public ShelfBottomGridItemView(Context context, AttributeSet attrs) {
        // Order matters: initView assigns addButton, and setClickListeners would fail with a
        // NullPointerException on it if run first.
        super(context, attrs);
        initView(attrs);
        registerVisibilityListener();
        setClickListeners();
    }


    private MainShelfPresenter getPresenter() {
        return presenter;
    }

    public void setMainShelfPresenter(MainShelfPresenter presenter) {
        this.presenter = presenter;
    }

    public void bindData(ShelfAdapter.Item item) {
        // 当前无需绑定任何数据
    }


    public final void initView(AttributeSet attrs) {
        View rootView;
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // rootView.findViewById searches this cell.
        if (useAltLayout()) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.main_shelf_gridbottom_bookitem2, this);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.main_shelf_gridbottom_bookitem, this);
        }
        RelativeLayout relativeLayout_root = (RelativeLayout) rootView.findViewById(R.id.relativelayout_root);
        addButton = rootView.findViewById(R.id.imagevie_add);

        // These theme blocks are separate ifs, so when more than one theme check is true, later
        // blocks overwrite the margins or background set by earlier ones.
        if (ThemeStyle.isThemeG() || ThemeStyle.isThemeI()) {
            RelativeLayout.LayoutParams addButtonLayoutParams = (RelativeLayout.LayoutParams) addButton.getLayoutParams();
            addButtonLayoutParams.leftMargin = DimenUtils.dpToPx(getContext(), 15);
            addButtonLayoutParams.rightMargin = DimenUtils.dpToPx(getContext(), 15);
            addButton.setLayoutParams(addButtonLayoutParams);
        }

        if (ThemeStyle.isThemeD()) {
            RelativeLayout.LayoutParams addButtonLayoutParams = (RelativeLayout.LayoutParams) addButton.getLayoutParams();
            addButtonLayoutParams.leftMargin = DimenUtils.dpToPx(getContext(), 0);
            addButtonLayoutParams.rightMargin = DimenUtils.dpToPx(getContext(), 0);
            addButton.setLayoutParams(addButtonLayoutParams);
            // tv_free_area is looked up only under the alternate layout, where its text comes from
            // getFreeTxt. With the default layout, the button's background is swapped instead.
            if (useAltLayout()) {
                TextView tv_free_area = rootView.findViewById(R.id.tv_free_area);
                tv_free_area.setText(getFreeTxt());
            } else {
                addButton.setBackgroundResource(R.drawable.com_common_button_free_selector_style1);
            }
        }

        // This runs last, so under theme H this background replaces the theme D selector.
        if (ThemeStyle.isThemeH()) {
            addButton.setBackgroundResource(R.drawable.ic_plus_style13);
        }

    }

    public final boolean useAltLayout() {
        return ThemeStyle.isThemeC();
    }


    public final void registerVisibilityListener() {
        VisibilityHelper.addVisibilityListener(this, new VisibilityHelper.Callback() {
            @Override
            public void onShow() {
                // A missing info object or an empty action becomes "0", which never reaches
                // reportExpose as null and lands in the default case.
                String resource = (Interface9000BeanInfo.shelfMoreActionInfo != null
                        && !TextUtils.isEmpty(Interface9000BeanInfo.shelfMoreActionInfo.action))
                        ? Interface9000BeanInfo.shelfMoreActionInfo.action : "0";
                reportExpose(resource);
            }

            @Override
            public void onHide() {
            }
        });
    }

    /**
     * 上报免费专区曝光
     *
     * @param type 类型
     */
    public final void reportExpose(String type) {
        String resource = "";
        // Maps type to a resource code: "1" gives "9", "2" gives "1", and anything else, including
        // "0", gives "2". A null type would throw here, which is why callers pass "0" instead.
        switch (type) {
            case "1":
                resource = "9";
                break;
            case "2":
                resource = "1";
                break;
            default:
                resource = "2";
                break;
        }
        // The second argument is "1" for an exposure and "2" in reportClick. Both send the raw
        // type, the mapped code and the current time.
        StatAgent.getInstance().trackEvent("sj", "1", "sj", "书架", "0",
                "fsj_mfzq", "免费专区", "0", "fsj_mfzq", "免费专区", type, resource, TimeFormatUtil.getNow());

    }

    /**
     * 记录点击事件
     *
     * @param resource type
     */
    public final void reportClick(String resource) {
        String resource1 = "";
        switch (resource) {
            case "1":
                resource1 = "9";
                break;
            case "2":
                resource1 = "1";
                break;
            default:
                resource1 = "2";
                break;
        }
        StatAgent.getInstance().trackEvent("sj", "2", "sj", "书架", "0",
                "fsj_mfzq", "免费专区", "0", "fsj_mfzq", "免费专区", resource, resource1, TimeFormatUtil.getNow());

    }


    public final void setClickListeners() {
        addButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        String resource = "0";
                        // The configured action wins over the add dialog only when it is
                        // non-empty, and its action string is also what gets reported. Otherwise
                        // "0" is reported, which maps to "2".
                        if (Interface9000BeanInfo.shelfMoreActionInfo != null
                                && !TextUtils.isEmpty(Interface9000BeanInfo.shelfMoreActionInfo.action)) {
                            resource = Interface9000BeanInfo.shelfMoreActionInfo.action;
                            // getPresenter returns whatever setMainShelfPresenter stored. If it
                            // was never set, the click throws here.
                            Interface9000BeanInfo.shelfMoreActionInfo.doAction(getPresenter().getActivity());
                        } else {
                            getPresenter().showAddDialog();
                        }
                        reportClick(resource);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );
        // Returning true consumes the long press, so a long press neither opens a context menu nor
        // fires the click handler afterwards.
        addButton.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        //长按屏蔽
                        return true;
                    }
                }
        );
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The cell must keep a single child. Anything that adds a second child makes the next
        // layout pass throw.
        if (getChildCount() > 1) {
            throw new RuntimeException("只能有一个孩子view");
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private String getFreeTxt() {
        String defaultText = "免费专区";
        if (TextUtils.equals(StyleConfig.getStyle(), "style10") || ThemeStyle.isThemeI()) {
            defaultText = "精选专区";
        } else if (Interface9000BeanInfo.shelfMoreActionInfo != null) {
            defaultText = Interface9000BeanInfo.shelfMoreActionInfo.title;
        }
        return TextUtils.isEmpty(defaultText) ? "免费专区" : defaultText;
    }

}
