/*
 * Builds the request parameters for a book-reading client's server API, signs them and sends them
 * over HTTP. Each POST method combines a common map from getCommParams, filled from preferences
 * and device data, with a body map of its own fields, and posts the result through
 * sendPostRequest, usually via requestApi. Three signers are used: commonSign digests the sorted
 * common map into sign, buildKeySign digests body fields plus four identity values into key_sign,
 * and getSignByPriParams chains an existing sign with the body and replaces it. A signature must
 * be computed after the last put it should cover. sendPostRequest checks network and preference
 * gates, then times each call that passes them, writes a debug log file named from the static
 * PACKAGE_NAME and reports to RequestMonitor.
 */
package com.tormedex.net;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.dz.lib.utils.ALog;
import com.tormedex.bean.RegisterParameter;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.ChapterErrorBeanInfo;
import com.tormedex.database.bean.HttpCacheInfo;
import com.tormedex.pay.mapping.UtilDzpay;
import com.iss.httpclient.core.HttpRequestException;

import utils.AppUtils;
import utils.ClientAgent;
import utils.DateUtils;
import utils.DbUtils;
import utils.DeviceUtils;
import utils.FileUtils;
import utils.ImeiUtils;
import utils.LoginUtils;
import utils.NetworkUtils;
import utils.RequestMonitor;
import utils.SignUtils;
import utils.UserPreferences;
import utils.VersionUtils;

import pay.AppSign;
import pay.PaySupport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import core.HttpEngine;
import core.TaskExecutor;

import codec.UrlParams;

import org.json.JSONArray;
import org.json.JSONObject;

import app.AppInfo;

import stats.EventLogger;
import stats.StatsUtils;

import urls.UrlConfig;

public class IshuguiRequest {
    /**
     * Application context captured by the constructor and passed to the preference, device and
     * signing helpers that the instance methods call.
     */
    public Context context;
    /**
     * Process-wide and rewritten by each constructor call; writeLog builds its log file name from
     * it, so until an instance is constructed the field keeps its initial value.
     */
    public static String PACKAGE_NAME = "";

    /**
     * Only the application context is stored, so this long-lived helper does not hold on to an
     * Activity; the package name is also normalised into PACKAGE_NAME for log file names.
     */
    public IshuguiRequest(Context context) {
        this.context = context.getApplicationContext();
        PACKAGE_NAME = DeviceUtils.getPackageName(context);
        if (PACKAGE_NAME != null) {
            // Dots become hyphens, so a package such as com.a.b is stored as com-a-b; a null
            // package name skips this step and leaves the field null.
            PACKAGE_NAME = PACKAGE_NAME.replace("", "").replace(".", "-");
        }

    }

    /**
     * 获取公共参数
     */
    public static HashMap<String, String> buildCommParams(Context context, boolean decideSign) {
        // Static variant of the common parameters, usable without an instance. It overlaps
        // getCommParams but URL-encodes model and brand and adds payment fields such as
        // supportList and sign. Keys collect into a fresh map, and the signature, when requested,
        // is computed only after every other put so that it covers them.
        HashMap<String, String> commParams = new HashMap<>();

        String ishuguiVersion = VersionUtils.getVersionName(context);
        String userId = UserPreferences.getInstance(context).getUserId();



        commParams.put("version", valueOrDefault(VersionUtils.getVersionName(context), ""));

        // The phone number is added only when the payment helper returns a non-empty value;
        // otherwise the key is absent rather than empty.
        String mobile = UtilDzpay.getDefault().getPhoneNum(context);
        if (!TextUtils.isEmpty(mobile)) {
            commParams.put("", mobile);
        }

        // Payment support ids are joined with a comma before each item, so a list of a and b gives
        // ,a,b and an empty list leaves params at its initial value.
        ArrayList<String> list = PaySupport.getSupportList();
        String params = "";
        for (int i = 0; i < list.size(); i++) {
            params += "," + list.get(i);
        }
        commParams.put("supportList", params);
        // This app signature only holds the sign slot: commonSign skips any key named sign when
        // building its digest and then overwrites it, so with decideSign true the value sent is
        // the digest, not this one.
        commParams.put("sign", AppSign.getSign(context));



        commParams.put("apiVersion", valueOrDefault(ishuguiVersion, ""));
        commParams.put("userId", valueOrDefault(userId, ""));
        commParams.put("channelCode", valueOrDefault(DeviceUtils.getChannel(context), ""));
        commParams.put("channelFee", valueOrDefault(UserPreferences.getInstance(context).getChannelFee(), ""));
        commParams.put("appCode", valueOrDefault(AppUtils.getAppCode(context), ""));
        // urlEncode returns its input unchanged on failure, so a null model stays null, which
        // valueOrDefault then turns into the default.
        commParams.put("model", valueOrDefault(urlEncode(DeviceUtils.getModel()), ""));
        // Width and height are concatenated with no separator, so a 1080 by 1920 screen is sent as
        // 10801920.
        commParams.put("screen", valueOrDefault(DeviceUtils.getScreenWidth(context) + "" + DeviceUtils.getScreenHeight(context), ""));
        commParams.put("", valueOrDefault(DeviceUtils.getDensityDpi(), ""));
        commParams.put("pname", valueOrDefault(DeviceUtils.getPackageName(context), ""));
        commParams.put("", valueOrDefault(NetworkUtils.getNetworkType(context), ""));

        // The login flag is put only when the login SDK is both enabled and ready; in any other
        // case the key is left out.
        if (AppUtils.isLoginSdkEnabled()) {
            if (AppUtils.isLoginSdkReady()) {
                commParams.put("", "1");
            }
        }
        commParams.put("dzPaySupport", "2");
        // The client agent is added only when an instance exists and its agent text is non-empty.
        ClientAgent deviceInfo = ClientAgent.getInstance(context);
        if (deviceInfo != null) {
            if (!TextUtils.isEmpty(deviceInfo.getAgent())) {
                commParams.put("clientAgent", "" + deviceInfo.getAgent());
            }
        }
        commParams.put("brand", valueOrDefault(urlEncode(DeviceUtils.getBrand()), ""));

        // The device id is put without valueOrDefault, so a null here stays null, and commonSign
        // would append it as the text null.
        commParams.put("deviceId", RegisterParameter.getDeviceId(context));

        commParams.put("", "1");
        commParams.put("subPline", "2");
        commParams.put("utdid", valueOrDefault(DeviceUtils.getUtdid(AppInfo.getAppContext()), ""));
        commParams.put("", "126");
        commParams.put("launch_from", AppInfo.launchFrom);
        commParams.put("oaid", valueOrDefault(DeviceUtils.getOaid(), ""));

        // The activation code is optional and appears only when one is stored; addAcCode applies
        // the same rule to other maps.
        String acCode = UserPreferences.getInstance().getAcCode();
        if (!TextUtils.isEmpty(acCode)) {
            commParams.put("acCode", acCode);
        }

        // Ads count as suppressed when the user closed them or is ad-free.
        boolean support_show_ad = UserPreferences.getInstance().isAdClosed() || UserPreferences.getInstance().isAdFree();
        // Video ads count as supported only when AdManager reports position 19 available and ads
        // are not suppressed.
        boolean is_support_ad = com.dz.ad.AdManager.getInstance().isAdAvailableByPosition(19) && !support_show_ad;
        // When ads are supported the value is empty; otherwise it is 0 if AdManager.isSupportAd()
        // is true and -1 if not. For example, an ad-free user makes is_support_ad false, so the
        // value is 0 or -1 depending on isSupportAd.
        commParams.put("is_support_ad_video", !is_support_ad ? com.dz.ad.AdManager.getInstance().isSupportAd() ? "0" : "-1" : "");


        // Signing is last on purpose: any key put after commonSign would still be sent but would
        // not be covered by the digest.
        if (decideSign) {
            commonSign(commParams);
        }

        return commParams;
    }


    /**
     * 获取基础参数
     */
    public static HashMap<String, String> getBaseParams(Context context) {
        // Minimal parameter set of build and channel identity; it is not passed through
        // commonSign, only stamped by addAppSign.
        HashMap<String, String> params = new HashMap<>();

        String ishuguiVersion = VersionUtils.getVersionName(context);

        params.put("version", valueOrDefault(ishuguiVersion, ""));
        params.put("channelCode", valueOrDefault(DeviceUtils.getChannel(context), ""));
        params.put("pname", valueOrDefault(DeviceUtils.getPackageName(context), ""));
        params.put("appCode", valueOrDefault(AppUtils.getAppCode(context), ""));
        params.put("", "126");

        // addAppSign mutates and returns the same map, so the caller receives this map with
        // appSign and supportLoginWay added.
        return addAppSign(context, params);
    }



    /**
     * 添加参数
     */
    public static HashMap<String, String> addAppSign(Context context, HashMap<String, String> params) {
        // Null input yields null rather than a new map, so callers chaining this must check the
        // result.
        if (params == null) {
            return null;
        }

        params.put("appSign", AppSign.getSign(context));

        String isSupportGuestLoginId = LoginUtils.getLoginWays();
        params.put("supportLoginWay", isSupportGuestLoginId);

        return params;
    }

    /**
     * Adds the stored activation code to an existing map in place and returns it; with no stored
     * code the map is returned untouched, and a null map returns null.
     */
    public static HashMap<String, String> addAcCode(HashMap<String, String> params) {
        if (params == null) {
            return null;
        }

        String acCode = UserPreferences.getInstance().getAcCode();
        if (!TextUtils.isEmpty(acCode)) {
            params.put("acCode", acCode);
        }
        return params;
    }

    /**
     * Treats both null and the empty string as missing and returns the default for either; with
     * the empty default used throughout this class, a null value never reaches a map through this
     * helper.
     */
    public static String valueOrDefault(String value, String def) {
        return TextUtils.isEmpty(value) ? def : value;
    }

