/*
 * Routes RouteIntent objects by action name through one shared instance. Registration fills
 * routeTable with entries naming either a target class or a handler, and addInterceptor keeps
 * interceptors sorted by priority. route runs the interceptors one after another, each continuing
 * through a callback that advances a shared iterator, then dispatchIntent looks up the entry and
 * calls the handler, the navigator, or starts an Activity, storing the intent in RouteIntentCache
 * under an id placed in the Android Intent. The started page reads it back by that id, and module
 * interfaces can get RouteIntents through dynamic proxies.
 */
package com.dz.foundation.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.foundation.base.utils.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import routing.RouteAction;

/**
 * 路由框架核心类
 */
public class RouterCore {
    /**
     * Keyed by action; registering an action again replaces its earlier entry.
     */
    public HashMap<String, RouteEntry> routeTable;//路由表
    /**
     * Kept in descending priority order by addInterceptor.
     */
    public List<RouteInterceptor> interceptors;//拦截器
    /**
     * When set, it receives every target-class route instead of the built-in Activity start.
     */
    public RouteNavigator navigator;

    public RouterCore() {
        routeTable = new HashMap<>();
        interceptors = new ArrayList<>();
    }

    /**
     * 静态内部类单例实例化
     */
    public static class RouterHolder {
        /**
         * Created when RouterHolder is first used, which the class loader does once.
         */
        public static final RouterCore instance = new RouterCore();

        public static RouterCore get() {
            return instance;
        }
    }

    /**
     * 获取单例对象
     */
    public static RouterCore getInstance() {
        return RouterHolder.get();
    }

    /**
     * 构建新的intent
     */
    public RouteIntent createIntent(String action) {
        return RouteIntent.newIntent(action);
    }

    /**
     * 接收intent
     */
    public <RI extends RouteIntent> RI receiveIntent(Intent intent) {
        if (intent != null) {
            String key = intent.getStringExtra(RouteIntent.INTENT_ID);
            // take removes the entry, so only the first receiveIntent call for a given Intent gets
            // the object; later calls return null.
            RouteIntent i = RouteIntentCache.getInstance().take(key);
            if (i != null) {
                return (RI) i;
            }
        }
        return null;
    }

