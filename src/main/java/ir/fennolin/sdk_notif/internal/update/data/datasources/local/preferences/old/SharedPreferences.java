/*
 * Opens the encrypted preferences file "notif-data" to read or wipe it. Both methods build the
 * same AES256-GCM master key and open the file with the same key and value schemes, so a change to
 * either setup must be copied to the other or the file can no longer be decrypted. Any exception
 * is caught and printed: clearInfo then does nothing, and getInfo returns null.
 */
package ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences.old;

import android.content.Context;

import org.json.JSONObject;

import androidx.security.crypto.EncryptedSharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import androidx.security.crypto.MasterKey;

/**
 * This file is used for retrieving the stored data from the old SharedPreferences
 **/

public final class SharedPreferences {
    /**
     * Single shared instance; the private constructor below stops other instances from being
     * created.
     */
    public static final SharedPreferences INSTANCE = new SharedPreferences();

    private SharedPreferences() {
    }

    // clear all data inside SharedPreferences
    public final void clearInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        try {
            MasterKey.Builder encryptedKeyBuilder = new MasterKey.Builder(context);
            encryptedKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            MasterKey masterKey = encryptedKeyBuilder.build();
            Intrinsics.checkNotNullExpressionValue(masterKey, "");
            // Can throw if the master key or the stored keyset cannot be loaded; the catch below
            // absorbs that.
            android.content.SharedPreferences userPreferences = EncryptedSharedPreferences.create(context, "notif-data",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(userPreferences, "");
            android.content.SharedPreferences.Editor editor = userPreferences.edit();
            editor.putString("token", "");
            editor.putString("fcmToken", "");
            editor.putLong("ssoId", 0);
            editor.clear();
            // apply() writes the change in the background and returns without waiting for it to
            // reach disk.
            editor.apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // retrieves value from shared preference
    public final JSONObject getInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        try {
            MasterKey.Builder encryptedKeyBuilder = new MasterKey.Builder(context);
            encryptedKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            MasterKey masterKey = encryptedKeyBuilder.build();
            Intrinsics.checkNotNullExpressionValue(masterKey, "");
            android.content.SharedPreferences userPreferences = EncryptedSharedPreferences.create(context, "notif-data",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(userPreferences, "");
            // Missing keys fall back to defaults, so an empty file gives "" for the three strings
            // and 0 for ssoId, not null.
            String string = userPreferences.getString("token", "");
            Intrinsics.checkNotNull(string);
            String token = string;
            String string2 = userPreferences.getString("fcmToken", "");
            Intrinsics.checkNotNull(string2);
            String fcmToken = string2;
            long ssoId = userPreferences.getLong("ssoId", 0);
            String string3 = userPreferences.getString("appId", "");
            Intrinsics.checkNotNull(string3);
            String appId = string3;
            // The JSON uses the same key names as the stored preferences, and ssoId is put as a
            // long.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("token", token);
            jSONObject.put("fcmToken", fcmToken);
            jSONObject.put("ssoId", ssoId);
            jSONObject.put("appId", appId);
            return jSONObject;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
