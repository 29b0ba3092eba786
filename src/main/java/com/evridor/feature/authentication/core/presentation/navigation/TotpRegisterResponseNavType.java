/*
 * Lets a TotpRegisterResponse travel as a navigation argument by turning it into JSON text with
 * the type's nullable kotlinx serializer. Bundle storage keeps plain JSON, while route strings
 * carry URI-encoded JSON, so put pairs with get and serializeAsValue pairs with parseValue.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import com.evridor.core.data.model.TotpRegisterResponse;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;

public final class TotpRegisterResponseNavType extends NavType {

    /**
     * nullableAllowed goes straight to NavType and decides whether the argument may be null.
     */
    public TotpRegisterResponseNavType(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    @Override // app.fetch.NavType
    public final Object get(Bundle bundle, String str) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(str, "");
        // A missing key yields null here, and get then returns null without decoding.
        String string = bundle.getString(str);
        if (string != null) {
            Json json = Json.Default;
            json.getSerializersModule();
            // The serializer is wrapped as nullable, so a stored "null" decodes to null; malformed
            // or mismatched JSON makes decodeFromString throw.
            return json.decodeFromString(BuiltinSerializersKt.getNullable(TotpRegisterResponse.Companion.serializer()), string);
        }
        return null;
    }

    @Override // app.fetch.NavType
    public final Object parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        Json json = Json.Default;
        // Reverses the Uri.encode applied by serializeAsValue. Example: null serializes to "null",
        // which encodes to "null", and decoding it yields null again.
        String decode = Uri.decode(str);
        Intrinsics.checkNotNullExpressionValue(decode, "");
        json.getSerializersModule();
        return json.decodeFromString(BuiltinSerializersKt.getNullable(TotpRegisterResponse.Companion.serializer()), decode);
    }

    @Override // app.fetch.NavType
    public final String serializeAsValue(Object obj) {
        Json json = Json.Default;
        json.getSerializersModule();
        // The nullable serializer accepts a null obj and writes it as the JSON literal null.
        String encodeToString = json.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(TotpRegisterResponse.Companion.serializer()), obj);
        // Escapes the JSON so characters such as quotes and braces can sit inside a route string.
        String encode = Uri.encode(encodeToString);
        Intrinsics.checkNotNullExpressionValue(encode, "");
        return encode;
    }

    @Override // app.fetch.NavType
    public final void put(Bundle bundle, String str, Object obj) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(str, "");
        Json json = Json.Default;
        json.getSerializersModule();
        // Stores the raw, unencoded JSON, because get decodes the bundle string without calling
        // Uri.decode.
        bundle.putString(str, json.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(TotpRegisterResponse.Companion.serializer()), obj));
    }
}
