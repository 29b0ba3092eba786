/*
 * Decrypts a string with AES and returns an empty string when no usable key exists. The key is
 * drawn from the current user's key id, and the third argument is at most the first 16 characters
 * of salt.
 */
package com.evridor.feature.directdebit.core.presentation.screens;

import com.evridor.core.common.util.EncryptionUtil;
import com.evridor.core.common.util.UserDataHolder;

import kotlin.text.StringsKt;

public final class RequestDirectDebitViewModelKt {

    static final String decryptUrl(String name, String salt) {
        UserDataHolder.Companion companion = UserDataHolder.Companion;
        UserDataHolder userDataHolderInstance = companion.getInstance();
        String keyId = userDataHolderInstance.getKeyId();
        // the AES key is the first 16 characters of the user's key id
        if (keyId.length() >= 16) {
            EncryptionUtil encryptionUtil = EncryptionUtil.INSTANCE;
            String strSubstring = keyId.substring(0, 16);
            return encryptionUtil.decryptAES(name, strSubstring, StringsKt.take(salt, 16));
        }
        // A key id under 16 characters gives no key, so callers get an empty string rather than a
        // result.
        return "";
    }
}
