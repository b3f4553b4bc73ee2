/*
 * Hosts the reader's menus inside one full-size container and pads them away from notches and the
 * navigation bar. Each show method builds its menu once and then reuses it. It asks the activity
 * for a fullscreen level: 1 for the main and font menus, 2 for the others, and 0 when the panel
 * hides. It then either replaces the container's content or layers the menu onto the main menu.
 * The int state chooses which menu showCurrentMenu opens. hideMenu plays the hide of whichever
 * menu is first in the container, and a PanelHideTask then makes the panel invisible. Padding is
 * recomputed after every fullscreen request and whenever the observed settings URI changes while
 * attached.
 */
package com.tormedex.view.reader;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.lib.utils.ALog;
import com.tormedex.activity.reader.ReaderActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import refresh.Refreshable;

import screen.NotchUtils;

import utils.ConfigStore;
import utils.NavigationBarUtils;

public class ReaderNewPanel extends RelativeLayout implements Refreshable {
    /**
     * 菜单父布局
     */
    public FrameLayout menuContainer;
    /**
     * Menu selector read by showCurrentMenu: 1 main, 2 brightness, 3 voice, 4 setting, 5 anim, 6
     * auto read, 7 voice time, 8 font, and any other value opens nothing. The show methods never
     * change it; only setState and PanelHideTask write it.
     */
    public int state = 1;

    /**
     * Each menu is created on its first request and kept, so later shows reuse the same instance.
     */
    public ReaderMenuMain menuMain;
    public ReaderMenuSetting menuSetting;
    public ReaderMenuFont menuFont;
    public ReaderMenuBrightness menuBrightness;
    public ReaderMenuVoice menuVoice;
    public ReaderMenuVoiceTime menuVoiceTime;
    public ReaderMenuAutoRead menuAutoRead;
    public ReaderMenuAnim menuAnim;

    public View leftPaddingView;
    public View rightPaddingView;
    public View bottomPaddingView;

    /**
     * Right padding width used in landscape when a notch is reported and not hidden; read once in
     * initView.
     */
    public int panelPaddingWidth;
    /**
     * 监听padding变化
     */
    public Uri settingsUri;
    
