/*
 * Keeps one shared HTTP client and defines two interceptors installed on it. createOkHttpClient
 * builds the client on its first call with the given timeouts, adding the logging interceptor and
 * then the gzip interceptor, and returns that same instance afterwards. The gzip interceptor
 * rewrites requests that have a body and no Content-Encoding header: it marks them gzip and routes
 * the body through gzip(). The logging interceptor logs the method, URL, headers, plaintext
 * request bodies, timing and the response body. It falls back to a plain send when logging fails
 * before the request goes out.
 */
package com.dz.module.base.utils.network.engine.request;

import com.dz.module.base.utils.log.LogUtils;

import ea.a0_2;
import ea.b0_2;
import ea.u_2;
import ea.v;
import ea.w;
import ea.y;
import ea.z_2;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pa.c_2;
import pa.d_2;
import pa.e_2;
import pa.j_2;
import pa.m_2;

/**
 * @description: OK 单例
 */
public class OKHttpClientFactory {
    private w okHttpClient;


    /**
     * The holder's static field is initialized the first time getInstance reads it, giving one
     * factory without explicit locking.
     */
    public static class SingletonHolder {
        private static final OKHttpClientFactory instance = new OKHttpClientFactory();

        private SingletonHolder() {}
    }

    public static OKHttpClientFactory getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 创建OK 单例
     *
     * @param connectTimeOut 连接超时
     * @param readTimeOut    读取超市
     * @param writeTimeOut   写入超时
     * @return
     */
    public synchronized w createOkHttpClient(int connectTimeOut, int readTimeOut, int writeTimeOut) {
        // Only the first call's timeouts apply. If one caller asks for 10 seconds and a later one
        // for 30, both get the client built with 10.
        if (okHttpClient != null) {
            return okHttpClient;
        }

        w.b builder = new w.b();
        // Arguments are in seconds. Read, write and connect values are passed in that order.
        builder
                .e(readTimeOut, TimeUnit.SECONDS)
                .q(writeTimeOut, TimeUnit.SECONDS)
                .n(connectTimeOut, TimeUnit.SECONDS)
                .o(false);
        builder.a(new LogInterceptor());
        builder.a(new GzipRequestInterceptor());

        okHttpClient = builder.c();

        return okHttpClient;
    }

    public class GzipRequestInterceptor implements u_2 {

        private z_2 gzip(final z_2 body) {
            return new z_2() {
                @Override
                public v contentType() {
                    LogUtils.d("gzip!");
                    return body.contentType();
                }

                @Override
                public void writeTo(d_2 sink) throws IOException {
                    d_2 gzipSink = m_2.a(new j_2(sink));
                    body.writeTo(gzipSink);
                    gzipSink.close();
                }

                // The compressed size is unknown until the body is written, so the original length
                // cannot be reported.
                @Override
                public long contentLength() {
                    //取-1便于走Chunked传送
                    return -1;
                }
            };
        }

        @Override
        public a0_2 intercept(u_2.a interceptor) throws IOException {
            y originalRequest = interceptor.E();
            // Requests without a body, or already carrying Content-Encoding, pass through
            // unchanged, so a body is not compressed twice.
            if (originalRequest.a() == null || originalRequest.c("Content-Encoding") != null) {
                return interceptor.c(originalRequest);
            }

            // The rebuilt request keeps the original method and adds the gzip header next to the
            // wrapped body.
            y compressedRequest = originalRequest.g()
                    .g("Content-Encoding", "gzip")
                    .i(originalRequest.f(), gzip(originalRequest.a()))
                    .b();
            return interceptor.c(compressedRequest);
        }
    }

    public class LogInterceptor implements u_2 {

        /**
         * 日志标题
         */
        public static final String TAG = "LogInterceptor.java";

