/*
 * Starts a route target chosen by the kind of class given. Activities are launched directly,
 * fragments and page components are hosted inside generic container activities that receive the
 * class in the extras, and dialogs are either built and shown in place or hosted in a dialog
 * activity. Every activity start goes through startRouteActivity, which registers the RouteIntent
 * in RouteIntentCache and passes only its id in the extras.
 */
package app.route;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.base.ui.PBaseFragment;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.foundation.router.RouteIntent;
import com.dz.foundation.router.RouteIntentCache;
import com.dz.platform.common.base.ui.FragmentContainerActivity;
import com.dz.platform.common.base.ui.PBaseDialogActivity;
import com.dz.platform.common.base.ui.PageComponentActivity;
import com.dz.platform.common.base.ui.component.PPageComponent;
import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;

import java.lang.reflect.Constructor;

public class RouteLauncher {

    /**
     * The fragment class travels as a Serializable extra under fragmentClazz for
     * FragmentContainerActivity to read.
     */
    public static void launchFragment(Class clazz, RouteIntent routeIntent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("fragmentClazz", clazz);
        startRouteActivity(FragmentContainerActivity.class, routeIntent, bundle);
    }

    public static void launchDialog(Class clazz, RouteIntent routeIntent) {
        try {
            // Mode 0 shows the dialog over an existing activity without starting one: the activity
            // registered under activityPageId if found, else the top activity; any other intent
            // goes through launchComponent.
            if (routeIntent instanceof DialogRouteIntent && ((DialogRouteIntent) routeIntent).getMode() == 0) {
                // Requires a public (Context) constructor; its absence or any other failure is
                // printed and swallowed, so nothing is shown.
                Constructor constructor = clazz.getConstructor(Context.class);
                String activityPageId = ((DialogRouteIntent) routeIntent).getActivityPageId();
                Activity parentActivity = null;
                if (!TextUtils.isEmpty(activityPageId)) {
                    parentActivity = ActivityStack.Companion.getActivity(activityPageId);
                }
                Object instance = constructor.newInstance(parentActivity == null ? ActivityStack.Companion.getTopActivity() : parentActivity);
                // An instance that is not a PDialogComponent is created but neither initialized
                // nor shown.
                if (instance instanceof PDialogComponent) {
                    PDialogComponent component = (PDialogComponent) instance;
                    component.doInitByIntent(routeIntent);
                    component.show();
                }
            } else {
                launchComponent(clazz, routeIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public static void startRouteActivity(Class clazz, RouteIntent routeIntent, Bundle bundle) {
        // Prefers the top activity and falls back to the Application when no activity is on the
        // stack.
        Context context = ActivityStack.Companion.getTopActivity();
        if (context == null) {
            context = AppModule.INSTANCE.getApplication();
        }
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        // With an Application context the RouteIntent's own flags are not applied; NEW_TASK
        // replaces them.
        if (context instanceof Application) {
            /**
             * 上下文是Application用NEW_TASK模式启动，否则启动不了。
             */
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            if (routeIntent.getIntentFlags() != null) {
                intent.setFlags(routeIntent.getIntentFlags());
            }
        }
        // The RouteIntent object itself is not put into the Intent; only the id under which the
        // cache holds it is.
        String id = RouteIntentCache.getInstance().register(routeIntent);
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("com.dz.foundation.router.RouteIntent.id", id);
        intent.putExtras(bundle);
        // A request code only takes effect from an Activity context; from the Application the
        // start is a plain one.
        if (routeIntent.getRequestCode() != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, routeIntent.getRequestCode());
        } else {
            context.startActivity(intent);
        }
        if (context instanceof Activity && routeIntent.getEnterAnim() != null) {
            ((Activity) context).overridePendingTransition(routeIntent.getEnterAnim(), routeIntent.getExitAnim());
        }
    }

    public static void launchComponent(Class<? extends PPageComponent> clazz, RouteIntent routeIntent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("componentClazz", clazz);

        // Dialog components get PBaseDialogActivity and every other component gets
        // PageComponentActivity; both receive the class under componentClazz.
        if (PDialogComponent.class.isAssignableFrom(clazz)) {
            startRouteActivity(PBaseDialogActivity.class, routeIntent, bundle);
        } else {
            startRouteActivity(PageComponentActivity.class, routeIntent, bundle);
        }
    }

    public static void launch(Class clazz, RouteIntent routeIntent) {
        // Checks run in this order, so a class matching several types takes the first branch; for
        // example, a PDialogComponent goes to launchDialog before the PPageComponent test.
        if (Activity.class.isAssignableFrom(clazz)) {
            startRouteActivity(clazz, routeIntent, null);
        } else if (PBaseFragment.class.isAssignableFrom(clazz)) {
            launchFragment(clazz, routeIntent);
        } else if (PDialogComponent.class.isAssignableFrom(clazz)) {
            launchDialog(clazz, routeIntent);
        } else if (PPageComponent.class.isAssignableFrom(clazz)) {
            launchComponent(clazz, routeIntent);
        } else {
            throw new IllegalArgumentException("Expected BaseActivity, BaseFragment, PageComponent, but is " + clazz.getName());
        }
    }
}