    /**
     * Flags copied into menus when they are built; adFree is read once from ConfigStore, and the
     * two TTS flags arrive through their setters.
     */
    public boolean adFree;
    public boolean ttsSupport;
    public boolean ttsEnable;
    /**
     * Notch size pair whose index 1 becomes the left padding in landscape; never null after
     * initView because a null result is replaced by {0, 0}.
     */
    public int[] paddingSizes;
    
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so onChange runs
     * there and can resize the padding views directly.
     */
    public ContentObserver settingsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            updatePaddingLayout();
        }
    };
    
    /**
     * Lets onDetachedFromWindow unregister only when onAttachedToWindow actually registered, since
     * registration is skipped without a settings URI.
     */
    public boolean observerRegistered = false;
    
    /**
     * Instantiates a new reader new panel.
     *
     * @param context the context
     */
    public ReaderNewPanel(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new reader new panel.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ReaderNewPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public void refresh() {
        // Forwards refresh to direct children of the container only; a child that throws is logged
        // and the loop goes on to the next child.
        int count = menuContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View childView = menuContainer.getChildAt(i);
                if (childView instanceof Refreshable) {
                    try {
                        ((Refreshable) childView).refresh();
                    } catch (Exception e) {
                        ALog.printStackTrace(e);
                    }
                }
            }
        }
    }

    private ReaderActivity getActivity() {
        // Needs the view to be created with a ReaderActivity context; any other context makes this
        // cast throw ClassCastException.
        return (ReaderActivity) getContext();
    }

    /**
     * Show menuView.
     *
     * @param menuView the menu view
     */
    public final void showMenuView(View menuView) {
        // Only one top-level menu lives in the container at a time, which is what lets hideMenu
        // inspect child 0 alone.
        menuContainer.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuContainer.addView(menuView, layoutParams);
        // A spec of 0 is UNSPECIFIED mode with size 0, so the menu is measured at its preferred
        // size right away instead of at the next layout pass.
        menuView.measure(0, 0);
    }

    /**
     * 在主菜单切换到其他菜单时,在主菜单上加一层.
     *
     * @param menu the menu
     */
    public final void showInMainMenu(View menu) {
        // Sub-menus are stacked onto the main menu rather than replacing it; while the main menu
        // has not been built, the sub-menu is added nowhere, though callers still call show on it.
        if (null != menuMain) {
            menuMain.addSubMenu(menu);
        }
    }

    /**
     * Show anim menu.
     */
    public final void showAnimMenu() {
        // The fullscreen level is requested first, so a padding update is already queued on the UI
        // thread when the menu is added.
        applyFullscreen(2);
        if (menuAnim == null) {
            menuAnim = new ReaderMenuAnim(getContext());
            menuAnim.setAdFree(adFree);
        }
        showMenuView(menuAnim);
        menuAnim.show();
    }

    /**
     * 自动阅读菜单
     */
    public final void showAutoReadMenu() {
        applyFullscreen(2);
        if (menuAutoRead == null) {
            menuAutoRead = new ReaderMenuAutoRead(getContext());
        }
        showMenuView(menuAutoRead);
        menuAutoRead.show();
    }

    /**
     * 显示亮度菜单
     */
    public final void showBrightnessMenu() {
        applyFullscreen(2);
        if (menuBrightness == null) {
            menuBrightness = new ReaderMenuBrightness(getContext());
        }
        showMenuView(menuBrightness);
        menuBrightness.show();
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public int getState() {
        return state;
    }

    /**
     * 主菜单-字体转到字体菜单.
     */
    public final void showFontMenu() {
        applyFullscreen(1);
        if (menuFont == null) {
            menuFont = new ReaderMenuFont(getContext());
        }
        // The font menu joins the main menu with the same fullscreen level 1 that the main menu
        // uses.
        showInMainMenu(menuFont);
        menuFont.show();
    }

    /**
     * 显示默认的主菜单
     */
    public final void showMainMenu() {
        applyFullscreen(1);
        if (menuMain == null) {
            // TTS and ad flags are pushed only at creation; later TTS changes reach this instance
            // through setTtsEnable and setTtsSupport.
            menuMain = new ReaderMenuMain(getContext());
            menuMain.setAdFree(adFree);
            menuMain.setTtsSupport(ttsSupport);
            menuMain.setTtsEnable(ttsEnable);
        }
        showMenuView(menuMain);
        menuMain.show();
    }

    /**
     * 设置菜单
     */
    public final void showSettingMenu() {
        applyFullscreen(2);
        if (menuSetting == null) {
            menuSetting = new ReaderMenuSetting(getContext());
            menuSetting.setAdFree(adFree);
        }
        showInMainMenu(menuSetting);
        menuSetting.show();
    }

    /**
     * 语音菜单
     */
    public final void showVoiceMenu() {
        applyFullscreen(2);
        if (menuVoice == null) {
            menuVoice = new ReaderMenuVoice(getContext());
        }
        showMenuView(menuVoice);
        menuVoice.show();
    }

    /**
     * 语音定时
     */
    public final void showVoiceTimeMenu() {
        applyFullscreen(2);
        if (menuVoiceTime == null) {
            menuVoiceTime = new ReaderMenuVoiceTime(getContext());
        }
        showMenuView(menuVoiceTime);
        menuVoiceTime.show();
    }

    /**
     * 设置全屏.
     *
     * @param state 菜单状态
     */
    public void applyFullscreen(int state) {
        ((ReaderActivity) getContext()).applyFullscreenReader(state);
        // Posting defers the padding update to a later turn of the UI thread's queue, after
        // applyFullscreenReader has returned and the current call has finished.
        post(new Runnable() {
            @Override
            public void run() {
                updatePaddingLayout();
            }
        });
    }

    /**
     * 销毁子布局
     */
    public void destroyMenus() {
        // Only the main, font and setting menus are told to destroy; the other menus are left
        // untouched.
        if (menuMain != null) {
            menuMain.destroy();
        }
        if (menuFont != null) {
            menuFont.destroy();
        }
        if (menuSetting != null) {
            menuSetting.destroy();
        }
    }

    /**
     * Hide menu.
     *
     * @param resetState the reset state
     */
    public void hideMenu(boolean resetState) {
        // Already hidden means nothing to animate, but the requested state reset still applies, so
        // the next showCurrentMenu opens the main menu.
        if (getVisibility() != VISIBLE) {
            if (resetState) {
                setState(1);
            }
            return;
        }
        if (menuContainer.getChildCount() == 0) {
            // An empty container has no hide animation, so the task runs at once and the panel
            // turns invisible synchronously.
            new PanelHideTask(resetState).run();
            return;
        }
        View childView = menuContainer.getChildAt(0);
        // The field matching the child's type is the same instance showMenuView added, so its hide
        // runs and then hands control to the task.
        if (childView instanceof ReaderMenuMain) {
            menuMain.hide(new PanelHideTask(resetState));
        } else if (childView instanceof ReaderMenuBrightness) {
            menuBrightness.hide(new PanelHideTask(resetState));
        } else if (childView instanceof ReaderMenuVoice) {
            menuVoice.hide(new PanelHideTask(resetState));
        } else if (childView instanceof ReaderMenuSetting) {
            menuSetting.hide(new PanelHideTask(resetState));
        } else if (childView instanceof ReaderMenuAnim) {
            menuAnim.hide(new PanelHideTask(resetState));
        } else if (childView instanceof ReaderMenuAutoRead) {
            menuAutoRead.hide(new PanelHideTask(resetState));
        } else if (childView instanceof ReaderMenuVoiceTime) {
            menuVoiceTime.hide(new PanelHideTask(resetState));
        }
    }

    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers only when a settings URI exists; the true flag also reports changes under
        // descendant URIs.
        if (settingsUri != null) {
            observerRegistered = true;
            getContext().getContentResolver()
                        .registerContentObserver(settingsUri, true, settingsObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (observerRegistered) {
            observerRegistered = false;
            getContext().getContentResolver()
                        .unregisterContentObserver(settingsObserver);
        }
    }

    /**
     * Init view.
     */
    public final void initView(Context mContext) {
        // Inflating with attachToRoot true makes the container and padding views part of this
        // view, so findViewById finds them below.
        LayoutInflater.from(mContext).inflate(R.layout.view_reader_new_panel, this, true);
        menuContainer = (FrameLayout) findViewById(R.id.layout_menuContainer);
        leftPaddingView = findViewById(R.id.leftPaddingView);
        rightPaddingView = findViewById(R.id.rightPaddingView);
        bottomPaddingView = findViewById(R.id.bottomPaddingView);
        paddingSizes = NotchUtils.getNotchSize();
        // When no notch size is returned, a zero pair keeps the landscape branch of
        // updatePaddingLayout from indexing null.
        if (paddingSizes == null) {
            paddingSizes = new int[2];
            paddingSizes[0] = 0;
            paddingSizes[1] = 0;
        }
        settingsUri = NotchUtils.getNotchSettingUri();
        panelPaddingWidth = NotchUtils.getNotchPadding(mContext);
        adFree = ConfigStore.getInstance(mContext).isAdFree();
        // Taps that no child consumes land on the panel itself and ask the activity to close the
        // menu panel with a state reset.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getActivity().hideMenuPanel(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 更新菜单padding
     */
    public void updatePaddingLayout() {
        // Three layouts follow: multi-window zeroes every pad; portrait keeps only a bottom pad
        // equal to the navigation bar height; landscape drops the bottom pad, pads the left by
        // notch size index 1, and pads the right by panelPaddingWidth or 0.
        boolean notch = NotchUtils.hasNotch(getContext());
        boolean tryRemoveBottom = NotchUtils.isNotchHidden(getContext());
        int bottomHeight = NavigationBarUtils.getNavigationBarHeight(getActivity());
        
        // isInMultiWindowMode exists only from API 24 (N), so the short-circuit version check
        // keeps older devices from calling it.
        boolean isMultiSplit = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ((Activity) getContext()).isInMultiWindowMode();
        ReaderActivity readerActivity = (ReaderActivity) getContext();
        if (isMultiSplit) {
            ViewGroup.LayoutParams leftLayoutParams = leftPaddingView.getLayoutParams();
            leftLayoutParams.width = 0;
            leftPaddingView.setLayoutParams(leftLayoutParams);

            ViewGroup.LayoutParams rightLayoutParams = rightPaddingView.getLayoutParams();
            rightLayoutParams.width = 0;
            rightPaddingView.setLayoutParams(rightLayoutParams);

            ViewGroup.LayoutParams bottomLayoutParams = bottomPaddingView.getLayoutParams();
            bottomLayoutParams.height = 0;
            bottomPaddingView.setLayoutParams(bottomLayoutParams);
        } else if (readerActivity.isPortrait()) {
            ViewGroup.LayoutParams leftLayoutParams = leftPaddingView.getLayoutParams();
            leftLayoutParams.width = 0;
            leftPaddingView.setLayoutParams(leftLayoutParams);

            ViewGroup.LayoutParams rightLayoutParams = rightPaddingView.getLayoutParams();
            rightLayoutParams.width = 0;
            rightPaddingView.setLayoutParams(rightLayoutParams);

            ViewGroup.LayoutParams bottomLayoutParams = bottomPaddingView.getLayoutParams();
            bottomLayoutParams.height = bottomHeight;
            bottomPaddingView.setLayoutParams(bottomLayoutParams);
        } else {
            ViewGroup.LayoutParams bottomLayoutParams = bottomPaddingView.getLayoutParams();
            bottomLayoutParams.height = 0;
            bottomPaddingView.setLayoutParams(bottomLayoutParams);

            ViewGroup.LayoutParams leftLayoutParams = leftPaddingView.getLayoutParams();
            leftLayoutParams.width = paddingSizes[1];
            leftPaddingView.setLayoutParams(leftLayoutParams);
            
            
            // Example in landscape: a notch reported with isNotchHidden false gives a right width
            // of panelPaddingWidth; a hidden or absent notch gives 0.
            if (notch && !tryRemoveBottom) {
                ViewGroup.LayoutParams rightLayoutParams = rightPaddingView.getLayoutParams();
                rightLayoutParams.width = panelPaddingWidth;
                rightPaddingView.setLayoutParams(rightLayoutParams);
            } else {
                ViewGroup.LayoutParams rightLayoutParams = rightPaddingView.getLayoutParams();
                rightLayoutParams.width = 0;
                rightPaddingView.setLayoutParams(rightLayoutParams);
            }
        }
    }

    /**
     * 根据当前状态显示指定菜单
     */
    public void showCurrentMenu() {
        // The panel is made visible and padded before a menu is chosen, so the menu appears in an
        // already sized panel.
        setVisibility(VISIBLE);
        updatePaddingLayout();
        // Example: state 4 layers the setting menu onto the main menu, while state 9 leaves the
        // panel visible with its current content unchanged.
        switch (state) {
            case 1:
                showMainMenu();
                break;
            case 2:
                showBrightnessMenu();
                break;
            case 3:
                showVoiceMenu();
                break;
            case 4:
                showSettingMenu();
                break;
            case 5:
                showAnimMenu();
                break;
            case 6:
                showAutoReadMenu();
                break;
            case 7:
                showVoiceTimeMenu();
                break;
            case 8:
                showFontMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Sets state.
     *
     * @param mState the state
     */
    public void setState(int mState) {
        state = mState;
    }

    /**
     * Sets tts enable.
     * 
     * @param ttsEnable the tts enable
     */
    public void setTtsEnable(boolean ttsEnable) {
        // The value is stored for a main menu built later and forwarded at once to one that
        // already exists.
        this.ttsEnable = ttsEnable;
        if (menuMain != null) {
            menuMain.setTtsEnable(ttsEnable);
        }
    }

    /**
     * Sets tts support.
     * 
     * @param ttsSupport the tts support
     */
    public void setTtsSupport(boolean ttsSupport) {
        // Same store-and-forward pattern as setTtsEnable, so showMainMenu can apply the value on
        // first creation.
        this.ttsSupport = ttsSupport;
        if (menuMain != null) {
            menuMain.setTtsSupport(ttsSupport);
        }
    }


    /**
     * The completion step of hideMenu is handed to a menu's hide method, or run directly when the
     * container is empty.
     */
    public class PanelHideTask implements Runnable {
        
        public boolean resetState;

        /**
         * Instantiates a new panel hide task.
         * 
         * @param resetState the reset state
         */
        public PanelHideTask(boolean resetState) {
            this.resetState = resetState;
        }

        @Override
        public void run() {
            // Resetting to 1 makes the next showCurrentMenu open the main menu; the panel is then
            // hidden and level 0 requested, which also queues a padding update.
            if (resetState) {
                ReaderNewPanel.this.setState(1);
            }
            setVisibility(INVISIBLE);
            applyFullscreen(0);
        }
    }
    
}