    /**
     * The RouteIntent an activity was started with, read without taking it: it stays cached until
     * the page releases it (PBaseActivity.releaseResources). Null when the Intent carries none.
     */
    public <RI extends RouteIntent> RI getRouteIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        String key = intent.getStringExtra(RouteIntent.INTENT_ID);
        if (key == null) {
            return null;
        }
        // Plain map read, so the entry stays in the cache and repeated calls return the same
        // object.
        return (RI) RouteIntentCache.getInstance().routes.get(key);
    }

    /*
     * 创建模块的接口代理实例
     */
    public <T extends IModuleRouter> T createModuleProxy(Class<T> t) {
        ModuleRouterHandler h = new ModuleRouterHandler(t);
        // Every call on the proxy goes to the handler, so the interface needs no implementation
        // class.
        return (T) Proxy.newProxyInstance(IModuleRouter.class.getClassLoader(), new Class[]{t}, h);
    }


    /** The module router proxy under the name some MR interfaces call (see createModuleProxy). */
    public <T extends IModuleRouter> T of(Class<T> t) {
        return createModuleProxy(t);
    }

    public <T extends IModuleRouter> T create(Class<T> t) {
        return createModuleProxy(t);
    }

    public static RouteAction getRouteAnnotation(Method method) {
        try {
            // Errors while reading the annotation are printed and turned into null, so the method
            // name is used as the action.
            return method.getAnnotation(RouteAction.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static RouteAction findRouteAnnotation(Method method) {
        return getRouteAnnotation(method);
    }

    /**
     * 基于接口动态代理的路由请求处理句柄
     */
    public class ModuleRouterHandler implements InvocationHandler {
        public Class<? extends IModuleRouter> moduleInterface;

        public ModuleRouterHandler(Class<? extends IModuleRouter> moduleInterface) {
            this.moduleInterface = moduleInterface;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Object methods (equals, hashCode, toString) are answered by identity, not routed.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return moduleInterface.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }
            // Action defaults to the method name; a RouteAction annotation overrides it, so a
            // method openDetail annotated with value "detail" yields action "detail", without it
            // "openDetail".
            String actionName = method.getName();
            RouteAction routeAction = RouterCore.findRouteAnnotation(method);
            if (routeAction != null) {
                actionName = routeAction.value();
            }
            Class<?> returnType = method.getReturnType();
            RouteIntent intent = null;
            if (returnType != null) {
                // The return type is instantiated with its no-arg constructor and cast, so each
                // routed interface method must return RouteIntent or a subclass.
                intent = (RouteIntent) returnType.newInstance();
            }
            if (intent == null) {
                intent = new RouteIntent();
            }
            intent.setAction(actionName);
            // Only builds the intent; nothing is routed until the caller invokes start on it.
            return intent;
        }
    }

    /**
     * 添加一个拦截器
     */
    public void addInterceptor(RouteInterceptor interceptor) {
        interceptors.add(interceptor);
        // Re-sorted on each add; o2 minus o1 gives descending order, so priorities added as 1, 5,
        // 3 run as 5, 3, 1, and the stable sort keeps equal priorities in insertion order.
        Collections.sort(interceptors, new Comparator<RouteInterceptor>() {
            @Override
            public int compare(RouteInterceptor o1, RouteInterceptor o2) {
                return o2.getPriority() - o1.getPriority();
            }
        });
    }

    /**
     * 添加一个路由表
     */
    public void addRouteTarget(String action, Class<? extends RouteIntent> intentClass, Class<Object> targetClass) {
        // Replaces any handler registered for the same action, since both kinds share the one
        // table.
        routeTable.put(action, RouteEntry.forTarget(targetClass, intentClass));
    }

    /**
     * @param mainInterceptor 当前action的处理实现
     */
    public void addInterceptedRoute(String action, Class<? extends RouteIntent> intentClass, RouteHandler mainInterceptor) {
        routeTable.put(action, RouteEntry.forInterceptor(intentClass, mainInterceptor));
    }


    public RouteEntry findRouteEntry(String action) {
        return routeTable.get(action);
    }

    /**
     * 交给下一个拦截器处理，拦截器全部执行完后分发意图
     */
    public final void proceed(Iterator<RouteInterceptor> iterator, RouteIntent intent, RouteInterceptor.InterceptorCallback interceptorCallback) {
        // Each onProceed call advances the same iterator, so every interceptor runs at most once;
        // an interceptor that never calls onProceed ends the route there.
        if (iterator.hasNext()) {
            RouteInterceptor interceptor = iterator.next();
            invokeInterceptor(interceptor, intent, interceptorCallback);
        } else {
            //拦截器已迭代到尾部
            dispatchIntent(intent);
        }
    }

    public void setNavigator(RouteNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * 执行路由意图
     */
    public final void dispatchIntent(RouteIntent intent) {
        RouteEntry entry = findRouteEntry(intent.getAction());
        if (entry != null) {
            RouteHandler mainInterceptor = entry.interceptor;
            // A handler entry wins over everything else and takes the intent as it is.
            if (mainInterceptor != null) {
                mainInterceptor.handle(intent);
                return;
            }
            Class<Object> targetClass = entry.targetClass;
            if (targetClass != null) {
                // A navigator takes priority over the built-in start, even for Activity targets.
                if (navigator != null) {
                    navigator.navigate(targetClass, intent);
                    return;
                }
                // A non-Activity target with no navigator is silently not opened.
                if (Activity.class.isAssignableFrom(targetClass)) {
                    startActivity(intent, entry);
                }
            } else {
                Logger.e("DzRouter", intent.getAction() + " 路由目标未设置");
            }
        } else {
            Logger.e("DzRouter", intent.getAction() + " 未在路由表中注册");
        }
    }

    /**
     * 启动目标Activity
     */
    public final void startActivity(RouteIntent intent, RouteEntry entry) {
        // Prefers the top Activity so the new page joins its task and can return results.
        Context context = ActivityStack.Companion.getTopActivity();
        if (context == null) {
            context = AppModule.INSTANCE.getApplication();
        }
        Intent i = new Intent();
        i.setClass(context, entry.targetClass);
        if (context instanceof Application) {
            // An Application context has no task of its own, and Android requires NEW_TASK to
            // start an Activity from it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only the cache key goes into the Intent; the target reads the object back through
        // receiveIntent or getRouteIntent.
        i.putExtra(RouteIntent.INTENT_ID, RouteIntentCache.getInstance().register(intent));
        // A request code is honoured only from an Activity context; from the Application the page
        // is started without a result.
        if (intent.getRequestCode() != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(i, intent.getRequestCode());
        } else {
            context.startActivity(i);
        }
        // Must follow the start call for the transition to apply to this launch; it is skipped
        // when no enter animation was set.
        if (context instanceof Activity && intent.getEnterAnim() != null) {
            ((Activity) context).overridePendingTransition(intent.getEnterAnim(), intent.getExitAnim());
        }
    }


    /**
     * 路由意图处理启动点
     */
    public void route(RouteIntent intent) {
        // With no interceptors the intent goes straight to dispatch.
        if (interceptors != null && interceptors.size() > 0) {
            runInterceptors(intent);
        } else {
            dispatchIntent(intent);
        }
    }

    /**
     * 执行拦截器
     */
    public final void runInterceptors(RouteIntent intent) {
        // A new iterator per route call keeps concurrent routes from advancing each other's
        // position.
        Iterator<RouteInterceptor> iterator = interceptors.iterator();//迭代拦截器
        RouteInterceptor.InterceptorCallback interceptorCallback = new RouteInterceptor.InterceptorCallback() {
            @Override
            public void onError(Exception e) {
                // Only prints the error; proceed is not called, so the route stops without
                // dispatching.
                e.printStackTrace();
            }

            @Override
            public void onProceed(RouteIntent routeIntent) {
                // Passes the intent the interceptor handed back, which may differ from the
                // original, and reuses this callback for the next step.
                proceed(iterator, routeIntent, this);
            }
        };
        proceed(iterator, intent, interceptorCallback);
    }

    /**
     * 执行拦截器的拦截方法
     */
    public final void invokeInterceptor(RouteInterceptor interceptor, RouteIntent intent, RouteInterceptor.InterceptorCallback interceptorCallback) {
        if (interceptor != null) {
            interceptor.intercept(intent, interceptorCallback);
        } else {
            // A null element in the list ends the route through onError instead of throwing.
            interceptorCallback.onError(new Exception("interceptor 为空"));
        }
    }

}