        @Override
        public a0_2 intercept(u_2.a chain) throws IOException {
            // response and sent record how far the call got, so the catch block can tell a logging
            // failure from a send failure.
            a0_2 response = null;
            boolean sent = false;
            long t1;
            long t2;
            try {
                y request = chain.E();
                String url = request.j().toString();
                String method = request.f();

                t1 = System.nanoTime();//请求发起的时间
                LogUtils.d(String.format(Locale.getDefault(), "Sending %s request [url = %s]%n%s", method, url, request.d()));

                z_2 body = request.a();
                if (body != null) {
                    StringBuilder logReqStr = new StringBuilder("Request Body [");
                    c_2 buffer = new c_2();
                    body.writeTo(buffer);
                    // The request charset defaults to UTF-8 unless the content type names one.
                    Charset charset = Charset.forName("UTF-8");
                    v contentType = body.contentType();
                    if (null != contentType && null != charset) {
                        charset = contentType.b(charset);
                    }
                    if (isPlaintext(buffer)) {
                        //明文数据才打印
                        logReqStr.append(buffer.r(charset)).append(" (Content-Type = ")
                                .append(contentType != null ? contentType.toString() : "")
                                .append(",")
                                .append(body.contentLength())
                                .append("-byte body)");
                    } else {
                        logReqStr.append(" (Content-Type = ")
                                .append(contentType.toString())
                                .append(",binary ")
                                .append(body.contentLength())
                                .append("-byte body omitted)");
                    }
                    logReqStr.append("]");
                    // Decoding makes URL-encoded form bodies readable. A malformed escape throws
                    // here, before sending, and the request then goes out through the final
                    // fallback line.
                    LogUtils.d(String.format(Locale.getDefault(), "%s %s", method, URLDecoder.decode(logReqStr.toString(), "UTF-8")));
                }

                sent = true;
                response = chain.c(request);//发送请求获得响应
                t2 = System.nanoTime();//收到响应的时间
                //这里不能直接使用response.body().string()的方式输出日志，否则response中的流会被关闭
                LogUtils.d(String.format("Received response for %s in %.1fms%n%s",
                        response.O().j(), (t2 - t1) / 1e6d, response.F()));
                LogUtils.d(String.format(Locale.CHINA, "Received response is %s ,message[%s],code[%d]",
                        response.G() ? "success" : "fail", response.K(), response.n()));
                b0_2 responseBody = response.a();
                e_2 source = responseBody.source();
                // The whole response body is buffered and the log reads a clone, so the original
                // bytes stay unread for the caller.
                source.request(Long.MAX_VALUE);
                c_2 buffer = source.b();
                // Unlike the request side, the response charset falls back to the platform
                // default.
                Charset charset = Charset.defaultCharset();
                v contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.b(charset);
                }
                String bodyString = buffer.clone().r(charset);
                LogUtils.d("Received response json string %s");
                LogUtils.d(bodyString);
                return response;
            } catch (Exception e) {
                e.printStackTrace();
                // If logging fails after a response arrived, that response is still returned. If
                // the send itself failed, the error is rethrown.
                if (response != null) {
                    return response;
                }
                if (sent) {
                    if (e instanceof IOException) {
                        throw (IOException) e;
                    }
                    throw (RuntimeException) e;
                }
            }
            // Reached only when the failure came before sending, such as while logging the
            // request, so the request is still sent, this time without logging.
            return chain.c(chain.E());
        }

        /**
         * 判断是否为明文数据
         *
         * @param buffer 数据缓冲
         * @return true 明文 false密文
         */
        public boolean isPlaintext(c_2 buffer) {
            try {
                c_2 prefix = new c_2();
                // At most 64 bytes are inspected: a 200-byte buffer yields 64, a 10-byte one
                // yields 10.
                long byteCount = buffer.V() < 64 ? buffer.V() : 64;
                buffer.z(prefix, 0, byteCount);
                // Up to 16 code points are checked. Any ISO control character other than
                // whitespace marks the data as binary.
                for (int i = 0; i < 16; i++) {
                    if (prefix.i()) {
                        break;
                    }
                    int codePoint = prefix.T();
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false;
                    }
                }
                return true;
            } catch (EOFException e) {
                return false;
            }
        }
    }
}
