package com.evridor.core.common.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The server's AES for values it sends encrypted (direct debit's auto-login URL, the card's CVV2):
 * Base64 text, AES/CBC/PKCS5Padding, the key the first 16 characters of the user's key id and the
 * IV the first 16 characters of the request id (the callers cut both). Written from its callers
 * (the class stood in no file); text that does not decrypt gives "". [encrypt] is the same cipher
 * the other way, for the card secrets a transfer sends with its request id.
 */
object EncryptionUtil {

    /** [text] sealed with the user's key id and [requestId] (its first 16 characters each); "" without a key id that long. */
    fun encrypt(text: String, requestId: String): String {
        val keyId = UserDataHolder.getInstance().getKeyId()
        if (keyId.length < 16 || requestId.length < 16) return ""
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(keyId.take(16).toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(requestId.take(16).toByteArray(Charsets.UTF_8))
        )
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decryptAES(data: String?, key: String, iv: String): String {
        if (data.isNullOrEmpty()) return ""
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"),
                IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            )
            String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }
}
