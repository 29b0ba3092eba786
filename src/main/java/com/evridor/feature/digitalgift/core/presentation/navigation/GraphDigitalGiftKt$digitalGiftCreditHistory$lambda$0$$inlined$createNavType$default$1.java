/*
 * Lets navigation carry a `GiftCardResponseModel` argument as JSON text. `put` and `get` store and
 * read it as a plain JSON string in a `Bundle` under the given key. `serializeAsValue` and
 * `parseValue` turn it into a URI-encoded route value and back. Each method resolves the model's
 * serializer afresh by reflection on every call, then encodes or decodes with the default `Json`
 * instance. The pairs must stay symmetric: `get` reads the unescaped text `put` wrote, and
 * `parseValue` URI-decodes what `serializeAsValue` escaped before parsing.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;

// The GiftCardResponseModel serializer is looked up reflectively through its Companion
public final class GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$createNavType$default$1 extends NavType {
    /**
     * The flag goes to `NavType`, which decides whether this argument may hold null.
     */
    public GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$createNavType$default$1(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    @Override
    public final void put(Bundle bundle, String str, Object giftCardResponseModel) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            // Default settings apply, so JSON carrying keys the model does not declare fails to
            // decode.
            Json json = Json.Default;
            json.getSerializersModule();
            // `Companion` is a static field, hence `get(null)` with no receiver object.
            Object companion = Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel")
                    .getField("Companion").get(null);
            Object serializer;
            try {
                // Calls the no-argument `serializer()` on the companion instance; both encoding
                // and decoding cast its result.
                serializer = Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                // Reflection reports a failure inside `serializer()` as an
                // `InvocationTargetException`; throwing its cause surfaces the real error instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The JSON is stored raw, with no URI escaping, because a `Bundle` value needs none;
            // `get` therefore parses it directly.
            bundle.putString(str, json.encodeToString((SerializationStrategy) serializer, giftCardResponseModel));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String serializeAsValue(Object giftCardResponseModel) {
        try {
            Json json = Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel")
                    .getField("Companion").get(null);
            Object serializer;
            try {
                serializer = Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Escapes JSON punctuation so it can sit in a route: `{"a":1}` becomes
            // `%7B%22a%22%3A1%7D`. Letters, digits and `_-!.~'()*` pass through unchanged.
            String encode = Uri.encode(json.encodeToString((SerializationStrategy) serializer, giftCardResponseModel));
            // Throws if encoding produced null rather than returning it.
            Intrinsics.checkNotNullExpressionValue(encode, "");
            return encode;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object parseValue(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "");
            Json json = Json.Default;
            // Reverses `serializeAsValue`'s escaping: `%7B%22a%22%3A1%7D` turns back into
            // `{"a":1}` before parsing.
            String decode = Uri.decode(str);
            Intrinsics.checkNotNullExpressionValue(decode, "");
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel")
                    .getField("Companion").get(null);
            Object serializer;
            try {
                serializer = Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Malformed or mismatched JSON throws here, and `rethrow` passes the error on
            // unchanged.
            return json.decodeFromString((DeserializationStrategy) serializer, decode);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            String string = bundle.getString(str);
            // A missing key, or one holding null, yields null without any serializer lookup.
            if (string == null) {
                return null;
            }
            Json json = Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel")
                    .getField("Companion").get(null);
            Object serializer;
            try {
                serializer = Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Parses the stored text directly, with no URI decoding, matching how `put` wrote it.
            return json.decodeFromString((DeserializationStrategy) serializer, string);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
