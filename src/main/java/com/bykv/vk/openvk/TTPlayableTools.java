/*
 * Builds playable-ad objects for callers. Two factories return a fresh PlayableView or a fresh
 * PlayableView.Builder, and parseBuilder fills a Builder from a JSON string. parseBuilder reads
 * the top-level keys and the optional "app" and "loading_page" objects, and passes each value to
 * the builder's single-letter setters. It calls builder.a() last and returns the builder. Any
 * failure on the way is logged under TAG and gives a null result.
 */
package com.bykv.vk.openvk;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.core.widget.PlayableView;
import com.bytedance.sdk.openadsdk.utils.i_2;

import org.json.JSONObject;

public class TTPlayableTools {

    public static final String TAG = "TTPlayableTools";

    public static TTPlayableAd createPlayableAd(Context context){
        return new PlayableView(context);
    }

    public static TTPlayableAd.Builder createPlayableBuilder() {
        return new PlayableView.Builder();
    }

    /**
     * Create playable builder via json string.
     */
    public static TTPlayableAd.Builder parseBuilder(String builderStringJSON) {

        try {

            // Malformed JSON throws here and lands in the catch below, so callers must handle a
            // null return.
            JSONObject jsonObject =  new JSONObject(builderStringJSON);

            PlayableView.Builder builder = new PlayableView.Builder();
            // optString gives an empty string for a missing key, so the isEmpty checks skip absent
            // strings instead of passing "" to the builder.
            String adID = jsonObject.optString("ad_id");
            if (!TextUtils.isEmpty(adID)) {
                builder.e(adID);
            }
            // Unlike the other keys, getString throws JSONException when "gecko_id" is absent, so
            // JSON without that key makes this method return null.
            String geckoId = jsonObject.getString("gecko_id");
            if (!TextUtils.isEmpty(geckoId)) {
                builder.c(geckoId);
            }
            String preloadZip = jsonObject.optString("preload_zip");
            if (!TextUtils.isEmpty(preloadZip)) {
                builder.b(preloadZip);
            }
            String playableStyle = jsonObject.optString("playable_style");
            if (!TextUtils.isEmpty(playableStyle)) {
                builder.d(playableStyle);
            }
            // This setter is always called; a missing "interaction_type" becomes 4.
            int interactionType = jsonObject.optInt("interaction_type", 4);
            builder.a(interactionType);

            String playableUrl = jsonObject.optString("playable_url");
            if (!TextUtils.isEmpty(playableUrl)) {
                builder.a(playableUrl);
            }
            // Without an "app" object the app setter is never called. Inside the object, missing
            // fields default to "" and 0, and score defaults to 5.
            JSONObject appObject = jsonObject.optJSONObject("app");
            if (appObject != null) {
                String appName = appObject.optString("app_name");
                long appSize = appObject.optLong("app_size", 0);
                int commentNum = appObject.optInt("comment_num", 0);
                String downloadUrl = appObject.optString("download_url");
                String packageName = appObject.optString("package_name");
                int score = appObject.optInt("score", 5);
                builder.a(appName, appSize, commentNum, downloadUrl, packageName, score);
            }

            JSONObject pageObject = jsonObject.optJSONObject("loading_page");
            if (pageObject != null) {
                String iconUrl = pageObject.optString("icon_url");
                int loadingWidth = pageObject.optInt("width", 0);
                int loadingHeight = pageObject.optInt("height", 0);
                // "wait_js_close" defaults to true when absent.
                boolean waitJSClose = pageObject.optBoolean("wait_js_close", true);
                builder.a(iconUrl, loadingWidth, loadingHeight);
                builder.a(waitJSClose);
            }

            // Called after every setter, as the last step before returning.
            builder.a();

            return builder;

        }catch (Throwable e) {
            i_2.c(TAG, "Builder parse error", e);

        }
        return null;
    }
}
