/*
 * Shows a web page from UrlConfig.getSignUrl() in a WebView inside a fragment, and passes the page
 * a URL-encoded JSON blob describing the user and device. Page events flow back into the app the
 * same way. initView finds the views, sets the starting URL and makes the first load. initData
 * installs the chrome, web and download clients, and setListener wires touch, retry, share and
 * back-key handling. Share results from the Tencent listener and a broadcast receiver, award tasks
 * and event-bus messages all end either in a JavaScript call into the page or in a reload through
 * loadPageWithParams. Shared flags such as errorShown, refreshPending and clearHistoryPending
 * coordinate WebView callbacks with lifecycle methods. Two inner helpers run an interstitial ad
 * tied to the fragment lifecycle and hold the page's pending file-chooser callbacks.
 */
package com.tormedex.fragment.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.ad.AdManager;
import com.dz.ad.view.ad.InsetAdView;
import com.dz.lib.bridge.declare.ad.InsetAdHandler;
import com.dz.lib.bridge.declare.ad.listener.InsetAdListener;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.Main2Activity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.DoTaskGiveGiftBeanInfo;
import com.tormedex.bean.InsetAdConf;
import com.tormedex.bean.PublicBean;
import com.tormedex.bean.PublicResBean;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.net.WebManager;
import com.tormedex.view.CustomSwipeRefreshLayout;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.ObservableWebView;
import com.iss.app.IssActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import executor.AsyncExecutor;
import shortcut.ShortcutUtils;
import common.JsonUtils;
import common.ThreadUtils2;
import common.UrlParamUtils;

import webscript.WebScriptUtils;

import stats.LogMapHelper;
import stats.ReadStatistics;
import stats.StatAgent;

import navigation.PageNavigator;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import signweb.SignWebFragment;

import data.BookDbHelper;
import data.CommonParams;
import data.UrlConfig;

import toast.ToastUtils;

import base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppConfig;

import utils.AwardHelper;
import utils.ConfigStore;
import utils.DownloadHelper;
import utils.EventLog;
import utils.FileUtils;
import utils.PageSourceHelper;
import utils.PvTracker;
import utils.ScreenUtils;
import utils.StyleConfig;
import utils.WebJsHelper;

/**
 * Registrations are paired across the lifecycle: the event bus is registered in onCreate and the
 * share receiver in initView, and both are released in onDestroy along with webManager.
 */
