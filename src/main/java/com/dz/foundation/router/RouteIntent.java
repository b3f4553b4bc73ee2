/*
 * Carries the data for one navigation: an action name, optional request code, transition
 * animations, intent flags, parameters and a chained follow-up intent. newIntent looks up the
 * action's registered RouteIntent subclass in RouterCore and builds it reflectively, falling back
 * to this base class. The builder-style setters return the intent so calls can chain before
 * start(), which hands the intent to RouterCore.route for interceptors and dispatch. Only the
 * non-transient fields take part in Java serialization and in Gson conversion, so filedMap, params
 * and routerType never survive a JSON round trip.
 */
package com.dz.foundation.router;

import android.os.Bundle;

import com.dz.foundation.base.utils.MapParamUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;

public class RouteIntent implements Serializable {
    public final static String INTENT_JSON = "com.dz.foundation.router.RouteIntent.json";
    public final static String INTENT_ACTION = "com.dz.foundation.router.RouteIntent.action";
    public final static String INTENT_ID = "com.dz.foundation.router.RouteIntent.id";
    private String action;
    private Integer requestCode = null;
    private Integer enterAnim;
    private Integer exitAnim;
    public String jsonParams;
    public String referrer;
    public String routeSource;//源渠道
    /**
     * Transient, so Gson skips it and it exists only on this in-memory object.
     */
    public transient HashMap<String, Object> filedMap = new HashMap<>();
    public transient Bundle params;
    public transient int routerType = -1;//自定义路由类型，用于区分不同类型的路由

    /**
     * Stays null until setIntentFlags is called, so callers can tell unset from a flags value of
     * 0.
     */
    protected Integer mFlags = null;

    /**
     * Null when the action is not in the route table, which makes newIntent fall back to a plain
     * RouteIntent.
     */
    private static Class findRouteIntentClass(String action) {
        RouteEntry entry = RouterCore.getInstance().findRouteEntry(action);
        if (entry != null) {
            return entry.intentClass;
        }
        return null;
    }

    public static RouteIntent newIntent(String action) {
        Class intentClass = findRouteIntentClass(action);
        if (intentClass != null) {
            try {
                // Needs an accessible no-arg constructor; if it is missing or private, the
                // exception is printed and the base RouteIntent is returned instead.
                RouteIntent intent = (RouteIntent) intentClass.newInstance();
                if (intent != null) {
                    // Set after construction because the subclass constructor has no way to know
                    // which action it was built for.
                    intent.action = action;//确保action
                    return intent;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }

        RouteIntent intent = new RouteIntent();
        intent.action = action;
        return intent;
    }

    /**
     * Follow-up intent kept until startNextIntent launches it.
     */
    private RouteIntent nextIntent;

    public String getAction() {
        return action;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    /**
     * 设置返回参数
     */
    public RouteIntent withResult(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * intent转成json
     */
    public String toJson() {
        try {
            // Any failure during conversion is swallowed and reported as a null result.
            return MapParamUtils.toJson(this);
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * 设置json参数
     */
    public RouteIntent withJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
        Gson gson = new Gson();
        // Gson builds a new object of the runtime subclass, so callers must use the return value;
        // values set on this beforehand, other than action and jsonParams, survive only if the
        // JSON holds them.
        RouteIntent intent = gson.fromJson(jsonParams, this.getClass());
        if (intent != null) {
            intent.jsonParams = jsonParams;
            intent.action = action;
            return intent;
        }
        // Reached when Gson yields null, for example for null input; this then keeps the raw
        // string only.
        return this;
    }

    /**
     * 打开 activity，设置入场和出场动画
     */
    public RouteIntent overridePendingTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public RouteIntent setParams(Bundle params) {
        this.params = params;
        return this;
    }


    public RouteIntent setAction(String action) {
        this.action = action;
        return this;
    }

    public void start() {
        // Runs the interceptor chain first, so the intent may be changed or stopped before it
        // reaches its target.
        RouterCore.getInstance().route(this);
    }

    public <T extends RouteIntent> T setNextIntent(T nextIntent) {
        this.nextIntent = nextIntent;
        // Returns the argument, not this, so further builder calls apply to the follow-up intent.
        return nextIntent;
    }

    public RouteIntent getNextIntent() {
        return nextIntent;
    }

    public void setIntentFlags(int flags) {
        mFlags = flags;
    }

    /**
     * 启动下一个意图并将其清除
     */
    public void startNextIntent() {
        if (this.nextIntent != null) {
            this.nextIntent.start();
            // Cleared after starting so a second call does not launch the same intent again.
            this.nextIntent = null;
        }
    }

    public Integer getEnterAnim() {
        return enterAnim;
    }

    public Integer getExitAnim() {
        return exitAnim;
    }

    public Integer getIntentFlags() {
        return mFlags;
    }

    public RouteIntent setRouterType(int routerType) {
        this.routerType = routerType;
        return this;
    }
}
