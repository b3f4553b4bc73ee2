// Stand-in for the Xiaomi push SDK: MIUI push counts as present on a Xiaomi device; registering makes the device's push
// id here (there is no push server) and hands the result to the app's receiver, as the SDK's broadcast would.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    public static boolean shouldUseMIUIPush(Context context) {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Context app = context.getApplicationContext();
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        String regId = UUID.nameUUIDFromBytes((appId + "/" + app.getPackageName() + "/" + androidId)
                .getBytes(StandardCharsets.UTF_8)).toString();
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId), 0L);
        new Handler(Looper.getMainLooper()).post(() -> deliver(app, result));
    }

    private static void deliver(Context app, MiPushCommandMessage result) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return;
            }
            for (ActivityInfo receiver : info.receivers) {
                Class<?> cls;
                try {
                    cls = Class.forName(receiver.name);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                // Each matching receiver gets a fresh instance whose onCommandResult is called
                // directly, with no Intent and no onReceive, unlike the SDK's broadcast; a
                // receiver with no no-argument constructor makes this throw.
                if (PushMessageReceiver.class.isAssignableFrom(cls)) {
                    ((PushMessageReceiver) cls.getDeclaredConstructor().newInstance()).onCommandResult(app, result);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
