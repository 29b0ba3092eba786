package com.evridor.core.common.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The server's AES for values it sends encrypted (direct debit's auto-login URL, the card's CVV2):
 * Base64 text, AES/CBC/PKCS5Padding, the key the first 16 characters of the user's key id and the
 * IV the first 16 characters of the request id (the callers cut both). Written from its callers
 * (the class stood in no file); text that does not decrypt gives "".
 */
object EncryptionUtil {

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
