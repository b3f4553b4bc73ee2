package com.dz.platform.common.router;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.Logger;
import com.dz.foundation.base.utils.MapParamUtils;
import com.dz.foundation.router.RouteIntent;
import com.dz.foundation.router.RouterCore;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchemeRouter {

    public static ArrayList<String> authorities;
    public static ArrayList<String> schemes;

    public static void startNativeRoute(UriInfo uriInfo) {
        // Uses action and jsonParam as setParam stored them; the parsed extras bundle is not
        // passed to the router.
        RouterCore.getInstance().createIntent(uriInfo.action)
                .withJsonParams(uriInfo.jsonParam)
                .start();
    }

    public static RouteIntent buildRouteIntent(UriInfo uriInfo) {
        return RouterCore.getInstance().createIntent(uriInfo.action)
                .withJsonParams(uriInfo.jsonParam);
    }

    public static void jumpToWebView(String url, boolean isUserLog) {
        Logger.Companion.i("SchemeRouter", "jumpToWebView url:" + url);
        HashMap<String, Object> params = new HashMap();
        params.put("url", url);
        SchemeRouter.routeUrl(buildUrl("web", params));
    }

    public static String buildDeepLink(String action, String json) {
        // Neither part is encoded here; callers must URL-encode json first, as buildUrl and
        // toDeepLink do, or characters such as & inside it would split the query.
        return "dz://android?action=" + action + "&param=" + json;
    }

    public static String buildUrl(String action, HashMap<String, Object> params) {
        String paramsJson = "";
        // With null or empty params the link ends in "param=" and carries no JSON.
        if (params != null && params.size() > 0) {
            paramsJson = MapParamUtils.toJson(params);
            try {
                paramsJson = URLEncoder.encode(paramsJson, "utf-8");
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, the unencoded JSON is kept.
                e.printStackTrace();
            }
        }
        return buildDeepLink(action, paramsJson);
    }

    public static void route(String url) {
        routeUrl(url);
    }

    public static void routeUrl(String url) {
        // Null or empty strings are ignored without dispatching.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        dispatchUri(uri);
    }


    public static UriInfo parseUrl(String url) {
        UriInfo uriInfo = null;
        try {
            uriInfo = parseUriInfo(Uri.parse(url));
        } catch (Exception e) {
            uriInfo = null;
        }
        return uriInfo;
    }

    public static void dispatchUri(Uri uri) {

        UriInfo uriInfo = parseUriInfo(uri);
        dispatch(uriInfo);
    }


    public static void dispatch(UriInfo uriInfo) {
        // goTo starts as "" and stays "" when a trusted link has no query parameters, so no case
        // matches and nothing happens.
        String goTo = UriInfo.readGoTo(uriInfo);
        switch (goTo) {
            case UriInfo.NATIVE:
                startNativeRoute(uriInfo);
                break;
            // Passes the whole original URL, which jumpToWebView wraps in a native deep link.
            case UriInfo.WEBVIEW:
                jumpToWebView(uriInfo.uri, false);
                break;
            // parseUriInfo never sets browser, so this case runs only for a UriInfo whose goTo was
            // given that value elsewhere.
            case UriInfo.BROWSER:
                openInBrowser(uriInfo.uri);
                break;
            case UriInfo.OTHER_APP:
                startViewActivity(uriInfo.uri);
            default:
        }
    }


    public static void startViewActivity(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            AppModule.INSTANCE.getApplication().startActivity(intent);
        } catch (Exception e) {
            // Failures such as no app handling the URI are caught and logged.
            e.printStackTrace();
        }
    }

    public static void openInBrowser(String data) {
        Uri uri = Uri.parse(data);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike startViewActivity this has no try, so an ActivityNotFoundException reaches the
        // caller.
        AppModule.INSTANCE.getApplication().startActivity(intent);
    }


    public static String extractAction(String url){
        Uri uri = Uri.parse(url);
        String action = uri.getQueryParameter("action");
        if (action == null){
            action = "";
        }
        return action;
    }


    public static String getActionFromDeepLink(String url) {
        return extractAction(url);
    }

    public static String getActionType(String url) {
        return extractAction(url);
    }

    public static ArrayList<String> getTrustedSchemes() {
        if (schemes == null) {
            schemes = new ArrayList();
            schemes.add("dz");
            // The package name with its dots removed, so a package a.b.c adds the scheme "abc".
            schemes.add(AppModule.INSTANCE.getPackageName().replace(".", ""));
        }
        return schemes;
    }

    public static ArrayList<String> getTrustedAuthorities() {
        // Built once on first call and cached in the static field, so later calls return the same
        // list.
        if (authorities == null) {
            authorities = new ArrayList();
            authorities.add("android");
            authorities.add("app.client");
            authorities.add(AppModule.INSTANCE.getPackageName());
            authorities.add("android.family");
        }
        return authorities;
    }

    public static UriInfo parseUriInfo(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getAuthority();
        String path = uri.getPath();
        UriInfo uriInfo = new UriInfo();
        uriInfo.scheme = scheme;
        // A link must match both a trusted scheme and a trusted authority to route natively; a
        // trusted scheme with an unknown host falls to other_app, since it is neither http nor
        // https.
        if (getTrustedSchemes().contains(scheme) && getTrustedAuthorities().contains(host)) {
            Bundle extras = parseExtras(uri);
            if (extras != null) {
                try {
                    // getQueryParameter has already URL-decoded the values, so param is plain JSON
                    // text again; a missing action or param becomes "".
                    uriInfo.setParam("native", extras.getString("action", ""), extras.getString("param", ""));
                    uriInfo.uri = uri.toString();
                } catch (Exception e) {
                    // On failure goTo and uri stay unset for this link.
                    e.printStackTrace();
                }
            }
        } else if (!TextUtils.equals("http", scheme) && !TextUtils.equals("https", scheme)) {
            UriInfo.writeGoTo(uriInfo, "other_app");
            uriInfo.uri = uri.toString();
        } else {
            UriInfo.writeGoTo(uriInfo, "webView");
            uriInfo.uri = uri.toString();
        }

        return uriInfo;
    }


    public static Bundle parseExtras(Uri data) {
        Logger.Companion.i("SchemeRouter", "parseExtras:" + data.toString());
        Bundle bundle = null;
        // Each distinct name appears once, and for a repeated name getQueryParameter returns only
        // its first value.
        Set<String> names = data.getQueryParameterNames();
        Iterator iterator = names.iterator();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            String value = data.getQueryParameter(name);
            // The bundle is created lazily, so a URI without query parameters yields null rather
            // than an empty bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }

            bundle.putString(name, value);
        }

        return bundle;
    }


    /**
     * Carries one parsed link: goTo selects the dispatch branch, action and jsonParam feed the
     * router, and extras holds jsonParam flattened into string pairs.
     */
    public static class UriInfo implements Serializable {

        public static final String NATIVE = "native";
        public static final String WEBVIEW = "webView";
        public static final String BROWSER = "browser";
        public static final String OTHER_APP = "other_app";

        private String goTo = "";


        public String scheme;
        public String action = "";
        public String jsonParam;
        public Bundle extras;
        public String uri;

        public void setParam(String goTo, String action, String jsonParam) {
            try {
                this.goTo = goTo;
                this.action = action;
                this.jsonParam = jsonParam;
                // extras ends up null when jsonParam is not valid JSON, and empty when it is null
                // or empty.
                this.extras = parseAppPageParam(jsonParam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private Bundle parseAppPageParam(String param) {
            try {
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(param)) {
                    JSONObject jsonObject = new JSONObject(param);
                    JSONArray array = jsonObject.names();
                    if (null != array) {
                        int size = array.length();
                        for (int i = 0; i < size; i++) {
                            String key = array.get(i).toString();
                            // optString turns every value into text, e.g. {"id":5,"tag":{"a":1}}
                            // stores "5" and "{"a":1}".
                            String value = jsonObject.optString(key);
                            bundle.putString(key, value);
                        }
                    }
                }
                return bundle;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only on malformed JSON.
            return null;
        }

        public void appendParam(String key, Object value) {
            try {
                JSONObject jsonObject = TextUtils.isEmpty(this.jsonParam) ? new JSONObject() : new JSONObject(this.jsonParam);
                // Existing keys are kept, so appending "id" to {"id":1} leaves 1 in place.
                if (!jsonObject.has(key)) {
                    jsonObject.put(key, value);
                }
                // On malformed jsonParam the parse throws before this assignment, leaving
                // jsonParam unchanged.
                this.jsonParam = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getAction() {
            return action;
        }

        public Bundle getExtras() {
            return extras;
        }

        public String getGoTo() {
            return goTo;
        }

        public String getScheme() {
            return scheme;
        }

        /**
         * Besides setParam, these static accessors are the only way to write or read goTo from
         * outside the class.
         */
        public static void writeGoTo(UriInfo uriInfo, String value) {
            uriInfo.goTo = value;
        }

        public static String readGoTo(UriInfo uriInfo) {
            return uriInfo.goTo;
        }

        public String toDeepLink() {
            String param = jsonParam;
            try {
                if (param != null) {
                    // Only jsonParam is encoded; action goes into the link as is.
                    param = URLEncoder.encode(param, "utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return buildDeepLink(action, param);
        }
    }

}