    /**
     * Body signature chained onto an earlier one. The callers pass the sign already produced by
     * commonSign as appCode; this method prepends it to the sorted body string, digests the whole,
     * and the callers then replace sign in the common map with the result. Unlike commonSign it
     * filters no keys and adds no trailing ampersand.
     */
    public final String getSignByPriParams(HashMap<String, Object> map, String appCode) {
        String tempSign = appCode;
        List keys = new ArrayList();
        for (String key : map.keySet()) {
            keys.add(key);
        }

        // Ordering uses String.compareTo, so it is by UTF-16 code unit and case-sensitive: a key
        // starting with an uppercase letter sorts before any lowercase one.
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String str1, String str2) {
                return str1.compareTo(str2);
            }
        });

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < keys.size(); i++) {
            String key = (String) keys.get(i);
            Object value = map.get(key);
            String valueString = "";
            // Only String and ArrayList values are rendered; any other type, such as an Integer or
            // a List that is not an ArrayList, contributes key= with an empty value.
            if (value instanceof String) {
                valueString = (String) value;
            } else if (value instanceof ArrayList) {
                JSONArray array = new JSONArray();
                ArrayList str = (ArrayList) value;
                if (str != null && str.size() > 0) {
                    for (int j = 0; j < str.size(); j++) {
                        array.put(str.get(j));
                    }
                }
                valueString = array.toString();
            }
            // The last pair gets no ampersand: with prefix S and body a=1, b=2 the digested text
            // is Sa=1&b=2.
            if ((keys.size() - 1) == i) {
                buffer.append(key);
                buffer.append("=");
                buffer.append(valueString);
            } else {
                buffer.append(key);
                buffer.append("=");
                buffer.append(valueString);
                buffer.append("&");
            }
        }

        String newTempSign = buffer.toString();

        tempSign += newTempSign;

        ALog.debug("IshuguiRequest->getSignByPriParams signString:" + tempSign);
        String finalSign = SignUtils.digest(tempSign);

        ALog.debug("IshuguiRequest->getSignByPriParams finalSignString:" + finalSign);

        return finalSign;
    }

    /**
     * Signs a flat string map in place: it skips empty keys, the sign key itself and the location
     * keys, sorts the rest, joins them as key=value& with a trailing ampersand, digests that text
     * and writes it to sign. Because sign is excluded, signing an already signed map again gives
     * the same digest as long as no other value changed.
     */
    public static void commonSign(Map<String, String> dataMap) {
        List<String> keys = new ArrayList<>();
        for (String key : dataMap.keySet()) {
            // Empty keys are dropped here, so entries stored under an empty key never reach the
            // digest.
            if (!TextUtils.isEmpty(key)) {
                // province, address and city are skipped as well, so their values can change, for
                // example through URL-encoding, without changing the signature.
                if (!"sign".equals(key)) {
                    //过滤掉这个三个字段
                    if (TextUtils.equals(key, "province") || TextUtils.equals(key, "address")) {
                        continue;
                    }
                    if (TextUtils.equals(key, "city")) {
                        continue;
                    }

                    keys.add(key);
                }
            }
        }

        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String str1, String str2) {
                return str1.compareTo(str2);
            }
        });

        StringBuffer buffer = new StringBuffer();
        for (String key : keys) {

            // StringBuffer appends a null value as the text null, so a key present with a null
            // value is still signed. Example: b=2 and a=1 give a=1&b=2& before digesting.
            String value = dataMap.get(key);
            buffer.append(key);
            buffer.append("=");
            buffer.append(value);
            buffer.append("&");
        }
        String temp = buffer.toString();
        temp = temp + "";
        ALog.debug("IshuguiRequest->commonSignTemp:" + temp);
        String sign = SignUtils.digest(temp);
        // Overwrites any earlier sign entry, such as the AppSign value buildCommParams puts first.
        dataMap.put("sign", sign);
    }

    /**
     * Builds the key_sign value placed inside request bodies. From params it copies only entries
     * with a non-empty key whose value is a non-empty String other than the text null, or an
     * Integer; Lists, Booleans, Longs and other types are silently left out. needKey is the common
     * parameter map, of which only userId, pname, channelCode and appCode are read.
     */
    public String buildKeySign(Map<String, Object> params, Map<String, String> needKey) {
        Map<String, String> onBuildKeySign = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object obj = entry.getValue();
            if (!TextUtils.isEmpty(key) && obj != null) {
                //参数都有效
                if ((obj instanceof String && !TextUtils.isEmpty((String) obj) && !"null".equals(obj)) || obj instanceof Integer) {
                    //字符串非空也合法 Integer
                    onBuildKeySign.put(key, obj + "");
                }
            }
        }

        // These four identity values are added only when non-empty, and they replace any body
        // entries of the same name.
        String userId = needKey.get("userId");
        String pname = needKey.get("pname");
        String channelCode = needKey.get("channelCode");
        String appCode = needKey.get("appCode");
        if (!TextUtils.isEmpty(userId)) {
            onBuildKeySign.put("userId", userId);
        }
        if (!TextUtils.isEmpty(pname)) {
            onBuildKeySign.put("pname", pname);
        }
        if (!TextUtils.isEmpty(channelCode)) {
            onBuildKeySign.put("channelCode", channelCode);
        }
        if (!TextUtils.isEmpty(appCode)) {
            onBuildKeySign.put("appCode", appCode);
        }

        List<String> keyList = new ArrayList<>();
        for (Map.Entry<String, String> entry : onBuildKeySign.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                keyList.add(key);
            }
        }

        // Sorted by the same case-sensitive compareTo ordering as the other signers.
        Collections.sort(keyList, new Comparator<String>() {
            @Override
            public int compare(String str1, String str2) {
                return str1.compareTo(str2);
            }
        });

        // Example: body book_id=7 and click_num=3 with userId u1, pname p, channelCode c and
        // appCode a gives appCode=a&book_id=7&channelCode=c&click_num=3&pname=p&userId=u1& before
        // digesting, with the same trailing ampersand as commonSign.
        StringBuffer buffer = new StringBuffer();
        for (String k : keyList) {
            String v = onBuildKeySign.get(k);
            buffer.append(k);
            buffer.append("=");
            buffer.append(v);
            buffer.append("&");
        }
        String temp = buffer.toString();
        temp = temp + "";
        // Callers add key_sign to the body only after this returns, so the signature never
        // includes itself; any key put after that call, such as sign in getVoiceInfo, is also
        // outside it.
        String finalSign = SignUtils.digest(temp);

        ALog.debug("IshuguiRequest->commonSignTemp:" + temp);
        ALog.debug("IshuguiRequest->finalSign:" + finalSign);

        return finalSign;
    }

    /**
     * Encodes as UTF-8 for form and query use, so a space becomes + and a slash %2F; on any
     * exception, including a null input, the original value is returned unchanged.
     */
    public static String urlEncode(String value) {
        try {
            value = URLEncoder.encode(value, "utf-8");
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * 解压缩
     */
    public static String gunzipString(String str) throws IOException {
        // Decompresses a gzip payload carried in a String. A null or empty input is returned as
        // is; a read failure is logged and yields an empty string, so the declared IOException is
        // handled here.
        GZIPInputStream unzip = null;
        ByteArrayInputStream in = null;
        ByteArrayOutputStream out = null;
        String gunzip = str;
        try {
            if (gunzip != null && gunzip.length() > 0) {
                out = new ByteArrayOutputStream();
                in = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
                // The input bytes come from ISO-8859-1, which maps each char 0 to 255 to exactly
                // one byte, so the compressed data survives only if the string was made from raw
                // bytes with that same charset.
                unzip = new GZIPInputStream(in);

                // A 20 * 1024 = 20,480 byte read buffer; each chunk read is copied to the output.
                byte[] buffer = new byte[1024 * 20];
                int offset = -1;
                // read returns -1 at end of stream, which ends the loop; zero-length reads keep it
                // going.
                while ((offset = unzip.read(buffer)) >= 0) {
                    out.write(buffer, 0, offset);
                }
                // The decompressed bytes are decoded as UTF-8, unlike the ISO-8859-1 used for the
                // input.
                gunzip = out.toString("utf-8");
            }

        } catch (IOException e) {
            ALog.printStackTrace(e);
            gunzip = "";
        } finally {
            // Streams are closed whether decompression succeeded or failed.
            FileUtils.closeQuietly(unzip, in, out);
        }
        return gunzip;
    }

    /**
     * Appends a timestamped line to a log file on a background task, only in debug builds. Errors
     * inside the task, including a path with no slash, which makes the substring call throw, are
     * swallowed.
     */
    public static void writeLogFile(final String path, final String content) {
        // Outside debug mode nothing is scheduled at all.
        if (!ALog.isDebug) {
            return;
        }
        // The write runs on TaskExecutor, so the caller returns before the file is touched.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A null path, null content or empty content ends the task without writing.
                if (path == null || content == null || content.length() == 0) return;
                FileOutputStream fos = null;
                try {
                    // The folder is the part of the path before the last slash; it is created,
                    // with any missing parents, when absent.
                    String dirPath = path.substring(0, path.lastIndexOf("/"));
                    File folder = new File(dirPath);
                    if (!folder.exists()) folder.mkdirs();
                    File file = new File(path);
                    if (file.exists()) {
                        // Rotation threshold: 200 * 1024 = 204,800 bytes; only a file larger than
                        // that enters the rename branch.
                        long logFileMAXSize = 200 * 1024;
                        if (file.length() > logFileMAXSize) {
                            File file2 = new File(path + "");
                            if (file2.exists()) {
                                file2.delete();
                            }
                            file.renameTo(file2);
                            file = new File(path);
                        }
                    }
                    // Opened in append mode, so each call adds a line instead of replacing the
                    // file.
                    fos = new FileOutputStream(file, true);
                    String logContent = new SimpleDateFormat("").format(new Date(System.currentTimeMillis())) + content + "\n";
                    ALog.info("flog: " + logContent);
                    // getBytes uses the platform default charset.
                    fos.write(logContent.getBytes());
                    fos.flush();
                } catch (Exception e) {
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Debug log helper called by both request senders; the file sits under .ishugui/.log below the
     * path FileUtils.getSdcardPath returns and is named from PACKAGE_NAME, for example
     * com-a-b_log.txt.
     */
    public static void writeLog(String log) {
        String path = FileUtils.getSdcardPath() + ".ishugui/.log/" + PACKAGE_NAME + "_log.txt";
        writeLogFile(path, log);
    }

    /**
     * Instance-level common parameters that the POST methods below send. Unlike buildCommParams it
     * sends model and brand without URL-encoding, adds sign-in, location, install and session
     * data, and has no supportList or AppSign sign entry. With decideSign true it ends with
     * commonSign, so sign covers every key put before it except empty keys and the location keys.
     */
    public HashMap<String, String> getCommParams(boolean decideSign) {
        String ishuguiVersion = VersionUtils.getVersionName(this.context);
        HashMap<String, String> commParams = new HashMap<>();
        commParams.put("apiVersion", valueOrDefault(ishuguiVersion, ""));
        commParams.put("userId", valueOrDefault(UserPreferences.getInstance(this.context).getUserId(), ""));
        commParams.put("channelCode", valueOrDefault(DeviceUtils.getChannel(this.context), ""));
        commParams.put("channelFee", valueOrDefault(UserPreferences.getInstance(this.context).getChannelFee(), ""));
        commParams.put("appCode", valueOrDefault(AppUtils.getAppCode(this.context), ""));
        commParams.put("model", valueOrDefault(DeviceUtils.getModel(), ""));
        commParams.put("screen", valueOrDefault(DeviceUtils.getScreenWidth(this.context) + "" + DeviceUtils.getScreenHeight(this.context), ""));
        commParams.put("", valueOrDefault(DeviceUtils.getDensityDpi(), ""));
        commParams.put("pname", valueOrDefault(DeviceUtils.getPackageName(this.context), ""));
        commParams.put("", valueOrDefault(NetworkUtils.getNetworkType(this.context), ""));
        commParams.put("subPline", "2");
        commParams.put("utdid", valueOrDefault(DeviceUtils.getUtdid(AppInfo.getAppContext()), ""));
        // The OAID comes from the cached value here, while buildCommParams asks
        // DeviceUtils.getOaid().
        commParams.put("oaid", valueOrDefault(DeviceUtils.getCachedOaid(), ""));
        commParams.put("", valueOrDefault("" + UserPreferences.getInstance(this.context).getFlag("ad_free_user"), ""));

        // 只有当天签到过才上传签到时间
        String signInTime = UserPreferences.getInstance().getSignInTime();
        String lastSignInTime = UserPreferences.getInstance().getLastSignInTime();
        // Today's date in yyyy-MM-dd, the format the stored sign-in time is compared against.
        String today = DateUtils.formatNow("yyyy-MM-dd");
        // sign_in_time carries the stored value only when it equals today's date; a stale day from
        // an earlier sign-in, a null or an empty value sends an empty string.
        if (!TextUtils.isEmpty(signInTime) && signInTime.equals(today)) {
            commParams.put("sign_in_time", signInTime);
        } else {
            commParams.put("sign_in_time", "");
        }
        // last_sign_in_time is sent as stored, with no date check and no null default.
        commParams.put("last_sign_in_time", lastSignInTime);

        // Login capability is packed into one JSON string; if building it throws, an empty string
        // is put under the same key instead.
        try {
            String loginFlag;
            // 1 means the login SDK is enabled and 2 that it is not; the readiness entry is added
            // only with flag 1 and a ready SDK.
            if (AppUtils.isLoginSdkEnabled()) {
                loginFlag = "1";
            } else {
                loginFlag = "2";
            }
            JSONObject object = new JSONObject();
            object.put("", loginFlag);
            // geyan uses the same 1 or 2 convention.
            object.put("geyan", AppUtils.isGeyanEnabled() ? "1" : "2");
            if (TextUtils.equals("1", loginFlag) && AppUtils.isLoginSdkReady()) {
                object.put("", "1");
            }
            commParams.put("", object.toString());
        } catch (Exception e) {
            commParams.put("", "");
        }
        commParams.put("", UserPreferences.getInstance(this.context).isRestrictedMode() ? "2" : "");
        // Province and city are URL-encoded as UTF-8; if a lookup or the encoding throws, the
        // error is only logged and any key not yet put is left out. Both are excluded by
        // commonSign, so they never affect sign.
        try {
            commParams.put("province", URLEncoder.encode(UserPreferences.getInstance(this.context).getProvince(""), "UTF-8"));
            commParams.put("city", URLEncoder.encode(UserPreferences.getInstance(this.context).getCity(""), "UTF-8"));
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        commParams.put("dzPaySupport", "2");
        ClientAgent deviceInfo = ClientAgent.getInstance(this.context);
        // The client agent is added only when present and non-empty, as in buildCommParams.
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getAgent())) {
            commParams.put("clientAgent", "" + deviceInfo.getAgent());
        }
        // brand is sent raw here, while buildCommParams URL-encodes it.
        commParams.put("brand", valueOrDefault(DeviceUtils.getBrand(), ""));
        commParams.put("deviceId", valueOrDefault(RegisterParameter.getDeviceId(this.context), ""));
        commParams.put("", valueOrDefault(UtilDzpay.getDefault().getPhoneNum(this.context), ""));
        // The login type is derived from the logged-in flag and added only when non-empty.
        String loginType = LoginUtils.getLoginType(this.context, UserPreferences.getInstance(this.context).isLoggedIn());
        if (!TextUtils.isEmpty(loginType)) {
            commParams.put("", loginType);
        }
        commParams.put("", "4");
        commParams.put("", "126");
        commParams.put("launch_from", AppInfo.launchFrom);
        commParams.put("", valueOrDefault(AppInfo.launchSource, ""));
        // mid is put without a default, so a null value stays in the map and would be signed as
        // the text null.
        commParams.put("mid", UserPreferences.getInstance().getMid());
        commParams.put("", "" + UserPreferences.getInstance(this.context).getInstallDateTime());
        commParams.put("", StatsUtils.getSessionId());
        String acCode = UserPreferences.getInstance().getAcCode();
        if (!TextUtils.isEmpty(acCode)) {
            commParams.put("acCode", acCode);
        }
        // Signing must stay the final step; callers that add keys later, such as imsi and imei in
        // getSplashInfo, call commonSign again themselves.
        if (decideSign) {
            commonSign(commParams);
        }
        return commParams;
    }

    /**
     * 获取用户信息
     */
    public String getUserDetail() throws HttpRequestException {
        // Unsigned common map plus a body holding only userId; key_sign is computed before it is
        // inserted, so it covers userId and the identity values read from params.
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("userId", valueOrDefault(UserPreferences.getInstance(context).getUserId(), ""));
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("438", reqParams, false);
        return result;
    }

    /**
     * Sends the phone number and verification code with a key_sign over both plus the identity
     * values; needSign is false.
     */
    public String verifyPhoneCode(String phone, String verifyCode) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("phone_num", phone);
        data.put("verify_code", verifyCode);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("408", reqParams, false);
        return result;
    }

    /**
     * The body is empty; only the common map carries data, posted with needSign true, and it is
     * logged at verbose level before the call.
     */
    public String getLotsBookDetailInfo() throws HttpRequestException {
        Map<String, String> pubParams = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        HashMap<String, Object> params = new HashMap<>();
        params.put("", pubParams);
        params.put("", data);

        ALog.verbose("getLotsBookDetailInfoRequest:pub:" + pubParams.toString());

        String response = requestApi("232", params, true);

        return response;
    }

    /**
     * With an empty body, key_sign is derived from the four identity values alone.
     */
    public String getPushStatus() throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("429", reqParams, false);
        return result;
    }

    /**
     * The three free-text fields are URL-encoded with the single-argument URLEncoder.encode, which
     * uses the platform default charset; no key_sign is added to this body.
     */
    public String submitFeedbackContent(String id, String hopeContent, String content, String lastKey, String contact) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        Map<String, Object> data = new HashMap<>();
        data.put("feedback_num", id);
        data.put("feedback_hope_content", URLEncoder.encode(hopeContent));
        data.put("feedback_content", URLEncoder.encode(content));
        data.put("feedback_lastkey", URLEncoder.encode(lastKey));
        data.put("", contact);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("245", reqParams, true);
        return result;
    }

    /**
     * Uses getCommParams(true), so params carry a commonSign digest as well as the body key_sign;
     * clickNum is boxed to Integer and therefore enters key_sign. The response is discarded.
     */
    public void reportBookClick(String bookId, int clickNum) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(true);
        HashMap<String, Object> data = new HashMap<>();
        data.put("book_id", bookId);
        data.put("click_num", clickNum);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        requestApi("376", reqParams, false);
    }

    /**
     * bookId is included only when non-empty, so an empty id leaves it out of both the body and
     * key_sign.
     */
    public String getVedioStatus(String videoNum, String spendNum, String support_vedio, String bookId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("orderCount", videoNum);
        data.put("rechargeCount", spendNum);
        data.put("support_vedio", support_vedio);
        if (!TextUtils.isEmpty(bookId)) {
            data.put("book_id", bookId);
        }
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("411", reqParams, false);
        return result;
    }

    /**
     * A single support_vedio field, covered by key_sign when non-empty.
     */
    public String getVideoSupport(String supportVedio) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("support_vedio", supportVedio);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("416", reqParams, false);
        return result;
    }

    /**
     * 获链接内容
     */

    public String getUrlByString(String url) throws HttpRequestException {
        // Plain GET of an absolute URL through sendGetRequest: no common parameters, no signing
        // flag, no gzip decoding and no extra object.
        String response = sendGetRequest(url, false, false, null);
        return response;
    }

    public String getUrlContent(String urlNum) throws HttpRequestException {
        // Looks the URL up by id in UrlConfig and fetches it the same way as getUrlByString.
        String url = UrlConfig.getUrl(urlNum);
        String response = sendGetRequest(url, false, false, null);
        return response;
    }

    /**
     * Unlike the other POST methods, this one targets UrlConfig.getIpUrl(sourceIp) instead of the
     * default API URL, with API id 137, and adds no key_sign.
     */
    public String getIpInfo(String sourceIp) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        Map<String, Object> data = new HashMap<>();
        data.put("sourceIp", sourceIp);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        return sendPostRequest(UrlConfig.getIpUrl(sourceIp), "137", reqParams, false, false, null);
    }

    /**
     * The chapter index is turned into text before signing, so it enters key_sign as a String.
     */
    public String confirmOp(String bookid, int chapterindex) throws Exception {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("", bookid);
        data.put("confirm", "" + chapterindex);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("404", reqParams, true);
        return result;
    }

    /**
     * Empty body and no key_sign; posted with needSign true.
     */
    public String getIndexInfo() throws Exception {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("403", reqParams, true);
        return result;
    }

    /**
     * Account and password are added only when non-empty, and no key_sign is computed for this
     * body.
     */
    public String getLoginInfo(String account, String pwd) throws Exception {
        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        if (!TextUtils.isEmpty(account)) {
            data.put("", account);
        }

        if (!TextUtils.isEmpty(pwd)) {
            data.put("", pwd);
        }

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("405", finalParams, true);
        return result;
    }

    /**
     * steps is converted to a String before signing; a boxed Integer would also be kept, so either
     * form enters key_sign.
     */
    public String getStepsReport(String actId, int steps) throws Exception {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("act_id", actId);
        data.put("steps", "" + steps);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("413", reqParams, true);
        return result;
    }

    /**
     * is_walk_support is sent as text, so 1 becomes "1".
     */
    public String getActivityWalk(String actId, int isSupport) throws Exception {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("act_id", actId);
        data.put("is_walk_support", "" + isSupport);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("412", reqParams, true);
        return result;
    }

    /**
     * profit and award_times are ints boxed to Integer, which buildKeySign keeps, so both are
     * covered by key_sign.
     */
    public String reportActAward(String actId, String awardId, int profit, int account) throws Exception {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("act_id", actId);
        data.put("support_type", awardId);
        data.put("profit", profit);
        data.put("award_times", account);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("414", reqParams, true);
        return result;
    }

    /**
     * Double signature: getCommParams(true) yields a commonSign digest, which getSignByPriParams
     * uses as the prefix for the body string, and the result then replaces sign in params. The
     * body must be complete before that call, and the common map must already be signed so there
     * is a digest to chain.
     */
    public String reportOperate(String bookId, String chapterId, String operateDur) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(true);
        HashMap<String, Object> data = new HashMap<>();
        data.put("bookId", bookId);
        data.put("chapterId", chapterId);
        data.put("operateDur", operateDur);
        String sign = getSignByPriParams(data, params.get("sign"));
        params.put("sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("215", reqParams, false);
        return result;
    }

    /**
     * position is boxed as Integer; this body has no key_sign or chained signature.
     */
    public String reportChapterPosition(String bid, String cid, int count) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("book_Id", bid);
        data.put("chapter_id", cid);
        data.put("position", count);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("382", reqParams, false);
        return result;
    }

    /**
     * openId is sent under book_id and wx_sign carries the AppSign value. The caller's jsonObject
     * goes through requestApiWithObject to HttpEngine.post, and the response passes through
     * passThrough unchanged.
     */
    public String bindWechat(String openId, int publish, Object jsonObject) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("book_id", openId);
        data.put("wx_sign", AppSign.getSign(context));
        data.put("", String.valueOf(publish));

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApiWithObject("277", reqParams, true, jsonObject);
        result = passThrough(result);
        return result;
    }

    /**
     * Body entries are put after the body map was placed in reqParams; that works because the
     * envelope holds a reference to the same map. pageIndex is sent under type.
     */
    public String getBookComments(String bookId, String pageIndex, String page, String pageSize) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        data.put("book_id", bookId);
        data.put("type", pageIndex);
        data.put("page", page);
        data.put("page_size", pageSize);

        String result = requestApi("267", reqParams, true);
        return result;

    }

    /**
     * Same late-fill pattern as getBookComments, with book_id as the only field.
     */
    public String getBookDetail(String bookId) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        data.put("book_id", bookId);

        String result = requestApi("266", reqParams, true);
        return result;
    }

    /**
     * Module id and paging values are sent as given, unsigned.
     */
    public String getModuleBooks(String moduleId, String page, String pageSize) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        data.put("module_id", moduleId);
        data.put("page", page);
        data.put("page_size", pageSize);

        String result = requestApi("369", reqParams, true);
        return result;
    }

    /**
     * page and page_size are Integers, so buildKeySign keeps them.
     */
    public String getBookComments2(String bookId, int page, int pageSize) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("book_id", bookId);
        data.put("page_index", page);
        data.put("page_size", pageSize);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("251", reqParams, true);
        return result;
    }

    /**
     * comment_score and type are ints and enter key_sign; the String fields do so only when
     * non-empty and not the text null.
     */
    public String submitComment(String bookId, String comment, int type, String bookName, int parentId, String id) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("book_id", bookId);
        data.put("comment_content", comment);
        data.put("comment_score", type);
        data.put("book_name", bookName);
        data.put("type", parentId);
        data.put("comment_id", id);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("253", reqParams, true);
        return result;
    }

    /**
     * The body is a Map of String to String, which fits reqParams because its values are typed
     * Object; no key_sign is added.
     */
    public String getBookStatusInfo(String bookId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, String> data = new HashMap<>();
        data.put("bookId", bookId);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("452", reqParams, false);
        return result;
    }

    /**
     * bookId alone, covered by key_sign together with the identity values.
     */
    public String getBookExtraInfo(String bookId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("bookId", bookId);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("450", reqParams, false);
        return result;
    }

    /**
     * The int isRegerst goes under type and is signed along with the ids.
     */
    public String reportCommentLike(int isRegerst, String bookId, String commentid) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("type", isRegerst);
        data.put("book_id", bookId);
        data.put("comment_id", commentid);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("254", reqParams, true);
        return result;
    }

    /**
     * Both paging ints are boxed and therefore covered by key_sign.
     */
    public String getBookPage(int pageSize, int pageIndex) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("page_size", pageSize);
        data.put("page_index", pageIndex);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("255", reqParams, true);
        return result;
    }

    /**
     * After a successful post the raw response is stored in the HTTP cache under 144 with a
     * millisecond timestamp. A failed post throws before this, so no entry is written, but an
     * empty response is still cached.
     */
    public String getHomeData() throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);
        String result = requestApi("144", reqParams, true);
        HttpCacheInfo httpCache = new HttpCacheInfo();
        httpCache.url = "144";
        httpCache.response = result;
        httpCache.gmt_create = System.currentTimeMillis() + "";
        DbUtils.saveHttpCache(context, httpCache);
        return result;
    }

    /**
     * keyword is sent raw here, while searchBooksPage URL-encodes it.
     */
    public String searchBooks(String keyword) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("keyword", keyword);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("269", reqParams, true);
        return result;
    }

    /**
     * Empty body posted to API 242; getMiniLots uses the same id.
     */
    public String getMiniIndex() throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("242", reqParams, true);
        return result;
    }

    /**
     * Same API 242 as getMiniIndex, told apart by mini = 1 in the body.
     */
    public String getMiniLots() throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        reqParams.put("", params);

        data.put("mini", 1);

        reqParams.put("", data);

        String result = requestApi("242", reqParams, true);
        return result;
    }

    /**
     * Five profile fields in an unsigned body; interesting goes under personalize and gender under
     * personalize_ad.
     */
    public String updateUserProfile(String avater, String nick_name, String birthday, String interesting, String gender) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        reqParams.put("", params);

        data.put("avater", avater);
        data.put("", nick_name);
        data.put("birthday", birthday);
        data.put("personalize", interesting);
        data.put("personalize_ad", gender);

        reqParams.put("", data);

        String result = requestApi("243", reqParams, true);
        return result;
    }

    /**
     * Book and recommended-book ids are sent unsigned with needSign true.
     */
    public String getRecommendBooks(String bookId, String recBookId) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);
        data.put("book_id", bookId);
        data.put("rec_book_id", recBookId);
        String result = requestApi("445", reqParams, true);
        return result;
    }

    /**
     * The reading preference is made text by concatenation, so -1 is sent as "-1", unlike the
     * clamping in getRecommendFeed.
     */
    public String getUserInfoCount() throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("", "1");
        data.put("", "" + UserPreferences.getInstance(context).getReadPref());
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("365", reqParams, true);
        return result;
    }

    public String getPageInfo(String index) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("index", index);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("279", reqParams, false);
        return result;
    }

    /**
     * push_type carries the int url_version, boxed and therefore signed.
     */
    public String getPushConfig(int url_version) throws Exception {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("push_type", url_version);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("418", reqParams, true);
        return result;
    }

    /**
     * Empty body, so key_sign covers only the identity values.
     */
    public String getAdConfig() throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("444", reqParams, false);
        return result;
    }

    /**
     * Call number and type are sent unsigned to API 9000.
     */
    public String getCallInfo(String callNo, String type) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("callNo", callNo);
        data.put("", type);
        reqParams.put("", params);
        reqParams.put("", data);
        String result = requestApi("9000", reqParams, true);
        return result;

    }

    /**
     * 获取异常上报
     */
    public String uploadChapterErrors(ArrayList<ChapterErrorBeanInfo> infos) throws HttpRequestException {
        // The chapter error list itself is placed into the envelope instead of a body map, so
        // there are no body fields for key_sign.
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", infos);
        String result = requestApi("153", reqParams, true);
        return result;
    }

    /**
     * chapter_ids is a list, so buildKeySign leaves it out of key_sign; paydex_time enters only if
     * UtilDzpay returns a String or Integer. The common map is also signed via
     * getCommParams(true).
     */
    public String buyChapters(String bookId, ArrayList<String> ids, String paytype, String needUseDexPay) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(true);

        HashMap<String, Object> data = new HashMap<>();
        data.put("book_id", bookId);
        data.put("chapter_ids", ids);
        data.put("auto_pay", paytype);
        data.put("source", needUseDexPay);
        data.put("paydex_time", UtilDzpay.getDefault().getPayDexTime());

        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("237", reqParams, false);
        result = passThrough(result);
        return result;
    }

    /**
     * The BookInfo supplies bookId and the default-book flag, the latter as text via
     * String.valueOf; the body is unsigned.
     */
    public String getChapterContent(BookInfo ps, String marketId, String chapterId, String channel, String endChapterId, String needBlockList) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        Map<String, String> data = new HashMap<>();

        data.put("bookId", ps.bookid);
        data.put("marketId", marketId);
        data.put("chapterId", chapterId);
        data.put("chapterStatus", channel);
        data.put("defbook", String.valueOf(ps.isdefautbook));
        data.put("", "9");
        data.put("", "2");

        data.put("chapterEndId", endChapterId);
        data.put("needBlockList", needBlockList);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("110", reqParams, true);
        return result;
    }


    /**
     * The common map is signed with commonSign, but the body gets neither key_sign nor a chained
     * signature.
     */
    public String getChapterDetail(String bookId, String chapterId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(true);
        HashMap<String, Object> data = new HashMap<>();

        data.put("book_id", bookId);
        data.put("chapter_id", chapterId);

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", params);
        finalParams.put("", data);

        String result = requestApi("241", finalParams, false);
        return result;
    }

    /**
     * As in getChapterDetail, only the common map is signed; source and paydex_time ride in the
     * unsigned body.
     */
    public String getChapterPayInfo(String bookId, String chapterId, String source) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(true);
        HashMap<String, Object> data = new HashMap<>();

        data.put("book_id", bookId);
        data.put("chapter_id", chapterId);
        data.put("source", source);
        data.put("paydex_time", UtilDzpay.getDefault().getPayDexTime());

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", params);
        finalParams.put("", data);

        String result = requestApi("239", finalParams, false);
        return result;
    }

    /**
     * page is an Integer in an unsigned body.
     */
    public String getCouponList(int page, String status) throws HttpRequestException {

        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("page", page);
        data.put("coupon_status", status);

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("373", finalParams, false);
        return result;
    }

    /**
     * The stored reading preference is sent as text, with -1 left unchanged.
     */
    public String getBookFlow(String defaultBookCount) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        String localCount = "" + UserPreferences.getInstance().getReadPref();
        data.put("", defaultBookCount);
        data.put("", localCount);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("423", reqParams, false);
        return result;
    }

    /**
     * The envelope holds only the common map; there is no body at all.
     */
    public String getConfigInfo() throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        String result = requestApi("467", reqParams, false);
        return result;
    }

    /**
     * index and size are sent as text and covered by key_sign.
     */
    public String getRecommend(int index, int size) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);

        HashMap<String, Object> data = new HashMap<>();

        data.put("", "" + index);
        data.put("page", "" + size);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("420", reqParams, true);

        return result;
    }

    public String getWelfareDetail(String id) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("new_welfare_id", id);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("441", reqParams, false);
        return result;
    }

    /**
     * The shelf_ids list and the int size are sent unsigned with needSign true.
     */
    public String getShelfBooks(List<String> shelfIds, String book_channel, String user_labes, int page_size) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("shelf_ids", shelfIds);
        data.put("", book_channel);
        data.put("", user_labes);
        data.put("size", page_size);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("374", reqParams, true);
        return result;
    }

    public String getIndexBook(String cache) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("index", cache);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("280", reqParams, false);
        return result;
    }

    /**
     * 获取分类书籍
     */
    public String getChannelBooks(String page, int state, String type) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("channel_id", page);
        // Negative read preferences are clamped to 0 before sending, so -1 becomes "0"; zero and
        // positive values pass unchanged.
        if (state < 0) {
            state = 0;
        }
        data.put("readpref", state + "");
        data.put("type", type);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("258", reqParams, false);
        return result;
    }

    /**
     * 获取tab分类数据
     */
    public String getTabBooks(String type, String key, String index) throws HttpRequestException {
        // Posted to the same API 259 as getTabList.
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("", type);
        data.put("tab_id", key);
        data.put("readpref", index);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("259", reqParams, false);
        return result;
    }

    /**
     * Same API and field layout as getTabBooks, with tab_id and readpref signed.
     */
    public String getTabList(String platform, String index, String size) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("", platform);
        data.put("tab_id", index);
        data.put("readpref", size);

        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("259", reqParams, false);
        return result;
    }

    /**
     * Book id, chapter index and the recommended id list as one string, all covered by key_sign.
     */
    public String getRecBookTip(String bookId, String chapterIndex, String bookIdList) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("book_id", bookId);
        data.put("chapter_index", chapterIndex);
        data.put("rec_book_id", bookIdList);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("446", reqParams, false);
        return result;
    }

    /**
     * 获取锁链章节信息
     */
    public String getChapterList(String bookId, String pageIndex, String order, String size, String packageNum, String needBlockList) throws HttpRequestException {
        // Six chapter-range fields under names that differ from the parameters, for example
        // pageIndex goes to is_all; the body is unsigned.
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();

        data.put("book_id", bookId);
        data.put("is_all", pageIndex);
        data.put("chapter_start_id", order);
        data.put("chapter_count", size);
        data.put("chapter_end_id", packageNum);
        data.put("need_block_list", needBlockList);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("276", reqParams, false);
        return result;
    }

    /**
     * Wraps a URL in the body for API 475, unsigned.
     */
    public String getDownloadUrl(String url) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("url", url);
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("475", reqParams, true);
        return result;

    }

    /**
     * Same body shape as getDownloadUrl, posted to API 388.
     */
    public String getUrlData(String url) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("url", url);
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("388", reqParams, true);
        return result;
    }

    public String getPromoInfo() throws HttpRequestException {
        Map<String, String> params = getCommParams(false);

        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("474", reqParams, true);
        return result;

    }

    /**
     * The single type field is covered by key_sign.
     */
    public String getSettingFlag(String sex) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", sex);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("257", reqParams, false);
        return result;
    }

    /**
     * A null versionName or imeiInfo is replaced with an empty string; otherwise imeiInfo goes in
     * as the JSONObject itself.
     */
    public String submitFeedback(String feedbackId, String content, String versionName, JSONObject imeiInfo, String contactWay, String deviceId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("feedBackType", feedbackId);
        data.put("constents", content);
        data.put("type", versionName == null ? "" : versionName);
        data.put("desc", imeiInfo == null ? "" : imeiInfo);
        data.put("phone", contactWay);
        data.put("feedbackfile", deviceId);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        return requestApi("116", reqParams, true);
    }

    /**
     * The chapter-end recommendation flag is mapped to 1 or 0 and the chapter index is sent as
     * text; shelf_ids carries the caller's list in an unsigned body.
     */
    public String getChapterVideo(String bookId, String chapterId, int chapter, List<String> success) throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);

        int parseInt = UserPreferences.getInstance().isChapterEndRecommend() ? 1 : 0;

        HashMap<String, Object> data = new HashMap<>();

        data.put("book_id", bookId);
        data.put("chapter_id", chapterId);
        data.put("chapter_index", "" + chapter);
        data.put("is_video", "1");
        data.put("shelf_ids", success);
        data.put("chapter_end_recommend", parseInt);
        data.put("unlike_type", UserPreferences.getInstance().getUnlikeType());

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("322", finalParams, true);
        return result;
    }

    public String getNoticeByType(String type) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<String, Object>();

        Map<String, String> data = new HashMap<>();
        data.put("", type);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("170", reqParams, true);
        return result;
    }

    /**
     * Here data is the envelope and ranks the body; ranks is filled after being placed in data,
     * which works through the shared reference.
     */
    public String getRankPage(String sex, String status, String order, String page_size, int flag, String three_level) throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);

        HashMap<String, Object> data = new HashMap<>();
        HashMap<String, Object> ranks = new HashMap<>();

        data.put("", commParams);
        data.put("", ranks);

        ranks.put("parent_id", sex);
        ranks.put("sub_id", status);
        ranks.put("page", order);
        ranks.put("page_size", page_size);
        ranks.put("need_rank_data", flag);
        ranks.put("store_rank_mark", three_level);

        String result = requestApi("270", data, true);

        return result;
    }

    /**
     * chapterId is included only when non-empty. As in reportOperate, the commonSign digest is
     * chained with the body through getSignByPriParams, and the result replaces sign.
     */
    public String submitReadingRecord(String type, String bookId, String chapterId, int id) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(true);
        HashMap<String, Object> data = new HashMap<>();

        if (!TextUtils.isEmpty(chapterId)) {
            data.put("chapterId", chapterId);
        }
        data.put("bookId", bookId);
        data.put("type", type);
        data.put("totalNum", "" + id);

        String sign = getSignByPriParams(data, params.get("sign"));

        params.put("sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("216", reqParams, false);

        // Only a non-empty response marks the shelf as unsynced and is cached under 216; an empty
        // one leaves both untouched.
        if (!TextUtils.isEmpty(result)) {
            UserPreferences.getInstance(context).setShelfSynced(false);
            HttpCacheInfo httpCache = new HttpCacheInfo();
            httpCache.url = "216";
            httpCache.response = result;
            httpCache.gmt_create = System.currentTimeMillis() + "";
            DbUtils.saveHttpCache(context, httpCache);
        }
        return result;
    }

    /**
     * As in getRankPage, data is the envelope and ranks the body.
     */
    public String getListPage(String type, String sort, String status, String readpref) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        HashMap<String, Object> ranks = new HashMap<>();

        ranks.put("listValue", type);
        ranks.put("index", sort);
        ranks.put("totalNum", status);
        ranks.put("listType", readpref);

        data.put("", params);
        data.put("", ranks);

        String result = requestApi("161", data, true);
        return result;
    }

    /**
     * hashMap is the envelope; both ints sit in the unsigned body.
     */
    public String getBookPageByType(int pageIndex, int chapter) throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();

        data.put("type", pageIndex);
        data.put("chapter", chapter);

        hashMap.put("", commParams);
        hashMap.put("", data);

        String result = requestApi("400", hashMap, false);
        return result;
    }

    /**
     * Both welfare ids are covered by key_sign.
     */
    public String getWelfareConfig(String welfareId, String configId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("new_welfare_id", welfareId);
        data.put("new_welfare_config_id", configId);

        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("442", reqParams, false);
        return result;
    }

    /**
     * A reading preference of -1 is sent as 0, and the labels list is sent as given.
     */
    public String getLabelBooks(ArrayList<String> labels) throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        Integer shareIntger = UserPreferences.getInstance(context).getReadPref();
        data.put("", shareIntger.intValue() == -1 ? Integer.valueOf(0) : shareIntger);
        data.put("labes", labels);

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("260", finalParams, true);
        return result;
    }

    /**
     * Only the common map is signed; the three body fields are not.
     */
    public String getBookChapterLabel(String bookId, String chapterId, String paySingle) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(true);

        HashMap<String, Object> data = new HashMap<>();
        data.put("book_id", bookId);
        data.put("chapter_id", chapterId);
        data.put("is_single_book", paySingle);

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", params);
        finalParams.put("", data);

        String result = requestApi("244", finalParams, true);
        return result;
    }

    /**
     * Parameters land under unrelated keys, for example playType under book_id and orientation
     * under play_duration; the int values enter key_sign.
     */
    public String reportPlay(int pagerIndex, String playType, String eventType, int orientation, int playTime) throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("", pagerIndex);
        data.put("book_id", playType);
        data.put("chapter_id", eventType);
        data.put("play_duration", orientation);
        data.put("position", playTime);
        String sign = buildKeySign(data, commParams);
        data.put("key_sign", sign);

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("409", finalParams, true);
        return result;
    }

    /**
     * chapter_id holds the list and is therefore left out of key_sign.
     */
    public String payChapters(String bookId, List<String> ids, String source) throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> params = new HashMap<>();

        HashMap<String, Object> data = new HashMap<>();

        data.put("book_id", bookId);
        data.put("chapter_id", ids);
        data.put("auto_pay", source);
        data.put("paydex_time", UtilDzpay.getDefault().getPayDexTime());

        String sign = buildKeySign(data, commParams);
        data.put("key_sign", sign);

        params.put("", commParams);
        params.put("", data);

        String result = requestApi("274", params, false);
        return result;
    }

    /**
     * Activity and product ids are sent unsigned with needSign true.
     */
    public String getActivityProducts(String actId, String productIds) throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("act_id", actId);
        data.put("product_ids", productIds);

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("375", finalParams, true);
        return result;
    }

    /**
     * Optional fields are dropped when zero or empty, so position 0 and chapterIndex 0 are never
     * sent. The wechat install flag is derived from the wechat version read just before it.
     */
    public String getRechargeList(int position, String bookId, String chapterId, String extra, int chapterIndex) throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        if (position != 0) {
            data.put("position", position);
        }
        if (!TextUtils.isEmpty(bookId)) {
            data.put("bookId", bookId);
        }
        if (!TextUtils.isEmpty(chapterId)) {
            data.put("chapterId", chapterId);
        }
        if (!TextUtils.isEmpty(extra)) {
            data.put("", extra);
        }
        if (chapterIndex != 0) {
            data.put("chapterIndex", chapterIndex);
        }
        data.put("sign", AppSign.getSign(context));
        String wechatVersion = AppSign.getWechatVersion(context);
        data.put("wechatVesion", wechatVersion);
        data.put("isinstallaw", AppSign.getWechatInstallFlag(context, wechatVersion));
        data.put("isLogin", UserPreferences.getInstance().isLoggedIn());
        data.put("supportList", PaySupport.getSupportList());
        data.put("sign", AppSign.getSign(context));

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("371", finalParams, true);
        return result;
    }

    /**
     * isLogin is "1" when logged in and "2" otherwise; the bound phone number comes from the
     * user.bind.phone.num preference.
     */
    public String getLotteryInfo(String couponId, String lotteryId, String lotteryMoney, int lotteryType) throws Exception {
        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("s_coupon_id", couponId);
        data.put("lottery_id", lotteryId);
        data.put("lottery_money", lotteryMoney);
        data.put("lottery_type", lotteryType);
        data.put("supportList", PaySupport.getSupportList());
        data.put("phoneNum", UserPreferences.getInstance(context).getString("user.bind.phone.num"));
        data.put("sign", AppSign.getSign(context));
        String wechatVersion = AppSign.getWechatVersion(context);
        data.put("wechatVesion", wechatVersion);
        data.put("isinstallaw", AppSign.getWechatInstallFlag(context, wechatVersion));
        data.put("", "1");
        data.put("isLogin", !UserPreferences.getInstance(context).isLoggedIn().booleanValue() ? "2" : "1");

        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("191", finalParams, true);
        return result;
    }

    /**
     * The scene name is covered by key_sign.
     */
    public String getSceneInfo(String scene) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("scene", scene);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("428", reqParams, false);
        return result;
    }

    /**
     * chapter_index is optional and sent only when non-empty.
     */
    public String getChapterIndex(String bookId, String chapterIndex) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);

        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("book_id", bookId);
        if (!TextUtils.isEmpty(chapterIndex)) {
            data.put("chapter_index", chapterIndex);
        }

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("430", reqParams, true);
        return result;
    }

    public String getNextChapter(String nextChapter, String type, String referer) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("index", nextChapter);
        data.put("type", type);
        data.put("nextId", referer);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("281", reqParams, false);
        return result;
    }

    /**
     * keyword is URL-encoded with the platform default charset before being placed in the body.
     */
    public String searchBooksPage(String keyword, String search_type, String next_chapter, String index, String type) throws HttpRequestException {

        Map<String, String> params = getCommParams(false);

        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("keyword", URLEncoder.encode(keyword));
        data.put("index", next_chapter);
        data.put("size", index);
        data.put("refer_type", type);
        data.put("search_type", search_type);
        Integer shareIntger = UserPreferences.getInstance(context).getReadPref();
        data.put("", "" + shareIntger);
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("368", reqParams, true);
        return result;
    }

    public String getConsumeRecord(String cache, String book_id, String bookId) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);

        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("index", cache);
        data.put("consumeId", book_id);
        data.put("bookId", bookId);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("282", reqParams, false);
        return result;
    }

    /**
     * action is optional; when empty it is absent from both the body and key_sign.
     */
    public String getBookExpand(String type, String recommend, String pageIndex) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("type", type);
        data.put("expand", recommend);
        if (!TextUtils.isEmpty(pageIndex)) {
            data.put("action", pageIndex);
        }
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("198", reqParams, true);
        return result;
    }

    public String getBooksByIds(String ids) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("ids", ids);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("422", reqParams, false);
        return result;
    }

    /**
     * bookId is added only when non-empty, so an empty argument sends an empty body.
     */
    public String getBookAlbum(String nextChapter) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        if (!TextUtils.isEmpty(nextChapter)) {
            data.put("bookId", nextChapter);
        }

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("372", reqParams, true);
        return result;
    }

    public String getBookRankPlaceholder(String pageIndex) throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);
        Map<String, Object> data = new HashMap<>();
        HashMap<String, Object> finalParams = new HashMap<>();

        data.put("bookId", pageIndex);

        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("156", finalParams, true);
        return result;
    }

    /**
     * The body is placed in the envelope before the chained sign is written back into params,
     * which still works because both maps are shared references. A first page, start equal to 1,
     * marks the shelf synced and caches the response under 213 whatever its content.
     */
    public String getBookShelfPage(String start, String next) throws HttpRequestException {
        Map<String, String> params = getCommParams(true);
        HashMap<String, Object> data = new HashMap<>();

        data.put("pIndex", start);
        data.put("totalNum", next);


        HashMap<String, Object> finalParams = new HashMap<>();
        finalParams.put("", params);
        finalParams.put("", data);

        String sign = params.get("sign");
        sign = getSignByPriParams(data, sign);
        params.put("sign", sign);

        String result = requestApi("213", finalParams, false);
        if (TextUtils.equals(start, "1")) {
            UserPreferences.getInstance(context).setShelfSynced(true);

            HttpCacheInfo httpCache = new HttpCacheInfo();
            httpCache.url = "213";
            httpCache.response = result;
            httpCache.gmt_create = System.currentTimeMillis() + "";
            DbUtils.saveHttpCache(context, httpCache);
        }
        return result;
    }

    /**
     * The common map is signed; the body mixes Strings, ints and the support list, with is_sdk
     * fixed at 2 as text. A reading preference of -1 becomes 0, and personalize is off only when
     * personalization is disabled.
     */
    public String getRecommendFeed(String tag, String status, int bookType, int applicationId, int isOpenHttps) throws HttpRequestException {
        Map<String, String> params = getCommParams(true);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        if (!TextUtils.isEmpty(tag)) {
            data.put("", tag);
        }
        data.put("", "9");
        data.put("", "10");
        data.put("", status);
        UserPreferences userSharedPreference = UserPreferences.getInstance(context);
        data.put("last_rcmbook_id", userSharedPreference.getLastRecommendBookId());
        int upgradeStatus = userSharedPreference.getReadPref();
        data.put("", upgradeStatus == -1 ? 0 : upgradeStatus);
        data.put("personalize", userSharedPreference.isPersonalizeOn() ? "" : "off");
        data.put("index", applicationId);
        data.put("index_f10", isOpenHttps);
        data.put("sign_data", bookType);
        data.put("installedFreeApk", AppInfo.installedFreeApk);
        int is_sdk = 2;
        data.put("is_sdk", is_sdk + "");

        ArrayList<String> list = PaySupport.getSupportList();
        data.put("supportList", list);
        data.put("sign", AppSign.getSign(context));

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("231", reqParams, false);
        return result;
    }

    /**
     * The five arguments map onto type, status, flag, index and size in order.
     */
    public String getBookShelfList(String book_channel, String shelfId, String ishugui, int bookId, String channelId) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("type", book_channel);
        data.put("status", shelfId);
        data.put("flag", ishugui);
        data.put("index", bookId);
        data.put("size", channelId);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("384", reqParams, true);
        return result;
    }

    public String getTypeList(String type, String index) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        data.put("", index);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("145", reqParams, true);

        return result;
    }

    /**
     * The commonSign digest is read and logged, then chained with the body through
     * getSignByPriParams; the extra type field is added only when non-empty.
     */
    public String getBookRank(String index, String type) throws HttpRequestException {
        Map<String, String> params = getCommParams(true);
        HashMap<String, Object> reqParams = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();

        String sign = params.get("sign");
        ALog.debug("IshuguiRequest:" + sign);
        data.put("type", index);
        if (!TextUtils.isEmpty(type)) {
            data.put("", type);
        }

        sign = getSignByPriParams(data, sign);
        params.put("sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("223", reqParams, false);
        return result;
    }

    /**
     * flag and flag_three are fixed at 1; the body is unsigned.
     */
    public String getBookListPage(String channelId, String bookId, String bookName, String authorName, String cache, String chapter, String status) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);

        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("", channelId);
        data.put("", bookId);
        data.put("", bookName);
        data.put("sort", authorName);
        data.put("status", cache);
        data.put("index", chapter);
        data.put("size", status);
        data.put("flag", 1);
        data.put("flag_three", 1);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("427", reqParams, false);

        return result;
    }

    public String getRankList(String j, String j1, String j2, String j3, String i, String i1, String i2) throws HttpRequestException {

        Map<String, String> params = getCommParams(false);

        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("sort", j);
        data.put("", j1);

        data.put("status", j2);

        data.put("sort", j);

        data.put("", j3);
        data.put("flag", i);
        data.put("index", i1);
        data.put("size", i2);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("265", reqParams, false);

        return result;
    }

    public String getPlatformInfo(String ishuguiVersion, String displayType) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        Map<String, String> data = new HashMap<>();
        HashMap<String, Object> reqParams = new HashMap<>();
        data.put("", ishuguiVersion);
        data.put("platform", displayType);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("136", reqParams, true);
        return result;
    }

    /**
     * Device identifiers go in the body: IMEI and backup IMEI are encoded with UrlParams.encode,
     * the OAID comes from cache, and requestType carries the caller's int. Unsigned, needSign
     * false.
     */
    public String getDeviceInfoWithType(int deviceIdFailType) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("userAgent", WebSettings.getDefaultUserAgent(context));
        String imei = valueOrDefault(DeviceUtils.getImei(context), "");
        data.put("imei", UrlParams.encode(imei));
        String imeiBak = ImeiUtils.getBackupImei();
        data.put("", UrlParams.encode(imeiBak));
        data.put("oaid", valueOrDefault(DeviceUtils.getCachedOaid(), ""));
        data.put("androidId", DeviceUtils.getAndroidId(AppInfo.getAppContext()));
        String time = UserPreferences.getInstance(context).getInstallDateTime();
        data.put("installDateTime", time);
        data.put("requestType", deviceIdFailType);

        HashMap<String, Object> reqParams = new HashMap<>();

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("468", reqParams, false);
        return result;
    }

    /**
     * Like getDeviceInfoWithType but with imeibak and trackId keys and the Android id defaulted
     * through valueOrDefault.
     */
    public String getDeviceInfo(String imeibak) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("userAgent", WebSettings.getDefaultUserAgent(context));
        String imei = valueOrDefault(DeviceUtils.getImei(context), "");
        data.put("imei", UrlParams.encode(imei));
        data.put("imeibak", UrlParams.encode(ImeiUtils.getBackupImei()));
        data.put("oaid", valueOrDefault(DeviceUtils.getCachedOaid(), ""));
        data.put("androidId", valueOrDefault(DeviceUtils.getAndroidId(context), ""));
        String time = UserPreferences.getInstance(context).getInstallDateTime();
        data.put("installDateTime", time);
        data.put("trackId", imeibak);

        HashMap<String, Object> reqParams = new HashMap<>();

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("470", reqParams, false);
        return result;
    }

    public String getIndexPage(String page) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("index", page);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("278", reqParams, false);
        return result;
    }

    /**
     * The AppSign value goes under sign in the body; there is no key_sign.
     */
    public String getRechargePlan(String planType, String planId, String ishuguiVersion, String routerName, String appCode) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("", ishuguiVersion);
        data.put("plan_id", planType);
        data.put("", planId);
        data.put("recharge_id", routerName);
        data.put("coupon_id", appCode);
        String sign = AppSign.getSign(context);
        data.put("sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("383", reqParams, true);
        return result;
    }

    public String getVipOrder(String orderId, String channel) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("order_num", orderId);
        data.put("vip_type", channel);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("385", reqParams, true);
        return result;
    }

    /**
     * Same API 383 as getRechargePlan with fewer fields.
     */
    public String getRechargePlanByType(String rechargeId, String spendId, String ishuguiVersion) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("", ishuguiVersion);
        data.put("plan_id", rechargeId);
        data.put("", spendId);
        String sign = AppSign.getSign(context);
        data.put("sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("383", reqParams, true);
        return result;
    }

    /**
     * The activation code is covered by key_sign.
     */
    public String getAcCodeInfo(String pid) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("acCode", pid);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("447", reqParams, false);
        return result;
    }

    /**
     * close_account_type is an int and is signed; user_id carries dxAuthorization.
     */
    public String closeAccount(int bindType, String dxAuthorization) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("close_account_type", bindType);
        data.put("user_id", dxAuthorization);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("407", reqParams, false);
        return result;
    }

    /**
     * The three arguments go under pay_total, pay_id and auto_pay in order, all covered by
     * key_sign.
     */
    public String submitPay(String productid, String platform, String price) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("pay_total", productid);
        data.put("pay_id", platform);
        data.put("auto_pay", price);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("249", reqParams, false);
        return result;
    }

    /**
     * The body userId and the userId that buildKeySign reads from the common map come from the
     * same preference.
     */
    public String getPositionConfig(String position) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("userId", valueOrDefault(UserPreferences.getInstance(context).getUserId(), ""));
        data.put("position", position);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("440", reqParams, false);
        return result;
    }

    public String getNewBookStatus(String hugui_param) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("book_id", hugui_param);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("252", reqParams, true);
        return result;
    }

    public String getPrivacyInfo() throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("443", reqParams, false);
        return result;
    }

    /**
     * app_name defaults to empty when AppInfo has none, and an empty value is then left out of
     * key_sign.
     */
    public String sendPhoneCode(String phone) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("phone_num", phone);
        data.put("app_name", valueOrDefault(AppInfo.getAppName(context), ""));
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("220", reqParams, false);
        return result;
    }

    public String getPayStatus(String firstOrder, String orderId) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);

        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("userId", valueOrDefault(UserPreferences.getInstance(context).getUserId(), ""));
        data.put("", firstOrder);
        data.put("", orderId);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("439", reqParams, false);
        return result;
    }

    public String getWalkEventInfo() throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("425", reqParams, false);

        return result;
    }

    /**
     * jobId and channelType carry scene and token; the body is unsigned.
     */
    public String getJobStatus(String scene, String ad_num, String token) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("jobId", scene);
        data.put("", ad_num);
        data.put("channelType", token);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("451", reqParams, false);
        return result;
    }

    public String getBookShelfInfo(String bookId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        Map<String, String> data = new HashMap<>();
        HashMap<String, Object> reqParams = new HashMap<>();
        data.put("bookId", bookId);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("117", reqParams, true);

        return result;

    }

    /**
     * The order number is covered by key_sign.
     */
    public String getOrderStatus(String orderId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("orderNum", orderId);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("424", reqParams, false);
        return result;
    }

    /**
     * key_sign is computed before sign is added, so the AppSign value lies outside it; speed is
     * fixed at "1".
     */
    public String getVoiceInfo(String id, String index, String order, String shelf_book) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("book_id", id);
        data.put("chapter_id", index);
        data.put("user_id", UserPreferences.getInstance().getUserId());
        data.put("tone", shelf_book);
        data.put("speed", "1");
        data.put("order_secret_key", order);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);
        data.put("sign", AppSign.getSign(context));

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("473", reqParams, true);

        return result;
    }

    public String getBookListing() throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("262", reqParams, true);
        return result;
    }

    public String getProtocol(String reprotType, String type) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("userId", valueOrDefault(UserPreferences.getInstance(context).getUserId(), ""));
        data.put("protocolId", reprotType);
        data.put("type", type);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("449", reqParams, false);
        return result;
    }

    /**
     * actionType is converted to text, so it is signed like the String fields.
     */
    public String getShelfDetail(String page, String size, int actionType, String s, String book_shelf) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("", "" + actionType);
        data.put("page", page);
        data.put("books_id", book_shelf);
        data.put("shelf_bookids", s);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("421", reqParams, true);
        return result;
    }

    public String getActionReport(int type) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);

        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("action", type);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("466", reqParams, false);
        return result;
    }

    /**
     * Empty body and no key_sign.
     */
    public String getUserAdInfo() throws HttpRequestException {
        HashMap<String, String> commParams = getCommParams(false);
        HashMap<String, Object> finalParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();


        finalParams.put("", commParams);
        finalParams.put("", data);

        String result = requestApi("264", finalParams, false);
        return result;
    }

    /**
     * Three flags under support_type, is_support_ad_video and isOpenNotify, all covered by
     * key_sign.
     */
    public String getSupportType(String notify_status, String shade_recommend, String vip_type) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);

        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("support_type", notify_status);
        data.put("is_support_ad_video", shade_recommend);
        data.put("isOpenNotify", vip_type);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("432", reqParams, true);

        return result;
    }

    /**
     * Chained signature over bookIds, built the same way as in reportOperate.
     */
    public String getBookPrice(String order_id) throws HttpRequestException {
        Map<String, String> params = getCommParams(true);

        HashMap<String, Object> reqParams = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();

        data.put("bookIds", order_id);
        String sign = params.get("sign");

        sign = getSignByPriParams(data, sign);

        params.put("sign", sign);
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("214", reqParams, true);

        return result;
    }

    public String getBookDetailAd(String mBookId) throws HttpRequestException {
        Map<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("book_id", mBookId);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("381", reqParams, true);

        return result;
    }

    /**
     * The list enters the chained signature as JSON text only if it is an ArrayList; another List
     * type contributes an empty value.
     */
    public String uploadShelfList(List<String> mShelfIds) throws HttpRequestException {
        Map<String, String> params = getCommParams(true);

        HashMap<String, Object> reqParams = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();

        data.put("list", mShelfIds);

        String sign = params.get("sign");

        sign = getSignByPriParams(data, sign);

        params.put("sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("222", reqParams, false);
        return result;
    }

    /**
     * bookList is an arbitrary object placed in the body unchanged.
     */
    public String uploadBookList(Object bookList) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("bookList", bookList);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("387", reqParams, true);
        return result;
    }

    public String getBookPageList(int page, String bookId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("page", page);
        data.put("bookId", bookId);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("433", reqParams, true);
        return result;
    }

    /**
     * Young-mode type and password are sent unsigned with needSign false.
     */
    public String updateYoungMode(int type, String youngModelPass) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();

        data.put("type", type);
        data.put("youngModelPass", youngModelPass);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("455", reqParams, false);
        return result;
    }

    /**
     * Same body and key_sign as reportConfigSet, posted to API 417.
     */
    public String getConfigSet(String confId, String setId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("confId", confId);
        data.put("setId", setId);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("417", reqParams, false);
        return result;
    }

    /**
     * Same body and key_sign as getConfigSet, posted to API 419.
     */
    public String reportConfigSet(String confId, String setId) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        data.put("confId", confId);
        data.put("setId", setId);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("419", reqParams, false);
        return result;
    }

    /**
     * Support ids are joined with a trailing comma, so a and b become a,b, rather than the
     * leading-comma form of buildCommParams. An empty list gives an empty value that key_sign
     * drops, and sign is added after key_sign.
     */
    public String getSupportListInfo() throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        ArrayList<String> list = PaySupport.getSupportList();
        String supportList = "";
        for (int i = 0; i < list.size(); i++) {
            supportList = supportList + list.get(i) + ",";
        }
        data.put("supportList", supportList);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);
        data.put("sign", AppSign.getSign(context));

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("248", reqParams, true);
        return result;
    }

    /**
     * Built the same way as getSupportListInfo, posted to API 471.
     */
    public String getSupportListConfig() throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> data = new HashMap<>();

        ArrayList<String> list = PaySupport.getSupportList();
        String supportList = "";
        for (int i = 0; i < list.size(); i++) {
            supportList = supportList + list.get(i) + ",";
        }
        data.put("supportList", supportList);
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);
        data.put("sign", AppSign.getSign(context));

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("471", reqParams, true);
        return result;
    }

    public String getSignSetting() throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        HashMap<String, Object> reqParams = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        String sign = buildKeySign(data, params);
        data.put("key_sign", sign);

        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("448", reqParams, false);
        return result;
    }

    /**
     * 参数中含有指定标记时，需要上传设备标识
     */
    public final boolean needDeviceIds(String flags) {
        // Splits flags on commas and returns true on the first item equal to the marker; null or
        // empty flags return false without splitting.
        if (!TextUtils.isEmpty(flags)) {
            String[] items = flags.split(",");
            if (items != null) {
                for (String item : items) {
                    if (TextUtils.equals("", item)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 从指定渠道启动、且剪贴板中没有书籍时返回 true
     */
    public final boolean isNoSingleBookLaunch() {
        // True only when the clipboard book was not yet handled, launchFrom is 2 or 3, and no
        // clipboard book id is stored.
        boolean handled = UserPreferences.getInstance().isClipBookHandled();
        boolean fromLaunch = AppInfo.launchFrom.equals("2") || AppInfo.launchFrom.equals("3");
        boolean empty = TextUtils.isEmpty(UserPreferences.getInstance().getString("dz.sp.clip.bookid"));
        return !handled && fromLaunch && empty;
    }

    public String getSplashInfo(String flags) throws HttpRequestException {
        // Unlike sendPostRequest, which throws in this state, the splash call returns an empty
        // string while the user protocol still needs showing.
        if (UserPreferences.getInstance().isNeedShowUserProtocol()) {
            return "";
        }
        // getCommParams(false) leaves signing to this method, so imsi and imei, when flags ask for
        // them, are added before commonSign and are covered by sign.
        HashMap<String, String> params = getCommParams(false);
        boolean needDeviceIds = needDeviceIds(flags);
        if (needDeviceIds) {
            params.put("imsi", UrlParams.encode(valueOrDefault(DeviceUtils.getImsi(context), "")));
            params.put("imei", UrlParams.encode(valueOrDefault(DeviceUtils.getImei(context), "")));
        }
        commonSign(params);

        HashMap<String, Object> data = new HashMap<>();
        data.put("userAgent", WebSettings.getDefaultUserAgent(context));
        data.put("rCode", String.valueOf(VersionUtils.getVersionCode(context)));
        // A reading preference of -1 is sent as 0.
        int readPref = UserPreferences.getInstance(context).getReadPref();
        data.put("", readPref == -1 ? 0 : readPref);
        data.put("payDexTime", UtilDzpay.getDefault().getPayDexTime());
        data.put("", "0");
        data.put("", "9");
        if (flags.contains("")) {
            data.put("bidReqCount", UserPreferences.getInstance(context).getBidRequestCount());
        }
        data.put("apkversion", "1");
        data.put("sourceIp", UrlConfig.getApiUrl());
        if (needDeviceIds) {
            data.put("imeibak", UrlParams.encode(ImeiUtils.getBackupImei()));
        }
        data.put("", "1");
        data.put("installHours", UserPreferences.getInstance(context).getInstallHours());
        data.put("installDateTime", UserPreferences.getInstance(context).getInstallDateTime());
        data.put("appSign", AppSign.getSign(context));
        data.put("supportLoginWay", LoginUtils.getSupportLoginWays());
        data.put("sadu", AppUtils.getSaduFlag());
        data.put("isLogin", UserPreferences.getInstance(context).isLoggedIn().booleanValue() ? "1" : "2");
        data.put("android_id", DeviceUtils.getAndroidId(context));
        data.put("", flags);
        data.put("", valueOrDefault(DeviceUtils.getUtdid(AppInfo.getAppContext()), ""));
        data.put("", DeviceUtils.getDeviceExtra(context));
        data.put("isLogin", !UserPreferences.getInstance(context).isLoggedIn().booleanValue() ? "2" : "");
        data.put("clip_info", UserPreferences.getInstance(AppInfo.getAppContext()).getClipInfo());
        data.put("search_key", UserPreferences.getInstance(AppInfo.getAppContext()).getString("dz.sp.clip.searchKey"));
        data.put("bookHero", UserPreferences.getInstance(AppInfo.getAppContext()).getString("dz.sp.clip.bookHero"));
        // noSingleBook is added only for the launch case that isNoSingleBookLaunch detects.
        if (isNoSingleBookLaunch()) {
            data.put("noSingleBook", 1);
        }
        data.put("scene", "splash");
        // 1 when walking is supported, 2 otherwise, sent as text.
        data.put("is_walk_support", "" + (!AppUtils.isWalkSupported() ? 2 : 1));
        data.put("supportList", PaySupport.getSupportList());
        data.put("sign", AppSign.getSign(context));

        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("", params);
        reqParams.put("", data);

        String result = requestApi("230", reqParams, false);
        return result;
    }

    /**
     * Binding request: imsi and imei join the common map before commonSign, then the body
     * signature is chained on that digest through getSignByPriParams and written back to sign.
     * Empty item id and name are sent as empty strings, nickname only when given, and
     * is_first_time_binding is 1 or 2.
     */
    public String bindAccount(String bindType, String dxAuthorization, String accountType,
                              String userName, String psWord, String phone,
                              String bindAccountType, String category_id, String bindCategoryName,
                              String userNameStr, boolean bindingAutoLogin) throws HttpRequestException {
        HashMap<String, String> params = getCommParams(false);
        params.put("imsi", UrlParams.encode(valueOrDefault(DeviceUtils.getImsi(context), "")));
        params.put("imei", UrlParams.encode(valueOrDefault(DeviceUtils.getImei(context), "")));
        commonSign(params);

        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("type", bindType);
        bodyMap.put("bindId", dxAuthorization);
        bodyMap.put("accountType", accountType);
        bodyMap.put("phoneNum", userName);
        bodyMap.put("verify", psWord);
        bodyMap.put("sms", phone);
        bodyMap.put("sourceType", bindAccountType);
        if (TextUtils.isEmpty(category_id)) {
            bodyMap.put("binding_item_id", "");
        } else {
            bodyMap.put("binding_item_id", category_id);
        }
        if (TextUtils.isEmpty(bindCategoryName)) {
            bodyMap.put("binding_item_name", "");
        } else {
            bodyMap.put("binding_item_name", bindCategoryName);
        }
        if (!TextUtils.isEmpty(userNameStr)) {
            bodyMap.put("nickname", userNameStr);
        }
        bodyMap.put("is_first_time_binding", bindingAutoLogin ? "1" : "2");
        bodyMap.put("appSign", AppSign.getSign(context));

        bodyMap.put("supportLoginWay", LoginUtils.getSupportLoginWays());
        bodyMap.put("imeibak", UrlParams.encode(ImeiUtils.getBackupImei()));

        String sign = getSignByPriParams(bodyMap, params.get("sign"));
        params.put("sign", sign);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("", params);
        reqParams.put("", bodyMap);

        String result = requestApi("219", reqParams, true);
        return result;
    }

    /**
     * 使用默认接口地址的请求
     *
     * @param api       api id
     * @param keyParams 请求参数
     */
    public final String requestApi(String api, HashMap<String, Object> keyParams, boolean needSign) throws HttpRequestException {
        // Posts to the default base URL from UrlConfig with no gzip decoding and no extra object;
        // needSign is passed through to HttpEngine.post.
        String url = UrlConfig.getApiUrl();
        return sendPostRequest(url, api, keyParams, needSign, false, null);
    }

    /**
     * Same as requestApi but forwards a caller-supplied object to HttpEngine.post.
     */
    public final String requestApiWithObject(String api, HashMap<String, Object> params, boolean needSign, Object jsonObject) throws HttpRequestException {
        return sendPostRequest(UrlConfig.getApiUrl(), api, params, needSign, false, jsonObject);
    }

    /**
     * Returns the response unchanged; bindWechat and buyChapters route their results through it.
     */
    public final String passThrough(String response) {
        return response;
    }

    /**
     * @param api    api id
     * @param params Map<String, Object> map
     */
    public final String sendPostRequest(String iCommonString, String api, HashMap<String, Object> params, boolean needSign, boolean decodeRequired, Object jsonObject) throws HttpRequestException {

        // Three gates run first and throw HttpRequestException with code 0: no network, the GXB
        // forbid flag, and a pending user protocol. They sit outside the try, so these refusals
        // are neither logged nor recorded by RequestMonitor.
        String response = "";
        if (!NetworkUtils.isNetworkAvailable(context)) {
            HttpRequestException exception = new HttpRequestException(new Exception("Net Down"), 0);
            throw exception;
        }

        boolean gxbForbid = UserPreferences.getInstance(context).isGxbForbid();
        if (gxbForbid) {
            HttpRequestException exception = new HttpRequestException(new Exception("GXB Forbid"), 0);
            throw exception;
        }

        //需要显示用户协议时，不能发送请求
        boolean needShowUserProtocol = UserPreferences.getInstance(context).isNeedShowUserProtocol();
        if (needShowUserProtocol) {
            HttpRequestException exception = new HttpRequestException(new Exception("needShowUseProtocol"), 0);
            throw exception;
        }

        // hre records any failure so the finally block can tell success from error without
        // catching again.
        Exception hre = null;
        int length = 0;
        long startTime = System.currentTimeMillis();
        try {
            // HttpEngine does the transport; needSign and jsonObject are handed to it unchanged.
            response = HttpEngine.getInstance().post(iCommonString, api, params, needSign, jsonObject);
            // Exceptions from gunzipString are ignored here and leave the raw response, while read
            // errors inside it already turn the response into an empty string.
            if (decodeRequired) {
                try {
                    response = gunzipString(response);
                } catch (Exception e) {
                }
            }
            // A null response throws NullPointerException here, which the generic catch wraps into
            // HttpRequestException.
            length = response.length();
        } catch (HttpRequestException e) {
            // HttpRequestException is rethrown unchanged so its code survives; other exceptions
            // are wrapped with code 0.
            hre = e;
            throw e;
        } catch (Exception e) {
            hre = e;
            throw new HttpRequestException(e, 0);
        } finally {
            // Runs on success and failure: it logs duration with the response length or the
            // exception, sends failures to EventLogger, and records every call that passed the
            // gates with RequestMonitor.
            long exeTime = System.currentTimeMillis() - startTime;
            if (hre == null) {
                writeLog(api + "" + exeTime + "ms,res=(" + length + ")");
            } else {
                writeLog(api + "" + exeTime + "ms,exception=(" + hre + ")");
                EventLogger.getInstance().logEvent("requestException", hre.toString());
            }
            RequestMonitor.record(context, iCommonString, api, exeTime, length, hre);
        }
        return response;
    }

    /**
     * GET counterpart with the same network and GXB gates but no user protocol check and no
     * EventLogger call; RequestMonitor records it under the label get request.
     */
    public final String sendGetRequest(String iCommonString, boolean needSign, boolean decodeRequired, Object jsonObject) throws HttpRequestException {

        String response = "";
        if (!NetworkUtils.isNetworkAvailable(context)) {
            HttpRequestException exception = new HttpRequestException(new Exception("Net Down"), 0);
            throw exception;
        }

        boolean gxbForbid = UserPreferences.getInstance(context).isGxbForbid();
        if (gxbForbid) {
            HttpRequestException exception = new HttpRequestException(new Exception("GXB Forbid"), 0);
            throw exception;
        }

        Exception hre = null;
        int length = 0;
        long startTime = System.currentTimeMillis();
        try {
            response = HttpEngine.getInstance().get(iCommonString, needSign, jsonObject);
            if (decodeRequired) {
                try {
                    response = gunzipString(response);
                } catch (Exception e) {
                }
            }
            length = response.length();
        } catch (HttpRequestException e) {
            hre = e;
            throw e;
        } catch (Exception e) {
            hre = e;
            throw new HttpRequestException(e, 0);
        } finally {
            long exeTime = System.currentTimeMillis() - startTime;
            if (hre == null) {
                writeLog(exeTime + "ms,res=(" + length + ")");
            } else {
                writeLog(exeTime + "ms,exception=(" + hre + ")");
            }
            RequestMonitor.record(context, iCommonString, "get request", exeTime, length, hre);
        }
        return response;
    }

}
