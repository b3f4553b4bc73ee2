// Stand-in for the Alipay SDK's auth task: only the lock its pages wake waiters on.
package com.alipay.sdk.app;

public class AuthTask {
    public static final Object LOCK = new Object();
}
