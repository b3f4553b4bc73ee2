/*
 * Loads a signed debug configuration from an external content provider at startup and, once it is
 * accepted, turns on debug logging and listens for more configs. load reads the newest stored
 * config, deletes the stored rows, checks the RSA signature with verifyJson and then checks that
 * saveTime is recent. Only after these checks does it set mEnable and register a ContentObserver
 * on the command uri. The observer decodes each pushed param, verifies it the same way and passes
 * it on. log writes RSA-encrypted JSON records to the log uri, and does so only after mEnable has
 * been set.
 */
package com.dz.business.splash.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.dz.foundation.base.utils.Logger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import org.json.JSONObject

object DebugConfigLoader {

    /**
     * Set only by load, after a fresh and verified config. Nothing in this object resets it.
     * isEnabled reads it, and it gates logToProvider.
     */
    private var mEnable: Boolean = false

    interface ConfigCallback {
        // Receives a verified config pushed through the command uri
        fun onSuccess(json: String?)

        // Receives the stored config from load, or null when it is invalid or expired
        fun onFailure(msg: String?)
    }

    /**
     * onChange runs on the thread of the handler it is given. Any change whose param is empty, is
     * not JSON or fails the signature check is dropped, so the callback only ever sees verified
     * JSON.
     */
    private class DebugConfigObserver(private val callback: ConfigCallback?, handler: Handler) :
        ContentObserver(handler) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            val json: String = DebugResolver.decodeParam(uri)
            if (callback != null && !TextUtils.isEmpty(json) && verifyJson(json)) {
                callback.onSuccess(json)
            }
        }
    }

    private object DebugResolver {

        @SuppressLint("Range")
        fun queryConfig(content: Application): String? {
            return try {
                val cursor = content.contentResolver.query(
                    Uri.parse("content://dz.android.debug/config"), null, null,
                    null,
                    "_id DESC"
                )
                if (null == cursor) {
                    return ""
                }
                cursor.moveToNext()
                cursor.getString(cursor.getColumnIndex("config"))
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Passing true also delivers changes on uris below the command path, and the changed uri,
         * with its query, is handed to onChange.
         */
        fun registerObserver(content: Context, observer: ContentObserver) {
            content.contentResolver.registerContentObserver(
                Uri.parse("content://dz.android.debug/command"),
                true,
                observer
            )
        }

        @SuppressLint("WrongConstant")
        fun logToProvider(context: Context, tag: String?, content: String?) {
            try {
                if (!DebugConfigLoader.isEnabled()) {
                    return
                }
                val v = ContentValues()
                val json = JSONObject()
                val dfDate = SimpleDateFormat("").format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
                json.put("systemTime", dfDate)
                json.put("tag", tag)
                json.put("packageName", context.packageName)
                json.put("content", content)
                // The whole JSON record is encrypted in 117-byte chunks. If encryption fails, the
                // value stored under "log" is null.
                v.put("log", RsaCrypto.encrypt(json.toString()))
                val insert = context.contentResolver.insert(Uri.parse("content://dz.android.debug/log"), v)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.contentResolver.notifyChange(
                        Uri.parse("content://dz.android.debug/log"),
                        null,
                        32768
                    )
                } else {
                    context.contentResolver.notifyChange(Uri.parse("content://dz.android.debug/log"), null)
                }
                // A null insert result throws here and is absorbed by the catch below.
                if (ContentUris.parseId(insert!!) > 0) {
                    Log.d("ResolverUtil", "")
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Reads the "param" query parameter, Base64-decodes it and builds a string in the platform
         * default charset. A null uri, a missing param or bad Base64 all yield an empty string.
         */
        fun decodeParam(uri: Uri?): String {
            return try {
                val param = uri!!.getQueryParameter("param")
                if (!TextUtils.isEmpty(param)) {
                    String(Base64Codec.decode2(param!!), Charset.defaultCharset())
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * A null selection deletes every config row. Because load calls this before any check,
         * each stored config is read at most once, even when it is rejected.
         */
        fun clearConfig(context: Application) {
            try {
                val count = context.contentResolver.delete(Uri.parse("content://dz.android.debug/config"), null, null)
                if (count > 0) {
                    Log.d("ResolverUtil", "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private object Base64Codec {
            /**
             * Flag 2 is Base64.NO_WRAP, so encoded output has no line breaks and decoding expects
             * none.
             */
            fun decode2(data: String?): ByteArray {
                return Base64.decode(data, 2)
            }

            fun encode(data: ByteArray?): String {
                return Base64.encodeToString(data, 2)
            }
        }

        object RsaCrypto {
            /**
             * Delegates to verifySignature with the key string fixed in this call.
             */
            fun verify(content: String, sign: String): Boolean {
                return verifySignature(
                    content,
                    sign,
                    ""
                )
            }

            /**
             * key is a Base64 X.509 public key, content is signed as UTF-8 bytes and sign is
             * Base64. Any failure, such as a bad key, a bad algorithm or a bad signature, returns
             * false rather than throwing.
             */
            fun verifySignature(content: String, sign: String, key: String): Boolean {
                return try {
                    val publicKey = KeyFactory.getInstance("RSA")
                    val decodedKey = Base64Codec.decode2(key)
                    val publicKey1 = publicKey.generatePublic(X509EncodedKeySpec(decodedKey))
                    val signature = Signature.getInstance("")
                    signature.initVerify(publicKey1)
                    signature.update(content.toByteArray(Charset.forName("UTF-8")))
                    signature.verify(Base64Codec.decode2(sign))
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }

            /**
             * Throws on malformed input, and callers catch it.
             */
            fun parsePublicKey(pubKey: String): PublicKey {
                val pubKeyBytes = Base64Codec.decode2(pubKey)
                val x509EncodedKeySpec = X509EncodedKeySpec(pubKeyBytes)
                val keyFactory = KeyFactory.getInstance("RSA")
                return keyFactory.generatePublic(x509EncodedKeySpec)
            }

            /**
             * PKCS#1 v1.5 padding takes 11 bytes of the modulus, so each chunk is at most 117
             * bytes. For example, 300 bytes split into 117 + 117 + 66 and produce three cipher
             * blocks, which are concatenated and Base64-encoded. Returns null on any failure.
             */
            fun encrypt(plainText: String): String? {
                return try {
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    val publicKey =
                        parsePublicKey("")
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                    val plaintext =
                        ByteArrayInputStream(plainText.toByteArray(Charsets.UTF_8))
                    val ciphertext = ByteArrayOutputStream()
                    val buf = ByteArray(117)
                    var len: Int
                    while ((plaintext.read(buf).also { len = it }) != -1) {
                        // A full read uses buf directly. A short last read is copied, so doFinal
                        // sees only len bytes and not bytes left over from the previous chunk.
                        var block = buf
                        if (117 != len) {
                            val temp = ByteArray(len)
                            for (i in 0 until len) {
                                temp[i] = buf[i]
                            }
                            block = temp
                        }
                        val encryptedData = cipher.doFinal(block)
                        ciphertext.write(encryptedData)
                    }
                    Base64Codec.encode(ciphertext.toByteArray())
                } catch (e: InvalidKeyException) {
                    e.printStackTrace()
                    null
                } catch (e: IllegalBlockSizeException) {
                    e.printStackTrace()
                    null
                } catch (e: BadPaddingException) {
                    e.printStackTrace()
                    null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }

    /**
     * The signature is checked over toString of the object with "sign" removed, so it must match
     * exactly what the signer serialized. Unparsable JSON or a missing or empty sign returns
     * false.
     */
    private fun verifyJson(content: String?): Boolean {
        try {
            val jsonObject = JSONObject(content)
            val sign = jsonObject.optString("sign", null)
            if (TextUtils.isEmpty(sign)) {
                return false
            }
            jsonObject.remove("sign")
            val result = jsonObject.toString()
            return DebugConfigLoader.DebugResolver.RsaCrypto.verify(result, sign)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * A missing field or bad JSON gives 0, which load rejects.
     */
    private fun getSaveTime(json: String?): Long {
        try {
            val jsonObject = JSONObject(json)
            return jsonObject.optLong("saveTime", 0L)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun isEnabled(): Boolean {
        return mEnable
    }

    /**
     * If there is no stored config, nothing happens: no callback, no observer, and debugging stays
     * disabled.
     */
    fun load(context: Application, callback: ConfigCallback?) {

        val json = DebugResolver.queryConfig(context)
        if (!TextUtils.isEmpty(json)) {
            DebugResolver.clearConfig(context)
            if (!verifyJson(json)) {
                Logger.LogHelper.log(
                    "debugJson",
                    ""
                )
                callback!!.onFailure(null)
                return
            }
            val saveTime = getSaveTime(json)
            if (saveTime <= 0) {
                callback!!.onFailure(null)
                return
            }

            // saveTime is compared in epoch milliseconds. With saveTime 1,000,000, a check at
            // 1,025,000 is 25,000 ms later and is rejected, while a check at 1,015,000 passes.
            if (System.currentTimeMillis() - saveTime > 20000) {
                Logger.LogHelper.log(
                    "debugJson",
                    ""
                )
                callback!!.onFailure(null)
                return
            }
            mEnable = true
            if (null != callback) {
                callback.onFailure(json)
            }
            // The main looper makes onChange, and so onSuccess, run on the main thread.
            val handler = Handler(Looper.getMainLooper())
            DebugResolver.registerObserver(context, DebugConfigObserver(callback, handler))
        }
    }

    /**
     * Does nothing until load has accepted a config.
     */
    fun log(context: Context, tag: String?, content: String?) {
        DebugResolver.logToProvider(context, tag, content)
    }
}
