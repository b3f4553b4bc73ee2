/*
 * Builds one shared OkHttpClient on first request and hands that same instance out from getClient
 * and getSharedClient afterwards. The builder starts from the app module's base client. It sets
 * 10-second connect, read, write and whole-call timeouts and enables retry on connection failure.
 * It adds a logging interceptor chosen by the debug flag, and installs a default TLS context
 * wrapped in TlsSocketFactory together with a TrustAllCertsManager.
 */
package network.okhttp

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@NBSInstrumented
object NetworkConfig {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * client.
     */
    private val clientLazy = lazy { createHttpClient() }

    private fun createHttpClient(): OkHttpClient {
        // newBuilder copies the base client's settings and shares its connection pool and
        // dispatcher, while the timeouts set here apply only to the derived client.
        val builder = AppModule.getHttpClient().newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(createLoggingInterceptor())


        val factory = createSocketFactory()
        val trustManager = TrustAllCertsManager()
        val sslBuilder = builder.sslSocketFactory(factory, trustManager)
        // the client is built through the NBS instrumentation
        if (!Objects.nonNull(sslBuilder)) {
            return sslBuilder.build()
        } else {
            return NBSOkHttp3Instrumentation.builderInit(sslBuilder)
        }
    }

    /**
     * Debug builds log full headers and bodies; other builds still attach the interceptor, but at
     * level NONE, so it logs nothing.
     */
    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        return if (Logger.isDebug()) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            loggingInterceptor
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            loggingInterceptor
        }
    }

    fun getClient(): OkHttpClient {
        return clientLazy.value
    }

    fun createSocketFactory(): TlsSocketFactory {
        var sslContext: SSLContext? = null
        try {
            sslContext = SSLContext.getInstance("TLS")
            // Passing null key managers, trust managers and random source makes the context fall
            // back to the platform defaults.
            sslContext.init(null, null, null)

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
        val socketFactory: SSLSocketFactory = sslContext!!.socketFactory
        return TlsSocketFactory(socketFactory)
    }

    fun getSharedClient(): OkHttpClient {
        return getClient()
    }
}
