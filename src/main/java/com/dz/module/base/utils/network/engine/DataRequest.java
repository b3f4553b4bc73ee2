/*
 * Base for one typed HTTP request. Subclasses supply the URL, headers, POST content, parsing,
 * success handling and exception handling. Callers attach params, a DataCallback and an optional
 * tick listener, then call doRequest. doRequest fires onStart, starts the tick timer and POSTs
 * through a lazily created OkHttpRequest, whose NetCallback hands the body to onResponseSuccess.
 * Parsed data, or an AppHttpException on failure, reaches the main thread, and both paths finish
 * in onResponseEnd, which calls onEnd, stops ticks and leaves DzHttpEngine. requestEnd, takeMills
 * and the main-looper handler are the state shared by request and timer.
 */
package com.dz.module.base.utils.network.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dz.module.base.utils.ThreadUtils;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.network.callback.DataCallback;
import com.dz.module.base.utils.network.callback.NetCallback;
import com.dz.module.base.utils.network.callback.OnTimeTickListener;
import com.dz.module.base.utils.network.engine.request.HttpRequest;
import com.dz.module.base.utils.network.engine.request.OkHttpRequest;

import java.util.HashMap;

public abstract class DataRequest<T> {
    public HashMap<String, Object> params = new HashMap<>();
    public HashMap<String, String> formBodyParams = new HashMap<>();
    public DataCallback<T> dataCallback;
    private NetCallback netCallback;
    private String tag = "APP";
    private HttpRequest netRequest;