@SensorsDataFragmentTitle(title = "MainSignFragment")
public class MainSignFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Every share callback compares this static value with shareType. When they match, the
     * sign-specific event names are logged; otherwise the broadcast receiver logs generic event
     * ids and the QQ listener logs nothing.
     */
    public static int signShareType;
    /**
     * When true, onResume does a full parameterised reload after the fragment has been paused. The
     * rules-page click listener sets it to false before leaving the page.
     */
    public boolean needReload;
    /**
     * Created in initView with this fragment and the WebView. Its isSignInNOtify flag changes what
     * handleBack does, and onDestroy tears it down.
     */
    public WebManager webManager;
    /**
     * Holds whichever file-chooser callback the page is waiting on until onActivityResult delivers
     * the picked content.
     */
    public FileChooserHelper fileChooser = new FileChooserHelper();
    /**
     * Receives the result that Tencent.onActivityResultData parses in onActivityResult. Only
     * onComplete tries the share reward and notifies the page; cancel and error just toast and
     * log.
     */
    public IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ALog.logShare("qqShareListener onCancel");
            ToastUtils.showText("分享取消");
            if (signShareType == shareType) {
                EventLog.logEvent(getActivity(), "sign_share_qq_cancel", null, 1L);
            }
        }

        @Override
        public void onComplete(Object obj) {
            ALog.logShare("qqShareListener onComplete->" + obj.toString());
            ToastUtils.showText("分享成功");
            // Runs the share-reward check, which may tell the page to show its refresh hint.
            checkRefreshHint(getActivity(), shareContent);
            if (signShareType == shareType) {
                EventLog.logEvent(getActivity(), "sign_share_qq_success", null, 1L);
            }
            // This path passes true to the page callback; the broadcast-receiver path calls
            // shareCallBack() with no argument.
            WebJsHelper.runJs(getActivity(), webView, "javascript:window.shareCallBack(true)");

        }

        @Override
        public void onError(UiError e) {
            ALog.logShare("qqShareListener onError-> errorMessage:" + e.errorMessage + ",errorDetail:" + e.errorDetail + ",code:" + e.errorCode);
            ToastUtils.showText("分享失败");
            if (signShareType == shareType) {
                EventLog.logEvent(getActivity(), "sign_share_qq_fail", null, 1L);
            }
        }
    };
    /**
     * Set just before a reload whose history should start fresh. doUpdateVisitedHistory consumes
     * it once, and while it is set onResume skips its needReload reload.
     */
    public boolean clearHistoryPending;
    public ObservableWebView webView;
    /**
     * The private "pri" section of the JSON sent to the page. initView creates it with the phone
     * number, and every loadPageWithParams call overwrites the same keys with current values.
     */
    public HashMap<String, String> extraParams;
    /**
     * The URL the WebView is loaded with. loadPageWithParams rewrites it to carry the json
     * parameter, and retries, getPS and page tracking read it.
     */
    public String currentUrl;
    /**
     * The raw sign URL without added parameters. reloadIfUrlChanged compares it with a fresh
     * UrlConfig.getSignUrl() to detect a changed address.
     */
    public String lastUrl;
    /**
     * Applied to the swipe layout once in initView; after that the scroll callback toggles the
     * layout by scroll position.
     */
    public boolean refreshEnabled = true;
    /**
     * Lets onResume call reloadIfUrlChanged. onResume sets it back to true each time, so
     * setResumeRefresh(false) suppresses just one resume refresh.
     */
    public boolean resumeRefresh = true;
    /**
     * Set by onReceivedError and read in onPageFinished to swap the WebView for the no-network
     * view. It is cleared by retries and by in-page http(s) navigation.
     */
    public boolean errorShown = false;
    public ProgressBar progressBar;
    /**
     * 上一点击点
     */
    public float[] touchPoints = new float[4];
    /**
     * Shown in the title bar, returned by getPI and sent to page tracking. onReceivedTitle
     * replaces it with page titles that pass its filter.
     */
    public String pageTitle;
    /**
     * Sent as "web" in getPS and reportPageView, and compared by isSignWebId.
     */
    public String webCode;

    public LanviVioCommonTitle commonTitle;
    public CustomSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by markRefreshPending. The next pull-to-refresh or reloadIfUrlChanged then rebuilds the
     * URL parameters instead of doing a plain reload, and clears the flag.
     */
    public boolean refreshPending;

    /**
     * Created and registered on the host activity in registerShareReceiver;
     * unregisterShareReceiver releases it.
     */
    public BroadcastReceiver shareReceiver;
    /**
     * Starts at -1 and is changed only through setShareInfo; share callbacks compare it with
     * signShareType.
     */
    public int shareType = -1;
    public String shareContent = null;
    /**
     * Task id passed to giveTaskGift; while it is empty, checkRefreshHint does nothing after the
     * user-id check.
     */
    public String shareLabel = "";
    public LanvivioDefaultView defaultNoNetView;
    /**
     * Set by setAwardTask and consumed once in the next onResume, which then runs triggerAwardTask
     * with awardType.
     */
    public boolean awardPending;
    public String awardType;
    /**
     * Makes the first onResume skip the reload and page-resume script, because initView has just
     * loaded the page.
     */
    public boolean firstResume = true;
    /**
     * Set in onPause. onResume requires it before its needReload reload, so that reload cannot
     * happen before a pause.
     */
    public boolean paused;

    /**
     * Created lazily in initData; its constructor hooks it to this fragment's lifecycle.
     */
    public InsetAdHelper insetAdHelper;

    @Override
    public String getTagName() {
        return "MainSignFragment";
    }

    @Override
    public boolean isCustomPv() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onEventMainThread to receive messages; paired with the unregister call in
        // onDestroy.
        EventBusUtils.register(this);
    }

    public final void checkRefreshHint(final Activity activity, final String shareContentValue) {
        // Runs on a background executor because the user-id sync and giveTaskGift are called
        // synchronously here. Any exception is only logged, so a failed reward check leaves the
        // page unchanged.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If there is no user id yet, one sync attempt is made and the id is read
                    // again. Only if it is still empty does the user get a toast asking them to
                    // restart the client.
                    if (TextUtils.isEmpty(ConfigStore.with(activity).getUserId())) {
                        PvTracker.getInstance().syncUserId(new HashMap<>(), activity, false);
                    }
                    if (TextUtils.isEmpty(ConfigStore.with(activity).getUserId())) {
                        ToastUtils.showText("无用户id,请退出客户端重新进入");
                        return;
                    }

                    if (TextUtils.isEmpty(shareLabel)) {
                        return;
                    }

                    // Claims the task reward for shareLabel, for example "11" after a share whose
                    // setShareInfo type was 0.
                    DoTaskGiveGiftBeanInfo doTaskGiveGiftBeanInfo = BookDbHelper.getInstance(activity).giveTaskGift(shareLabel);
                    if (doTaskGiveGiftBeanInfo != null) {
                        PublicResBean publicResBean = doTaskGiveGiftBeanInfo.publicBean;
                        if (publicResBean != null) {
                            // Only a status of "0" counts as success. The JavaScript call is
                            // posted to the UI thread because the WebView must not be touched from
                            // this worker thread.
                            if (TextUtils.equals(publicResBean.getStatus(), "0")) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String userId = ConfigStore.with(activity).getUserId();
                                        WebJsHelper.runJs(getActivity(), webView, "javascript:showRefresh('" + userId + "')");
                                    }
                                });

                            }
                        }
                    }

                } catch (Exception e) {
                    ALog.printException(e);
                }
            }
        });

    }

    /**
     * Only records the request; nothing runs until onResume sees awardPending and calls
     * triggerAwardTask.
     */
    public void setAwardTask( final boolean isAward, final String type) {
        awardPending = isAward;
        awardType = type;
    }

    public void hideProgressBar() {
        // Fades from opaque to transparent over 200 ms. The bar is kept VISIBLE while the fade
        // plays and set to GONE only in onAnimationEnd.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressBar.startAnimation(alphaAnimation);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Stores a download in the download directory, or installs the file at once if a non-empty
     * copy already exists. It returns early on an empty URL or when no live activity is attached.
     */
    public final void downloadApk(String url, String fileName, boolean isApk, long fileSize) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // An empty fileName falls back to the name FileUtils derives from the URL; the non-APK
        // branch of the download listener relies on this.
        String saveFileName = !TextUtils.isEmpty(fileName) ? fileName : FileUtils.getFileName(url);
        String downloadDir = FileUtils.getDownloadDir() + "";
        // The file name is appended directly to the directory string, so a name containing ".."
        // can point outside it. The next check catches that case.
        String saveFullFile = downloadDir + saveFileName;
        File file = new File(saveFullFile);
        // For example, a name of "../x.apk" resolves to a canonical path outside downloadDir, so
        // the method returns without downloading.
        if (!isInsideDir(file, downloadDir)) {
            return;
        }

        // Reuses an earlier download; a zero-length file is downloaded again instead of installed.
        if (FileUtils.exists(saveFullFile) && file.length() > 0) {
            installApk(getActivity(), file);
        } else {
            DownloadHelper hp = DownloadHelper.getInstance();
            if (hp != null) {
                hp.download(getActivity(), url, saveFullFile, isApk, fileSize, 0);
            }

        }

    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and returns false on any
     * IOException. For dir "/d/dl", "/d/dl/a.apk" passes, while "/d/dlx/a.apk" and "/d/dl" itself
     * fail.
     */
    private static boolean isInsideDir(File file, String dir) {
        try {
            String base = new File(dir).getCanonicalPath();
            String path = file.getCanonicalPath();
            // Adding the separator to the base stops a sibling directory whose name merely begins
            // with the same letters from counting as inside.
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs from onResume when an award was requested. It returns without action when no type is
     * set, and for type "8" also when notifications are disabled for the app.
     */
    public final void triggerAwardTask() {
        if (TextUtils.isEmpty(awardType)) {
            return;
        }

        if (TextUtils.equals(awardType, "8")) {
            boolean isOpenNotify = NotificationManagerCompat.from(AppConfig.getAppContext()).areNotificationsEnabled();
            if (!isOpenNotify) {
                return;
            }
        }

        // Reports the task in the background and reloads the page on success; see
        // checkAwardStatus.
        checkAwardStatus(getContext(), awardType);

    }

    public final boolean isSignWebId() {
        // True only when webCode holds the fully qualified class name of SignWebFragment;
        // handleBack uses it to decide on returning to the main screen.
        if (SignWebFragment.class.getName().equals(webCode)) {
            return true;
        } else {
            return false;
        }
    }

    public WebManager getWebManager() {
        return webManager;
    }

    public final void openUriIntent(String url) {
        // Hands non-http(s) links from the page to whatever app handles the URI. If no handler
        // exists, startActivity throws, and the exception is logged rather than propagated.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            EventLog.logException(new Exception("dz:CenterDetailActivity", e));
            e.printStackTrace();
        }

    }

    public void hideKeyboard(View v) {
        // Returns quietly for a null view. The soft keyboard is only asked to hide when the input
        // method manager reports it is active, and any exception is swallowed.
        try {
            if (v == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public String getPI() {
        return pageTitle;
    }

    @Override
    public String getPS() {
        // Builds a small JSON object with the formatted current URL under "url" and the web code
        // under "web". A JSONException only prints a trace and the partial object is still
        // returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", LogMapHelper.formatUrl(currentUrl));
            jsonObject.put("web", webCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ac_centerdetail, container, false);
    }

    public void finish() {

    }

    @Override
    public View getTitleView() {
        return commonTitle;
    }

    public void setRightTitle(String rightTitle) {
        // Styles "style2" and "style3" get white right-title text; any other style uses the title
        // view's default colour.
        String style = StyleConfig.getStyle();
        int colorId = 0;
        switch (style) {
            case "style2":
            case "style3":
                colorId = Color.parseColor("#ffffff");
                break;
            default:
                break;
        }

        // Zero acts as "no override". Color.parseColor("#ffffff") returns -1, which is non-zero,
        // so the white case is never mistaken for the sentinel.
        if (colorId != 0) {
            commonTitle.setRightOperTitle(rightTitle, colorId);
        } else {
            commonTitle.setRightOperTitle(rightTitle);
        }

    }

    /**
     * title
     *
     * @param rightTitle String
     * @param type       1、标记已读
     */

    public void setRightOperTitleStyled(String rightTitle, int type) {

        // Only type 1 gets a style-dependent colour and a click that runs the page's
        // changeIntoReaded script. Other types just set the text and keep any click listener set
        // earlier.
        if (type == 1) {
            int colorRightTitle = Color.parseColor("#706EC5");
            String style = StyleConfig.getStyle();
            switch (style) {
                case "style1":
                    colorRightTitle = Color.parseColor("#706EC5");
                    break;
                case "style2":
                case "style3":
                    colorRightTitle = Color.parseColor("#ffffff");
                    break;
                default:
                    break;
            }

            commonTitle.setRightOperTitle(rightTitle, colorRightTitle);
            commonTitle.setRightClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    WebJsHelper.runJs(getActivity(), webView, "javascript:window.changeIntoReaded()");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            commonTitle.setRightOperTitle(rightTitle);
        }

    }

    /**
     * 加载页面和添加公共参数
     */
    public final void loadPageWithParams() {
        // The top-level JSON has two sections: "pub" holds the common request parameters and "pri"
        // holds extraParams with page-specific flags.
        HashMap map = new HashMap<>();
        map.put("pub", CommonParams.getPublicParams(getContext().getApplicationContext(), false));
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        // Most flags below use "1" for yes and "2" for no. shareSupport is the opposite: a
        // supported share gives "2" and an unsupported one gives "1".
        extraParams.put("shareSupport", ShortcutUtils.isShareSupported(getContext()) ? "2" : "1");
        boolean isLogin = ConfigStore.with(getContext()).isLoggedIn();
        extraParams.put("isLogin", isLogin ? "1" : "2");
        boolean vipOpen = ConfigStore.get().isVipOpen();
        boolean isDianJinVip = ConfigStore.get().isDianJinVip();
        // Either the VIP flag or the other membership flag from ConfigStore marks the user as VIP
        // to the page.
        if (vipOpen || isDianJinVip) {
            extraParams.put("isVip", "1");
        } else {
            extraParams.put("isVip", "2");
        }

        extraParams.put("sex", ConfigStore.with(getContext()).getSex() + "");
        extraParams.put("maxAward", AwardHelper.getInstance().getMaxAward() + "");

        // The user id is sent only when logged in and when AwardHelper returns a non-empty value.
        if (isLogin) {
            String uIdStr = AwardHelper.getUserIdParam(getContext(), isLogin);
            if (!TextUtils.isEmpty(uIdStr)) {
                extraParams.put("uId", uIdStr);
            }
        }


        boolean isOpenNotify = NotificationManagerCompat.from(AppConfig.getAppContext()).areNotificationsEnabled();
        extraParams.put("isOpenNotify", isOpenNotify ? "1" : "2");
        boolean hasShortcut =  ScreenUtils.hasShortcut();
        extraParams.put("isOpenShortCut", hasShortcut ? "1" : "2");
        extraParams.put("app_scheme", getResources().getString(R.string.single_scheme));
        extraParams.put("app_host", "calander_web");
        map.put("pri", extraParams);

        // The whole JSON is URL-encoded as UTF-8 so it can travel as one query value. If encoding
        // fails, the raw JSON is used and the error is only logged.
        String jsonStr = JsonUtils.toJson(map);
        try {

            ALog.logUrl("活动中心公共参数：jsonStr:" + jsonStr);
            jsonStr = URLEncoder.encode(jsonStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printException(e);
        }

        // currentUrl keeps the rewritten URL, so retries, plain reloads and tracking afterwards
        // use the version carrying this json value.
        currentUrl = UrlParamUtils.putParam(currentUrl, "json", jsonStr);


        if (!TextUtils.isEmpty(currentUrl)) {
            if (!currentUrl.startsWith("http://")
                    && !currentUrl.startsWith("file:///")
                    && !currentUrl.startsWith("https://")
                    && !currentUrl.startsWith("svn://")) {
                currentUrl = "http://" + currentUrl;
            }
        }

        ALog.logPage("url:  " + currentUrl);
        ALog.logUrl("url:  " + currentUrl);
        webView.loadUrl(currentUrl);
        // Mirrors the load into the analytics SDK's WebView tracking; the same pairing follows the
        // other loadUrl calls in this class.
        SensorsDataAutoTrackHelper.loadUrl2(webView, currentUrl);
    }

    @Override
    public void initData(View view) {
        if (!TextUtils.isEmpty(pageTitle)) {
            commonTitle.setTitle(pageTitle);
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The callback can arrive before the view is bound, so a null bar is ignored.
                if (progressBar == null) {
                    return;
                }
                int progress = newProgress;
                // Progress above 50 is drawn as full. For example, 30 shows 30 and 60 shows 100,
                // and the bar starts fading out only when the real value reaches 100.
                if (newProgress > 50) {//大于50%直接显示满进度
                    progress = 100;
                }

                if (progressBar.getVisibility() == View.GONE) {
                    showProgressBar();
                }
                progressBar.setProgress(progress);
                if (newProgress == 100) {
                    hideProgressBar();
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                ALog.logPage("onReceivedTitle=" + title);
                // A title is accepted only when it is non-empty, at most 50 characters long, not a
                // portal path and not the WebView's not-found title. Accepted titles update
                // pageTitle and the page-source tracking.
                if (!TextUtils.isEmpty(title) && title.length() <= 50 &&
                        !title.contains("/asg/portal/") && !"找不到网页".equals(title)) {
                    pageTitle = title;
                    ReadStatistics.trackPage("签到tab", pageTitle);
                    PageSourceHelper.syncTitle(getActivity());
                }

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this chooser request is handled, so the stored
                // callback must later receive a value from onActivityResult.
                fileChooser.openChooserWithParams(webView, filePathCallback, fileChooserParams);
                return true;
            }

            // These openFileChooser overloads override no public WebChromeClient method. Each only
            // stores the single-URI callback and opens the image picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                fileChooser.openChooserForUri(valueCallback);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                fileChooser.openChooserForType(valueCallback, acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                fileChooser.openChooserForTypes(valueCallback, acceptType, capture);
            }

        });
        // setDownloadListener replaces any listener set on this WebView before, including the
        // ViewDownloadListener set in initView.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                ALog.logUrl("onDownloadStart:url:" + url + " mime:" + mimetype + " contentDis:" + contentDisposition + " length:" + contentLength);
                //上报下载统计点
                HashMap<String, String> map = new HashMap<>();
                // The download event is reported before the URL is checked, so an empty URL is
                // still counted.
                map.put("sourceurl", webView.getUrl());
                map.put("downloadurl", url);
                map.put("downloadfiletype", mimetype);
                map.put("downloaddisposition", contentDisposition);
                StatAgent.getInstance().onEvent("webapkxz", map, "");

                if (TextUtils.isEmpty(url)) {
                    return;
                }
                String urlPrix = "";
                try {
                    // The part before "?" is tested separately so that "a.apk?x=1" is still
                    // recognised as an APK link.
                    if (url.contains("?")) {
                        urlPrix = url.split("[?]")[0];
                    }
                } catch (Exception e) {
                }
                String fileNameStr = "";


                // The name test also matches any path that merely ends in "apk", and the file name
                // is taken from the full URL.
                if ((!TextUtils.isEmpty(urlPrix) && urlPrix.endsWith("apk")) || url.endsWith("apk")) {
                    fileNameStr = FileUtils.getFileName(url);
                }

                if (!TextUtils.isEmpty(fileNameStr)) {
                    downloadApk(url, fileNameStr, true, contentLength);
                    return;
                }

                // If the MIME type is the Android package type, the name is forced to end in
                // ".apk": "setup" becomes "setup.apk" and "a.b.c" becomes "a.apk". Any other MIME
                // type downloads as a non-APK with the name derived inside downloadApk.
                if (!TextUtils.isEmpty(mimetype)) {
                    if ("application/vnd.android.package-archive".equals(mimetype)) {
                        fileNameStr = FileUtils.getFileName(url);
                        if (fileNameStr.contains(".")) {
                            String[] fileNameS = fileNameStr.split("[.]");
                            if (fileNameS != null && fileNameS.length > 0) {
                                fileNameStr = fileNameS[0] + ".apk";
                            }
                        } else {
                            fileNameStr = fileNameStr + ".apk";
                        }
                        downloadApk(url, fileNameStr, true, contentLength);
                        return;
                    }
                    downloadApk(url, fileNameStr, false, contentLength);
                    return;
                }

                // With no usable URL or MIME type, the name is whatever follows the first "=" of
                // Content-Disposition. For example, "attachment; filename=app.apk" gives
                // "app.apk", and only names ending in "apk" are downloaded.
                if (!TextUtils.isEmpty(contentDisposition) && contentDisposition.contains("filename")) {
                    String[] contentDispositionS = contentDisposition.split("=");
                    if (contentDispositionS != null && contentDispositionS.length > 0) {
                        fileNameStr = contentDispositionS[1];
                    }

                    if (!TextUtils.isEmpty(fileNameStr) && fileNameStr.endsWith("apk")) {
                        downloadApk(url, fileNameStr, true, contentLength);
                    }

                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (clearHistoryPending) {
                    clearHistoryPending = false;
                    webView.clearHistory();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (errorShown) {
                    defaultNoNetView.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                } else {
                    defaultNoNetView.setVisibility(View.GONE);
                }

                super.onPageFinished(view, url);
                // The user's nickname and avatar are pushed into every page that finishes loading.
                pushHeadCallback();
                ObservableWebView.reportPageEvent(url, "onPageFinished", null, null);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
                ALog.i("onPageStarted ");

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ALog.logWebView("MainSignFragment--onReceivedError description:" + description + " failingUrl:" + failingUrl);
                view.stopLoading();
                errorShown = true;
                WebJsHelper.runJs(getActivity(), webView, "javascript:document.body.innerHTML=\"\"");
                swipeRefreshLayout.setRefreshing(false);
                ObservableWebView.reportPageEvent(failingUrl, "onReceivedError", String.valueOf(errorCode), description);
                ReadStatistics.trackWebError("ReceivedError: " + errorCode + " " + description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                ALog.i("onReceivedSslError  error = " + error);
                handler.cancel();
                EventLog.logSslError(getContext(), currentUrl);
                ReadStatistics.trackWebError("ReceivedSslError ", error.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    ALog.logUrl("**************webUrl:" + url);
                    // A pack-price list link without a json parameter is opened in
                    // CenterDetailActivity instead of this tab.
                    if (!TextUtils.isEmpty(url) && url.contains("/asg/portal/packPrice/list.do")) {
                        if (TextUtils.isEmpty(Uri.parse(url).getQueryParameter("json"))) {
                            ReadStatistics.trackClick("签到tab");
                            CenterDetailActivity.show(getActivity(), url);
                            return true;
                        }
                    }

                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        errorShown = false;
                        view.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(view, url);
                    } else {
                        openUriIntent(url);
                    }
                    // Reaching the watch-award list records the named action in ConfigStore after
                    // the navigation is handled.
                    if (url.contains("asg/portal/watchaward/list.do?")) {
                        ConfigStore.with(getActivity()).markAction("user.today.luck.draw");
                    }
                    return true;
                } catch (Exception e) {
                    ALog.logDebug("Exception:" + e.toString());
                    // Returning false after an exception lets the WebView load the URL itself.
                    return false;
                }


            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                ALog.logWebView("MainSignFragment--shouldInterceptRequest " + url);
                return super.shouldInterceptRequest(view, url);
            }
        });

        // Only one helper is created, because the helper adds itself as a lifecycle observer in
        // its constructor.
        if (insetAdHelper == null) {
            insetAdHelper = new InsetAdHelper(this);
        }
    }

    @Override
    public void initView(View view) {
        if (getActivity() instanceof Main2Activity && view != null) {
            // The fragment's root uses the opposite fitsSystemWindows setting to the one
            // Main2Activity reports.
            view.setFitsSystemWindows(!((Main2Activity) getActivity()).isFitsSystemWindows());
        }

        commonTitle = view.findViewById(R.id.include_top_title_item);
        defaultNoNetView = view.findViewById(R.id.defaultview_nonet);
        progressBar = view.findViewById(R.id.progressbar_loading);
        swipeRefreshLayout = view.findViewById(R.id.swipe_container);

        webView = view.findViewById(R.id.webview_pullToRefreshWebView);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setDownloadListener(new ViewDownloadListener());
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy, int oldx, int oldy) {
                if (webView.getScrollY() == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        // Fixed title and web code for this tab; the title is replaced later by accepted page
        // titles.
        this.pageTitle = "福利中心";
        this.webCode = "1012";
        this.extraParams = new HashMap<>();
        this.extraParams.put("phoneNum", ScreenUtils.getPhoneNum(getContext()));
        webManager = new WebManager(this, webView);
        webManager.init();

        // Both start as the raw sign URL; only currentUrl is rewritten by the load that follows.
        this.currentUrl = UrlConfig.getSignUrl();
        this.lastUrl = currentUrl;

        EventLog.logEvent(this.getContext(), "a_center", null, 1L);


        loadPageWithParams();


        errorShown = false;
        swipeRefreshLayout.setEnabled(refreshEnabled);
        swipeRefreshLayout.setOnRefreshListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_orange_dark, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }

        //没有userId，多尝试获取一次
        if (TextUtils.isEmpty(ConfigStore.with(getContext()).getUserId())) {
            // One extra fetch is attempted when the client has no user id yet; the result is not
            // awaited here.
            PvTracker.getInstance().fetchUserId(getContext(), null);
        }
        // Must come after getActivity() is available, because the receiver is registered on the
        // activity and stays until onDestroy.
        registerShareReceiver(getActivity());

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    /**
     * 头像传递给 用户的方法
     */
    public final void pushHeadCallback() {

        // Runs after each page finishes and passes nickname and avatar URL to the page's
        // headCallBack. Null values become empty strings, nothing is sent when both are empty, and
        // exceptions are only logged.
        try {
            if (webView == null) {
                return;
            }
            String nickName = ConfigStore.with(getContext()).getNickName();
            String headimgUrl = ConfigStore.with(getContext()).getHeadImgUrl();

            if (nickName == null) {
                nickName = "";
            }

            if (headimgUrl == null) {
                headimgUrl = "";
            }
            if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(headimgUrl)) {
                return;
            }

            WebJsHelper.runJs(getActivity(), webView, "javascript:headCallBack('" + nickName + "','" + headimgUrl + "')");
        } catch (Exception e) {
            ALog.printException(e);
        }

    }

    /**
     * Called for the back key. If the WebView has history, the sign-in notification mode returns
     * to the main screen unless this is the sign web id. The sign-active page rebuilds the whole
     * page with cleared history, and any other page goes back one step.
     */
    public void handleBack() {
        if (webView != null && webView.canGoBack()) {
            if (webManager.isSignInNOtify) {
                if (!isSignWebId()) {
                    PageNavigator.backToMain(getActivity());
                }
                finish();
                hideKeyboard(webView);
                return;
            }
            String url = webView.getUrl();
            ALog.logDebug("url---->" + url);
            if (!TextUtils.isEmpty(url) && url.contains("h5/sign/sign-active.html")) {
                this.clearHistoryPending = true;
                // Clears history after reloading, so a later back press from the rebuilt page does
                // not walk through the old pages.
                loadPageWithParams();
            } else {
                webView.goBack();
                // goBack completes asynchronously, so the title is read 500 ms later, when the
                // previous page's title is likely to be available. An empty title leaves the bar
                // unchanged.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String title = webView.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            commonTitle.setTitle(title);
                        }
                    }
                }, 500);

            }
        } else {
            if (!isSignWebId()) {
                getActivity();
            }
            finish();
            hideKeyboard(webView);
        }
    }

    /**
     * Opens the system installer for a file. Android N and later need a FileProvider content URI
     * under "<package>.fileprovider" plus a read-URI grant; older versions take a plain file URI.
     * A null activity does nothing.
     */
    public final void installApk(Activity activity, File file) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FileChooserHelper.REQUESTCODE) {
            fileChooser.handleActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 10104 || requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        }
    }

    public void reportPageView(String url) {
        // Sends a page view with the web code, when set, plus the URL fields LogMapHelper adds.
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(webCode)) {
            map.put("web", webCode);
        }

        map = LogMapHelper.withUrl(map, url);
        StatAgent agent = StatAgent.getInstance();
        agent.logPv(getName(), map, null);
    }

    /**
     * Called on resume. A pending refresh rebuilds the parameters. Otherwise the page is reloaded
     * from a fresh sign URL when the WebView is blank or the configured URL has changed, and a
     * plain reload keeps the existing json value.
     */
    public final void reloadIfUrlChanged() {
        if (webView == null) {
            return;
        }
        if (refreshPending) {
            loadPageWithParams();
            refreshPending = false;
        } else {
            String newUrl = UrlConfig.getSignUrl();
            // lastUrl and newUrl are both raw URLs, so the json parameter added to currentUrl does
            // not affect this comparison.
            if (TextUtils.isEmpty(webView.getUrl()) || "about:blank".equals(webView.getUrl()) || !lastUrl.equals(newUrl)) {
                currentUrl = newUrl;
                lastUrl = currentUrl;
                loadPageWithParams();

            } else {
                webView.reload();
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The retry button clears the error flag and reloads only when a URL exists. Every click
        // is passed to the analytics tracker after the switch.
        switch (v.getId()) {
            case R.id.center_detail_framelayout_content:
                finish();
                break;
            case R.id.button_online_error_retry:
                if (!TextUtils.isEmpty(currentUrl)) {
                    errorShown = false;
                    webView.setVisibility(View.VISIBLE);
                    webView.reload();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterShareReceiver();
        if (webManager != null) {
            webManager.destory();
        }
        EventBusUtils.unregister(this);
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);

        String messageType = message.getType();
        int requestCode = message.getRequestCode();
        Bundle bundle = message.getBundle();
        switch (requestCode) {
            case 30028:
                if ("CenterDetailActivity".equals(messageType)) {
                    // Reloading with clearHistoryPending set makes the refreshed page the only
                    // history entry.
                    this.clearHistoryPending = true;
                    loadPageWithParams();
                }

                break;

            case 30029:
                if (TextUtils.equals("CenterDetailActivity", messageType)) {
                    // Passes status 20 to the page's taskCallback.
                    callTaskCallback(20);
                }
                break;
            case 500005:
                // Opens the reader at the catalogue position carried in the bundle; a missing
                // bundle or catalogue shows an error toast instead.
                if (getClass().getName().equals(messageType)) {
                    if (bundle == null) {
                        ToastUtils.showRes(R.string.chapter_list_error);
                        return;
                    }

                    CatelogInfo catelogInfo = (CatelogInfo) bundle.getSerializable("catelog_info");
                    if (catelogInfo == null) {
                        ToastUtils.showRes(R.string.chapter_list_error);
                        return;
                    }
                    catelogInfo.openFrom = "com.ishugui.recommend";
                    ReaderUtils.intoReader(getActivity(), catelogInfo, catelogInfo.currentPos);
                }

                break;
            case 400002:
                if (TextUtils.equals("type_login_success_refresh_webpage", messageType)) {
                    loadPageWithParams();
                }
                break;
            case 410020:
                if (insetAdHelper != null) {
                    ALog.logTag("adListener", "insetAd 签到成功");
                    // This event asks the ad helper to show or load its interstitial, subject to
                    // all the checks in tryShowAd.
                    insetAdHelper.tryShowAd();
                }
                break;
            case 500006:
                if (getClass().getName().equals(messageType)) {   //finish掉当前页面
                    finish();
                }

                break;
            default:
                break;

        }
    }

    @Override
    public void onPause() {
        // Pauses the WebView's own processing. Any Throwable from the WebView is swallowed so the
        // pause always completes.
        super.onPause();
        paused = true;
        try {
            if (webView != null) {
                webView.onPause();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onRefresh() {
        if (refreshPending) {
            loadPageWithParams();
            refreshPending = false;
        } else {
            if (!"about:blank".equals(webView.getUrl())) {
                webView.reload();
            } else {
                if (errorShown) {
                    webView.loadUrl(currentUrl);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, currentUrl);
                }
            }
        }
        // A 4000 ms timeout stops the spinner in case no load finishes; onPageFinished normally
        // stops it first.
        Handler mHandler = new Handler(Looper.myLooper());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 4000);

    }

    public boolean isTuiChannel() {
        // Always false in this class, so onResume takes the page-source branch for the centre
        // page.
        return false;
    }

    @Override
    public void onResume() {
        if (isTuiChannel()) {
            PageSourceHelper.enterPage("get_tui", LogMapHelper.withUrl(null, currentUrl), null);
        } else {
            // A new page entry is created only when none is current; otherwise the existing
            // entry's URL fields are updated.
            if (PageSourceHelper.currentPage == null) {
                PageSourceHelper.enterPage("CenterDetai", LogMapHelper.withUrl(null, currentUrl), null);
            } else {
                PageSourceHelper.updatePage(LogMapHelper.withUrl(null, currentUrl));
            }
        }
        super.onResume();
        if (awardPending) {
            awardPending = false;
            triggerAwardTask();
        }
        reportPageView(currentUrl);
        // This reload can run in the same resume as reloadIfUrlChanged below, since the two checks
        // are independent.
        if (needReload && paused && !clearHistoryPending && webView != null) {
            ALog.logDebug("isReload");
            loadPageWithParams();
        }

        if (!firstResume) {
            if (this.webView != null) {
                if (this.resumeRefresh) {
                    this.reloadIfUrlChanged();
                }

                // Reset here so a one-off setResumeRefresh(false) affects only the current resume.
                this.resumeRefresh = true;
                // Notifies the page through a script URL built by WebScriptUtils that calls the
                // page's onResume function.
                String script = WebScriptUtils.prefix + WebScriptUtils.buildCall("onResume", "");
                webView.loadUrl(script);
                SensorsDataAutoTrackHelper.loadUrl2(webView, script);
            }

            ReadStatistics.trackPage("签到tab", pageTitle);
        } else {
            firstResume = false;
        }

        // Resumes the WebView and hides any open keyboard; Throwables are swallowed here too.
        try {
            if (webView != null) {
                webView.onResume();
            }
            hideKeyboard(webView);
        } catch (Throwable e) {
        }

    }


    /**
     * 注册微信广播
     *
     * @param activity
     */
    public void registerShareReceiver(final Activity activity) {
        // The receiver handles share results sent as a broadcast. The err_code extra selects which
        // event is logged, and only success or an unknown code goes on to the reward check and
        // page callback.
        this.shareReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                if (intent != null) {
                    // A missing extra gives -1, which falls to the default branch and goes on like
                    // a success.
                    int errCode = intent.getIntExtra("err_code", -1);
                    ALog.logShare("registerBroadcastReceiver: onReceive,errCode:" + errCode);
                    switch (errCode) {
                        case 0:
                            if (signShareType == shareType) {
                                EventLog.logEvent(context, "sign_share_weChat_success", null, 1L);
                            } else {
                                EventLog.logEventId(context, "e202");
                            }
                            break;
                        // Cancel and failure return after logging, so the page is not told about
                        // them.
                        case 1:
                            if (signShareType == shareType) {
                                EventLog.logEvent(context, "sign_share_weChat_cancle", null, 1L);
                            } else {
                                EventLog.logEventId(context, "e204");
                            }
                            return;
                        case 2:
                            if (signShareType == shareType) {
                                EventLog.logEvent(context, "sign_share_weChat_fail", null, 1L);
                            } else {
                                EventLog.logEventId(context, "e203");
                            }
                            return;


                        default:
                            break;
                    }
                }

                // Success on the share-result action checks the task reward and calls the page's
                // shareCallBack.
                if (action.equals("wechate.call.back.state.broadcast")) {// 微信分享回掉成功
                    ALog.logShare("registerBroadcastReceiver: onReceive centerDetailShareAward");
                    checkRefreshHint(activity, shareContent);
                    WebJsHelper.runJs(activity, webView, "javascript:window.shareCallBack()");
                }
            }
        };

        ALog.logShare("registerBroadcastReceiver");
        IntentFilter filter = new IntentFilter();
        filter.addAction("wechate.call.back.state.broadcast");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registered on the host activity, not the application context; unregisterShareReceiver
        // removes it from the same activity.
        this.getActivity().registerReceiver(shareReceiver, filter);
    }

    public void markRefreshPending() {
        // Defers the parameter rebuild to the next pull-to-refresh or resume refresh.
        this.refreshPending = true;
    }

    public void setShareInfo(String shareContent, int shareType) {
        // Type 0 maps to reward label "11" and stores 0 as shareType. A positive type becomes its
        // own label, and shareType takes signShareType, so sign-specific events are logged. A
        // negative type changes only shareContent.
        this.shareContent = shareContent;
        if (shareType == 0) {
            this.shareLabel = "11";
            this.shareType = shareType;
        } else if (shareType > 0) {
            this.shareLabel = shareType + "";
            this.shareType = signShareType;
        }
    }

    public void setResumeRefresh(boolean resumeRefresh) {
        // Setting false skips the reloadIfUrlChanged call of the next non-first onResume only.
        this.resumeRefresh = resumeRefresh;
    }

    @Override
    public void setListener(View view) {
        // Stores the last touch positions in touchPoints as down x, down y, up x and up y.
        // Returning false leaves the event to the WebView.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchPoints[0] = event.getX();
                        touchPoints[1] = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        touchPoints[2] = event.getX();
                        touchPoints[3] = event.getY();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        defaultNoNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry from the no-network view reloads an existing page, or loads currentUrl
                // when the WebView is empty or blank.
                if (!TextUtils.isEmpty(currentUrl)) {
                    errorShown = false;
                    webView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(webView.getUrl()) && !"about:blank".equals(webView.getUrl())) {
                        webView.reload();
                    } else {
                        webView.loadUrl(currentUrl);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, currentUrl);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view.findViewById(R.id.share_wx).setOnClickListener(this);
        view.findViewById(R.id.share_pyq).setOnClickListener(this);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down phase of back is acted on. Returning false also leaves the key
                // unconsumed for other listeners.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (i == KeyEvent.KEYCODE_BACK) {
                    MainSignFragment.this.handleBack();
                }
                return false;
            }
        });
    }


    public void showProgressBar() {
        // Fades the bar in over 200 ms; onProgressChanged calls this only when the bar is GONE.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(200);
        progressBar.startAnimation(alphaAnimation);
        progressBar.setVisibility(View.VISIBLE);

    }

    public void setRightRuleAction(final String rightTitle, final String url) {
        // Sets the right-hand title and makes it open the rules URL in CenterDetailActivity with
        // that title.
        setRightTitle(rightTitle);
        commonTitle.setRightClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Cleared so that returning from the rules page does not trigger the needReload
                // reload in onResume.
                needReload = false;
                ReadStatistics.trackClick("签到tab 签到规则");
                Intent intent = new Intent(getActivity(), CenterDetailActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("notiTitle", rightTitle);
                startActivity(intent);
                IssActivity.showActivity(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void callTaskCallback(int status) {
        // The status is inserted into the script unquoted, so callers must pass an integer.
        WebJsHelper.runJs(getActivity(), webView, "javascript:window.taskCallback(" + status + ")");

    }

    /**
     * 取消注册微信广播
     */

    public final void unregisterShareReceiver() {
        // Exceptions from unregistering are ignored and the field is always cleared, so a second
        // call does nothing.
        if (shareReceiver != null) {
            try {

                this.getActivity().unregisterReceiver(shareReceiver);
            } catch (Exception e) {
            }

            shareReceiver = null;
        }
    }

    /**
     * Reports the task to the server on a worker thread. Only a status of "0" triggers a reload,
     * posted to the WebView because the load must run on the UI thread. Exceptions only log their
     * message.
     */
    public void checkAwardStatus(final Context context, final String type) {
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PublicBean publicBean = BookDbHelper.getInstance(context).doTask(type, null, "2");

                    if (publicBean != null && publicBean.publicBean != null && "0".equals(publicBean.publicBean.getStatus())) {
                        if (webView != null) {
                            webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadPageWithParams();
                                }
                            });
                        }

                    }

                } catch (Exception e) {
                    ALog.d(e.getMessage());
                }

            }


        });


    }

    /**
     * Shows an interstitial ad for this fragment. It loads on demand and shows only while the
     * fragment is resumed, within five seconds of resuming, after sign-in, outside VIP, when the
     * ad position is supported and when the configured exposure interval has passed.
     */
    public class InsetAdHelper implements LifecycleObserver {
        public Fragment fragment;
        public InsetAdView adView;
        public long lastResumeTime;

        public InsetAdHelper(Fragment fragment) {
            this.fragment = fragment;
            // Registering here makes onResume and onStop below follow the fragment lifecycle
            // without any other call.
            fragment.getLifecycle().addObserver(this);
        }

        public final InsetAdConf getInsetAdConf() {
            // Reads the ad configuration JSON stored in ConfigStore and parses it on each call.
            String resp = ConfigStore.get().getString(ConfigStore.KEY_INSET_AD_CONF);
            return InsetAdConf.parseJson(resp);
        }

        /**
         * Compares whole seconds since the last recorded show with the configured interval. For
         * example, 90 s since the last show against an interval of 120 gives false. With no stored
         * time the default of 0 makes the gap huge, so a first show passes, while a missing config
         * always blocks.
         */
        public final boolean isExposureIntervalPassed() {
            InsetAdConf insetAdConf = getInsetAdConf();
            if (insetAdConf == null) {
                ALog.logTag("adListener", "insetAd insetAdConf 未配置");
                return false;
            }
            long lastExposureIntervalTime = ConfigStore.get().getLong(ConfigStore.KEY_INSET_AD_LAST_SHOW, 0L);
            long currentTime = System.currentTimeMillis();
            long dif = (currentTime - lastExposureIntervalTime) / 1000;
            boolean intervalPassed = dif > insetAdConf.exposureInterval;
            if (!intervalPassed) {
                ALog.logTag("adListener", "insetAd 两次显示间隔=" + dif + "s 不足：" + insetAdConf.exposureInterval);
            }
            return intervalPassed;
        }

        public final void loadInsetAd() {
            // One view is reused across calls until onADClose destroys it and clears the field.
            if (adView == null) {
                adView = new InsetAdView();
            }
            ALog.logTag("adListener", "insetAd loadInsetAd insetAd:" + adView.toString());
            adView.load(fragment.getActivity(), new InsetAdListener() {
                @Override
                public void onADShow(String posId, String adId) {
                    // The show time is stored here and read by isExposureIntervalPassed to space
                    // out later shows.
                    ConfigStore.get().putLong(ConfigStore.KEY_INSET_AD_LAST_SHOW, System.currentTimeMillis());
                    reportAdEvent(adId, "1");
                }

                @Override
                public void onADClick(String posId, String adId) {
                    reportAdEvent(adId, "2");
                }


                @Override
                public void onADClose(String posId, String adId) {
                    reportAdEvent(adId, "6");
                    // Dropping the closed view makes the next tryShowAd create and load a fresh
                    // one.
                    if (adView != null) {
                        adView.destroy();
                        adView = null;
                    }
                }

                @Override
                public void onADFail(String posId, String adId, String reason) {
                    reportAdEvent(reason, "5");
                }

                @Override
                public void onLoad(String posId, String posType) {
                    reportAdEvent(posId, "0");
                }

                @Override
                public void onLoaded(String s, String s1, InsetAdHandler confirmDialogHandler) {
                    // A load that finishes while the fragment is not resumed is kept; the next
                    // ON_RESUME calls tryShowAd, which finds it loaded.
                    if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        ALog.logTag("adListener", "insetAd onLoaded show");
                        tryShowAd();
                    }
                    reportAdEvent(s, "9");
                }
            });
        }

        public void reportAdEvent(String adId, String actionType) {
            // Every ad event is logged under the same fixed page and type arguments; only the id
            // and action code vary.
            StatAgent.getInstance().logAd("shelf", actionType, adId, "4");
        }

        /**
         * Returns in order for VIP users, an unsupported position 32 and a short interval. A
         * loaded view is shown only if all later checks pass, a loading view is left alone, and
         * otherwise a load starts.
         */
        public final void tryShowAd() {

            boolean vipOpen = ConfigStore.get().isVipOpen();

            if (vipOpen || ConfigStore.get().isDianJinVip()) {
                return;
            }

            if (!AdManager.getInstance().isSupportAdByPosition(32)) {
                ALog.logTag("adListener", " InsetAd adPosition 不支持");
                return;
            }

            if (!isExposureIntervalPassed()) {
                return;
            }
            if (adView != null && adView.isLoaded()) {
                if (fragment.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    return;
                }

                long resumeTime = getActiveTime();

                // More than 5000 ms since the last resume skips the show and reports action "15".
                // For example, an ad loaded 3 s after resuming is shown, but one loaded 7 s after
                // is not.
                if (resumeTime > 5 * 1000) {
                    reportAdEvent(AdManager.getInstance().getAdIdByPosition("DZJH", 32), "15");
                    return;
                }

                // Without a completed sign-in the loaded ad is kept but not shown.
                if (!ConfigStore.get().hasSignedIn()) {
                    ALog.logTag("adListener", "insetAd onLoaded show after sign");
                    return;
                }

                ALog.logTag("adListener", "insetAd show");
                adView.show();
                return;
            } else if (adView != null && adView.isLoading()) {
                return;
            }

            loadInsetAd();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            ALog.logTag("adListener", "insetAd onStop");
            if (adView != null) {
                adView.destroy();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // The resume time drives getActiveTime, so the five-second window restarts on every
            // resume.
            lastResumeTime = System.currentTimeMillis();
            ALog.logTag("adListener", "insetAd onResume");
            tryShowAd();
        }

        /**
         * Milliseconds since the last ON_RESUME; it is 0-based from the epoch until a resume has
         * been seen.
         */
        public final long getActiveTime() {
            long currentTime = System.currentTimeMillis();
            long dif = currentTime - lastResumeTime;
            ALog.logTag("adListener", "insetAd loadInsetAd activeTime:" + dif);
            return dif;
        }
    }

    /**
     * Keeps the WebView's pending file-upload callback, either the array form from
     * onShowFileChooser or the single-URI form. It delivers one result for the callback through
     * onActivityResult.
     */
    public class FileChooserHelper {

        /**
         * Request code passed to startActivityForResult; onActivityResult uses it to route results
         * here.
         */
        public static final int REQUESTCODE = 10000;
        public ValueCallback<Uri> uriCallback;
        public ValueCallback<Uri[]> uriArrayCallback;

        public FileChooserHelper() {

        }


        /**
         * Gives no result when the picker was cancelled or returned no data. The array callback
         * takes priority, and each callback is cleared after use so it receives exactly one value.
         */
        public void handleActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUESTCODE) {
                return;
            }

            try {
                if (fileChooser.uriCallback == null && fileChooser.uriArrayCallback == null) {
                    return;
                }

                // A cancelled picker still delivers null, which completes the page's pending
                // request.
                Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
                if (uriArrayCallback != null) {
                    handleLollipopResult(requestCode, resultCode, data);
                } else {
                    if (uriCallback != null) {
                        uriCallback.onReceiveValue(result);
                        uriCallback = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void handleLollipopResult(int requestCode, int resultCode, Intent data) {
            try {
                if (requestCode == REQUESTCODE) {
                    if (uriArrayCallback == null) {
                        return;
                    }

                    Uri[] costomResults = null;
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();

                        if (clipData != null) {
                            costomResults = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                costomResults[i] = item.getUri();
                            }
                        }

                        if (dataString != null) {
                            costomResults = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    uriArrayCallback.onReceiveValue(costomResults);
                    uriArrayCallback = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Accept types and chooser parameters are ignored; the page always gets the image picker.
         */
        public boolean openChooserWithParams(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
            uriArrayCallback = filePathCallback;
            launchImagePicker();
            return true;
        }

        /**
         * The three single-URI entry points only store the callback and differ in the accept type
         * and capture arguments, which are not used.
         */
        public void openChooserForUri(
                ValueCallback<Uri> uploadMsg) {
            uriCallback = uploadMsg;
            launchImagePicker();

        }

        public void openChooserForType(ValueCallback uploadMsg, String acceptType) {
            uriCallback = uploadMsg;
            launchImagePicker();

        }

        public void openChooserForTypes(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
            uriCallback = uploadMsg;
            launchImagePicker();
        }

        /**
         * invoking the default image picker of the system.
         */
        public void launchImagePicker() {

            // Asks for any openable image through the system chooser. The result comes back to the
            // fragment's onActivityResult with REQUESTCODE.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(
                    Intent.createChooser(i, "Image Chooser"), REQUESTCODE);

        }
    }


    /**
     * Hands a download URL to whichever app handles ACTION_VIEW for it; no file is stored by this
     * listener.
     */
    public class ViewDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }
    }

}
