/*
 * Posts a JSON body, optionally encrypted with CryptoUtil, to the shared companion url and turns
 * the reply into a single callback. sendRequest stores the listener, writes the body, reads the
 * input or error stream into a string and hands it to handleResponse. handleResponse decrypts when
 * encryption was on, parses the code and data fields, and reports success or error. Both notify
 * methods post to the main looper, so the listener runs on the UI thread, while sendRequest itself
 * blocks on the network and must run on a worker thread.
 */
package com.dz.platform.dzcert

import android.os.Handler
import android.os.Looper
import app.crypto.CryptoUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class CertRequest{

    private val logTag = "dzcert"

    companion object {
        /**
         * Shared by every instance; GetCertHelper.init replaces it when given a non-empty url, and
         * sendRequest throws if it is empty.
         */
        var url = "https://config.example/center-config/cert/get"
    }

    /**
     * Assigned at the start of sendRequest; GetCertHelper creates one instance per request, so
     * each listener stays separate.
     */
    private var callback: GetCertHelper.OnRequestCallback? = null


    fun encrypt(sourceContent:String):String {
        return CryptoUtil.encrypt(sourceContent)
    }

    private fun notifySuccess(cont:String?, md5:String?) {
        Handler(Looper.getMainLooper()).post {            
            callback?.onSuccess(cont, md5)
        }      
    }

    private fun notifyError(errorCode:Int, errmsg: String) {
        Handler(Looper.getMainLooper()).post {            
            callback?.onError(errorCode, errmsg)
        }
    }

    /**
     * isSuccess means a 2xx HTTP status and isEnable means the body is encrypted. Only successful
     * bodies are decrypted; an error body is passed on unchanged with the HTTP code. Decrypt or
     * parse failures become code -1 with the exception text.
     */
    private fun handleResponse(responseCode: Int, responseData:String, isSuccess:Boolean, isEnable:Boolean) {
        try {
            var responceStr = responseData
            if (isSuccess) {                      
                if(isEnable) {
                    responceStr = CryptoUtil.decrypt(responceStr) 
                    DzLog.log(logTag,"响应解密后 -- $responceStr")
                }               
                
                val jori = JSONObject(responceStr)
                val statusCode = jori.optInt("code")
                if (statusCode == 0) {
                    val d = jori.optJSONObject("data")
                    // If code is 0 but data is missing, neither callback fires.
                    d?.also {
                        // optString turns a JSON null into the text "null", so that text is mapped
                        // back to Kotlin null; a missing key gives an empty string instead.
                        val cont = it.optString("content").let { a-> if(a=="null") null else a }
                        val md5 = it.optString("md5").let { a-> if(a=="null") null else a }
                        notifySuccess(cont, md5)
                    }
                } else {
                    val errmsg = jori.optString("msg")
                    notifyError(statusCode, errmsg)
                }
            } else {
                notifyError(responseCode, responceStr)
            }
        }catch (e: Exception) {
            e.printStackTrace()
            notifyError(-1, e.toString())
        }
        
    }
    
     /**
     * 用服务器地址建立网络链接，发送请求
     * @param   paramMap 请求参数 
     * @param   callListener 请求回调接口
     * @param   isEncrypt 是否加密   true ：加密  false:不加密
     */
    fun sendRequest(paramMap: Map<String,Any?>, callListener: GetCertHelper.OnRequestCallback, isEncrypt:Boolean) {
        // This check sits before the try block, so an empty url reaches the caller as an exception
        // rather than through onError.
        if (url.isEmpty()) {
           throw Exception("please set the connectUrl use \"ConnectionHttpUtil.connectUrl = xxxxx\"")
        }
        callback = callListener
        try {
            DzLog.log(logTag,"发送请求 post $url")

            val urlL = URL(url)
            val connection = NBSInstrumentation.openConnection(urlL.openConnection()) as HttpURLConnection
            connection.requestMethod = "POST";//设置访问方式

            connection.setRequestProperty("Content-type", "application/json;charset=UTF-8");
            connection.connectTimeout = 10 * 1000; //设置超时时间  单位是毫秒
            connection.readTimeout = 10 * 1000;
            /**
             * 一定要设置DoOutput 为true 如果想要向服务器传递参数的话，这个必须要设置为true
             * 默认值是false (因为使用HttpURLConnection是为了获得服务器的数据 所以默认为false)
             */
            connection.doOutput = true
            connection.doInput = true
            

            var requestParamStr = JSONObject(paramMap).toString()
            DzLog.log(logTag,"请求参数未加密: $requestParamStr")
            if(isEncrypt){
                //加密
                requestParamStr = encrypt(requestParamStr)
                DzLog.log(logTag,"请求参数加密后: $requestParamStr")
            }
            val requestBody = requestParamStr.toByteArray()
            
            //获得输出流 并把数据输出出去
            connection.outputStream.use { output->
                BufferedOutputStream(output).use { bos ->
                    bos.write(requestBody)
                    bos.flush()
                }
            }

            //获得响应状态码
            val responseCode = connection.responseCode
            DzLog.log(logTag,"响应状态码-- $responseCode")

            var isSuccess = true
            //获得输入流
            val inStream = if (responseCode in 200..299) {
                connection.inputStream
            } else {
                isSuccess = false
                connection.errorStream
            }

            //读取响应结果
            var responeData = ""
            BufferedInputStream(inStream).use { inStr->
                val buffer = ByteArray(1024)
                var len = 0
                // Reads up to 1024 bytes per pass and appends each decoded chunk until read
                // returns -1 at end of stream.
                while ({ len = inStr.read(buffer); len;}() != -1) {
                    val str = String(buffer, 0, len)
                    responeData += str
                }
            }
            DzLog.log(logTag,"响应原始结果-- $responeData")
            handleResponse(responseCode, responeData, isSuccess, isEncrypt);           

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            notifyError(-1, e.toString())
        }
    }

}