    public DataRequest() {
        // onFail ties the cause to this request as an AppHttpException. onSuccess sends any
        // exception from parsing or the engine interceptor down that same path, so a throwing
        // parseResponse ends in handleException and onError.
        netCallback = new NetCallback() {
            @Override
            public void onFail(Exception e) {
                AppHttpException exception = new AppHttpException(e, DataRequest.this);
                onResponseError(exception);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    onResponseSuccess(data);
                } catch (Exception e) {
                    onFail(e);
                }
            }
        };
    }

    public abstract String getBaseUrl();

    public abstract String getUrl();

    public abstract HashMap<String, String> getHeaders();

    public DataRequest<T> addParam(String key, String value) {
        // A null value is ignored, so an earlier entry for the key keeps its value; a non-null
        // value replaces it.
        if (null != value) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 添加postBody表单参数
     */
    public DataRequest<T> addFormBodyParam(String key, String value) {
        // Null values are skipped. OkHttpRequest uses these pairs only when buildPostContent
        // returns empty content.
        if (null != value) formBodyParams.put(key, value);
        return this;
    }

    public DataRequest<T> addParam(String key, int value) {
        params.put(key, value);
        return this;
    }

    public DataRequest<T> addParam(String key, String[] values) {
        // The array is stored as given, so later changes to it show up in params.
        if (values != null) {
            params.put(key, values);
        }
        return this;
    }

    /**
     * 返回true时不发起本次请求
     */
    public boolean interceptRequest() {
        // When this returns true, doRequest has already called onStart and scheduled any tick, and
        // this class delivers no onEnd.
        return false;
    }

    public abstract T parseResponse(String data);

    public abstract void onParseSuccess(T data);

    public int getDataId() {
        return 0;
    }

    public String getTag() {
        return tag;
    }

    public DataRequest<T> setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DataRequest<T> setTagGlobal() {
        this.setTag("APP");
        return this;
    }

    public void cancel() {
        // recycle clears the handler first, which also drops a result runnable already posted but
        // not yet run.
        recycle();
        if (null != netRequest) netRequest.cancel();
    }


    /**
     * 网络走完请求,再回调onEnd
     */
    private void onResponseEnd() {
        LogUtils.d("DzDataRequest",getClass().getName() + " onResponseEnd");
        requestEnd = true;
        if (null != dataCallback) {
            dataCallback.onEnd();
        }
        recycle();
        DzHttpEngine.getInstance().removeRequest(DataRequest.this);
    }

    private void recycle() {
        if (null != mHandler) {
            // A null token removes every pending message and posted runnable on this handler,
            // including queued result deliveries.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.removeMessages(MSG_TIME_TICK);
        }
        takeMills = 0L;
    }

    /**
     * 异常情况处理
     */
    public abstract void handleException(Throwable e);



    private void doGetRequest() {
        if (interceptRequest()) return;

        // A reused HttpRequest first cancels calls carrying its tag; only the first send creates
        // one.
        if (null != netRequest) {
            netRequest.cancel();
        } else {
            netRequest = initHttpRequest();
        }
        netRequest.setUrl(getUrl())
                .setParams(params)
                .setHeaders(getHeaders())
                .setTag(tag)
                .setSync(sync)
                .setCallback(netCallback)
                .doGet();
    }

    public void doPostRequest() {
        if (interceptRequest()) return;
        if (null != netRequest) {
            netRequest.cancel();
        } else {
            netRequest = initHttpRequest();
        }
        // Both are set. OkHttpRequest sends the content as JSON when it is non-empty and falls
        // back to the form pairs otherwise.
        netRequest.setUrl(getUrl())
                .setHeaders(getHeaders())
                .setTag(tag)
                .setSync(sync)
                .setPostContent(buildPostContent())
                .setFormBodyParams(formBodyParams)
                .setCallback(netCallback)
                .doPost();
    }

    private HttpRequest initHttpRequest() {
        if (null == netRequest) {
            netRequest = new OkHttpRequest();
        }
        return netRequest;
    }


    public abstract String buildPostContent();

    public void onResponseSuccess(final String data) {
        final T data1 = parseResponse(data);
        if (data1 == null) {
            AppHttpException exception = new AppHttpException(new Exception("数据异常"), this);
            onResponseError(exception);
            return;
        } else if (DzHttpEngine.getInstance().hasInterceptor()) {
            // An interceptor returning true consumes the data, so onParseSuccess, onEnd and engine
            // removal are all skipped here.
            if (DzHttpEngine.getInstance().onInterceptResponse(this, data1)) return;
        }
        // onResponseEnd runs after onParseSuccess returns, so onEnd follows the data. An
        // AppHttpException thrown there switches to the error path.
        onMainThreadTask(new Runnable() {
            @Override
            public void run() {
                try {
                    onParseSuccess(data1);
                    onResponseEnd();
                    LogUtils.d("DzDataRequest",DataRequest.this.getClass().getName() + " onParseSuccess");
                } catch (AppHttpException e) {
                    onResponseError(e);
                }
            }
        });
    }

    public void onResponseError(AppHttpException e) {
        onMainThreadFail(e);
    }

    private void onMainThreadFail(final AppHttpException e) {
        onMainThreadTask(new Runnable() {
            @Override
            public void run() {
                doException(e);
            }
        });
    }

    private void doException(AppHttpException e) {
        // The subclass sees the exception first, then the callback gets onError, and onEnd comes
        // last.
        handleException(e);
        if (null != dataCallback) {
            dataCallback.onError(e);
        }
        onResponseEnd();
    }

    private boolean requestEnd = false;
    private long takeMills = 0;
    private Handler mHandler;
    private OnTimeTickListener onTimeTickListener;
    private final int MSG_TIME_TICK = 0;
    /**
     * Tick period in milliseconds. It also divides takeMills to give the tick count, so it must
     * not be 0.
     */
    private long periodMills = 1000;
    /**
     * When true, results run on the thread that finished the request instead of being posted to
     * the main looper.
     */
    private boolean sync;

    public DataRequest<T> setCallBack(DataCallback<T> dataCallback) {
        this.dataCallback = dataCallback;
        if (null != this.dataCallback) this.dataCallback.setDataId(getDataId());
        return this;
    }

    public void doRequest() {
        if (null != dataCallback) dataCallback.onStart();
        requestEnd = false;
        if (null != onTimeTickListener) {
            // Ticks start only if a listener was set before this call. The handler reads the
            // listener and period on every tick.
            mHandler.sendEmptyMessageDelayed(MSG_TIME_TICK, periodMills);
        }
        doPostRequest();
    }


    public DataRequest setSync(boolean sync) {
        this.sync = sync;
        return this;
    }

    /**
     * 定时器监听,回调主线程
     *
     * @param listener listener
     */
    public DataRequest setOnTimeTickListener(long millsPeriod, OnTimeTickListener listener) {
        onTimeTickListener = listener;
        periodMills = millsPeriod;
        return this;
    }

    public void removeOnTimeTickListener() {
        if (onTimeTickListener != null) {
            mHandler.removeMessages(MSG_TIME_TICK);
            onTimeTickListener = null;
        }
        takeMills = 0L;
    }


    /**
     * 同步前台子线程 回调到UI线程
     */
    private void onMainThreadTask(Runnable runnable) {
        // In sync mode callbacks run inline on whatever thread sent the request. Otherwise the
        // runnable is posted to the main-looper handler.
        if (ThreadUtils.isMainThread() || sync) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    {
        takeMills = 0;
        requestEnd = false;
        periodMills = 1000;
        // Runs before the constructor body. The handler is bound to the main looper, so ticks and
        // posted results arrive on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_TIME_TICK) {
                    LogUtils.d("DzDataRequest","handleMessage :"
                            + "requestEnd" + requestEnd
                            + " onTimeTickListener:" + onTimeTickListener
                            + " takeSeconds:" + takeMills);
                    if (requestEnd) return;
                    if (null == onTimeTickListener) return;
                    // With periodMills 1000, the first tick reports (1000, 1) and the next (2000,
                    // 2). Ticks keep rescheduling until requestEnd is set or the listener is
                    // removed.
                    takeMills += periodMills;
                    onTimeTickListener.onTimeTick(takeMills, takeMills / periodMills);
                    mHandler.sendEmptyMessageDelayed(MSG_TIME_TICK, periodMills);
                }
            }
        };
    }

}
