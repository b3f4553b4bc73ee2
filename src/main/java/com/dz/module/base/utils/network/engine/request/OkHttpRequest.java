/*
 * Sends one GET or POST through the client shared via OKHttpClientFactory and reports the outcome
 * to the NetCallback held by HttpRequest. doGet and doPost choose a blocking or queued path by
 * isSync. Each path builds a request with the optional tag and URL-encoded headers, plus a JSON or
 * form body for POST. Every path feeds its result into okHttpCallBack, which turns a successful
 * response into a string for onSuccess, retries on EOFException and maps other failures to onFail.
 * cancel finds calls by tag in the shared client's dispatcher.
 */
package com.dz.module.base.utils.network.engine.request;

import android.text.TextUtils;

import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.network.callback.NetCallback;

import ea.a0_2;
import ea.e_2;
import ea.f_2;
import ea.n_2;
import ea.q_2;
import ea.v;
import ea.w;
import ea.y;
import ea.z_2;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class OkHttpRequest extends HttpRequest {

    /**
     * 链接超时时间(秒)
     */
    private static final int TIMEOUT_CONNECTION = 10;

    /**
     * 读取超时时间(秒)
     */
    private static final int TIMEOUT_READ = 10;

    /**
     * 写入超时时间(秒)
     */
    private static final int TIMEOUT_WRITE = 10;

    /**
     * 提交application/json数据请求需要用到的Mediatype
     */
    public static final v JSON = v.d("application/json; charset=utf-8");

    /**
     * okhttpclient async call回调
     */
    private f_2 okHttpCallBack = new f_2() {
        @Override
        public void onFailure(e_2 call, IOException e) {
            LogUtils.e("DzDataRequest", "onFailure:" + e.getMessage());
            onFail(e);
        }

        @Override
        public void onResponse(e_2 call, a0_2 response) {
            LogUtils.e("DzDataRequest", "onResponse  " + call.E().j().toString());
            if (response.G()) {
                try {
                    // The body is decoded with the platform default charset. DataRequest's own
                    // onSuccess catches parse errors, so exceptions here usually come from reading
                    // the body.
                    byte[] str = response.a().bytes();
                    String content = new String(str);
                    onSuccess(content);
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    response.close();
                    // An EOFException re-sends with the same method. eofe_retry is per instance
                    // and only ever incremented, so its two retries are shared by all sends
                    // through this instance.
                    if (e instanceof EOFException && eofe_retry < 2) {
                        eofe_retry++;
                        LogUtils.e("DzDataRequest", "onFailure: retry" + eofe_retry);
                        if (call.E().f().equals("GET")) {
                            doGet();
                        } else {
                            doPost();
                        }
                    } else {
                        int code = response.n();
                        String message = response.K();
                        onFail(new Exception("code=" + code + " " + message));
                    }
                }
            } else {
                // For code 404 with message Not Found, onFail receives "Not Found  请求响应非200:
                // code=404".
                int code = response.n();
                String message = response.K();
                response.close();
                onFail(new Exception(message + "  请求响应非200: code=" + code));
            }
        }
    };

    private void onFail(Exception exception) {
        // The field is read once into a local, so the null check and the call see the same
        // callback.
        NetCallback callback = this.callback;
        if (null != callback) {
            callback.onFail(exception);
        }
    }

    private void onSuccess(String content) {
        NetCallback callback = this.callback;
        if (null != callback) {
            callback.onSuccess(content);
        }
    }

    /**
     * 保存okhttpclient
     */
    private w okHttpClient;

    private int eofe_retry = 0;

    /**
     * 默认construct
     */
    public OkHttpRequest() {
        //先创建okhttpclient
        okHttpClient = initOkHttpClient();
    }

    /**
     * 构建okhttpclient
     *
     * @return 返回OKHTTPCLIENT
     */
    private w initOkHttpClient() {
        // These 10-second values take effect only if this is the first code to build the shared
        // client; otherwise the existing client is reused as is.
        int timeout_connection = TIMEOUT_CONNECTION;
        int timeout_read = TIMEOUT_READ;
        int timeout_write = TIMEOUT_WRITE;

        return OKHttpClientFactory.getInstance()
                .createOkHttpClient(timeout_connection, timeout_read, timeout_write);
    }

    /**
     * okhttpclient cancel
     */
    @Override
    public void cancel() {
        //遍历请求队列当中的call,如果call的tag等于当前tag，则将它取消
        n_2 dispatcher = okHttpClient.h();
        // Locking the dispatcher keeps its call lists stable while they are walked. Because the
        // client is shared, every call with a matching tag from any request is cancelled, such as
        // all requests left on the default "APP" tag.
        synchronized (dispatcher) {
            for (e_2 call : dispatcher.h()) {
                if (call != null
                        && call.E() != null
                        && call.E().h() != null
                        && TextUtils.equals(tag, call.E().h().toString())) {
                    call.cancel();
                }
            }
            for (e_2 call : dispatcher.i()) {
                if (call != null
                        && call.E() != null
                        && call.E().h() != null
                        && TextUtils.equals(tag, call.E().h().toString())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * okhttpclient get request
     */
    @Override
    public void doGet() {
        // Sync mode blocks the calling thread and feeds the response to okHttpCallBack directly,
        // so result handling matches the queued path.
        if (isSync()) {
            doGetSyncRequest();
        } else {
            doGetAsyncRequest();
        }
    }

    /**
     * okhttpclient get 同步请求
     */
    private void doGetSyncRequest() {
        try {
            y.a requestBuilder = new y.a();
            LogUtils.d("DzDataRequest", "tag:" + tag);
            //如果传入了tag，那我们就将它在请求构建当中设置上
            if (!TextUtils.isEmpty(tag)) {
                // The tag is attached only when non-empty; cancel compares against its string
                // form.
                requestBuilder.m(tag);
            }
            // GET takes its address from buildUrl(), whereas the POST paths use the url field as
            // set.
            requestBuilder.n(buildUrl());
            //添加header数据
            buildHeaders(requestBuilder);
            requestBuilder.e();

            y request = requestBuilder.b();
            e_2 call = okHttpClient.r(request);
            a0_2 response = call.D();
            okHttpCallBack.onResponse(call, response);

        } catch (Exception e) {
            // Any exception while building or executing, including IOExceptions from the blocking
            // call, is routed to onFail.
            onFail(e);
        }

    }

    /**
     * okhttpclient get 异步请求
     */
    private void doGetAsyncRequest() {
        try {
            y.a requestBuilder = new y.a();
            LogUtils.d("DzDataRequest", "tag:" + tag);
            //如果传入了tag，那我们就将它在请求构建当中设置上
            if (!TextUtils.isEmpty(tag)) {
                requestBuilder.m(tag);
            }
            requestBuilder.n(buildUrl());
            //添加header数据
            buildHeaders(requestBuilder);
            requestBuilder.e();

            y request = requestBuilder.b();
            // The call is queued and okHttpCallBack runs when it completes; only setup errors
            // reach the catch below.
            okHttpClient.r(request)
                    .F(okHttpCallBack);
        } catch (Exception e) {
            onFail(e);
        }
    }

    /**
     * okhttpclient request header
     *
     * @param requestBuilder req builder
     */
    private void buildHeaders(y.a requestBuilder) {
        HashMap<String, String> headers = getHeaders();
        // Entries with an empty key or value are dropped. Values are URL-encoded, so "a b" is sent
        // as "a+b" and non-ASCII text as percent escapes.
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }
                try {
                    requestBuilder.g(key, URLEncoder.encode(value, "utf-8"));
                } catch (Exception e) {
                    // A header that fails to encode is only logged; the remaining headers are
                    // still added.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * okhttpclient post request
     */
    @Override
    public void doPost() {
        if (isSync()) {
            doPostSyncRequest();
        } else {
            doPostAsyncRequest();
        }
    }

    /**
     * okhttpclient post request 同步
     */
    private void doPostSyncRequest() {
        try {
            LogUtils.d("DzDataRequest", "tag:" + tag);
            z_2 requestBody = createRequestBody();
            //构建请求
            y.a builder = new y.a();
            //如果传入了tag，那我们就将它在请求构建当中设置上
            if (!TextUtils.isEmpty(tag)) {
                builder.m(tag);
            }
            builder.n(url);
            buildHeaders(builder);
            builder.j(requestBody);
            y request = builder.b();
            e_2 call = okHttpClient.r(request);
            a0_2 response = call.D();
            okHttpCallBack.onResponse(call, response);
        } catch (Exception e) {
            onFail(e);
        }

    }

    /**
     * okhttpclient post request 异步
     */
    private void doPostAsyncRequest() {
        try {
            LogUtils.d("DzDataRequest", "tag:" + tag);
            z_2 requestBody = createRequestBody();
            //构建请求
            y.a builder = new y.a();
            //如果传入了tag，那我们就将它在请求构建当中设置上
            if (!TextUtils.isEmpty(tag)) {
                builder.m(tag);
            }
            builder.n(url);
            buildHeaders(builder);
            builder.j(requestBody);
            y request = builder.b();
            okHttpClient.r(request)
                    .F(okHttpCallBack);
        } catch (Exception e) {
            onFail(e);
        }
    }

    /**
     * okhttpclient post request body
     *
     * @return request body
     */
    private z_2 createRequestBody() {
        // Non-empty postContent wins as a JSON body even when form pairs exist: content "{}" with
        // form a=1 sends "{}".
        if (!TextUtils.isEmpty(postContent)) return z_2.create(JSON, postContent);
        else if (formBodyParams != null && formBodyParams.size() > 0) {
            // Otherwise every form pair is added in HashMap iteration order, which has no fixed
            // order.
            q_2.a builder = new q_2.a();
            for (Map.Entry<String, String> entry : formBodyParams.entrySet()) {
                builder.a(entry.getKey(), entry.getValue());
            }
            return builder.b();
        }
        // With neither content nor form pairs, no body is built and null is returned.
        return null;
    }
}
