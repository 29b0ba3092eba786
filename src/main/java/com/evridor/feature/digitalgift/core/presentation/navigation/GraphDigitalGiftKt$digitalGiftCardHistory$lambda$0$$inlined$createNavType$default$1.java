/*
 * A NavType that carries a CyberGiftSuccessResponseModel as a navigation argument by writing it as
 * JSON with Json.Default. put and get keep raw JSON under a Bundle key, while serializeAsValue and
 * parseValue use a URI-encoded JSON string for routes. Each method resolves the serializer on
 * every call through the model's static Companion field and its serializer() method. A failure
 * from that reflective call is unwrapped to its cause, and any error then leaves unchanged through
 * rethrow.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;

public final class GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$createNavType$default$1 extends NavType {
    /**
     * The flag is NavType's isNullableAllowed, which tells navigation whether the argument may be
     * null.
     */
    public GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$createNavType$default$1(boolean z) {
        super(z);
    }

    @Override // app.fetch.NavType
    public final Object get(Bundle bundle, String str) {
        Json json;
        Object cyberGiftSuccessResponseModel;
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            String string = bundle.getString(str);
            // A missing key, or a key holding a null string, makes get return null without
            // resolving a serializer.
            if (string != null) {
                json = Json.Default;
                json.getSerializersModule();
                // The serializer is looked up reflectively through the model's Companion
                Object obj = Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel").getField("Companion").get(null);
                Object invoke;
                try {
                    // Method.invoke wraps an error thrown by serializer() in an
                    // InvocationTargetException; throwing its cause surfaces the real error.
                    // Lookup failures such as a missing class or field have no cause and are
                    // thrown as they are.
                    invoke = Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel$Companion").getMethod("serializer", new Class[0]).invoke(obj, (Object[]) null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Malformed or mismatched JSON makes decodeFromString throw, and that goes out
                // through rethrow.
                cyberGiftSuccessResponseModel = json.decodeFromString((DeserializationStrategy) invoke, string);
            } else {
                cyberGiftSuccessResponseModel = null;
            }
            return cyberGiftSuccessResponseModel;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override // app.fetch.NavType
    public final Object parseValue(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "");
            Json json = Json.Default;
            // Undoes the escaping applied by serializeAsValue, so "%7B%22x%22%3A1%7D" becomes
            // {"x":1} again before JSON decoding.
            String decode = Uri.decode(str);
            Intrinsics.checkNotNullExpressionValue(decode, "");
            json.getSerializersModule();
            Object obj = Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel").getField("Companion").get(null);
            Object invoke;
            try {
                invoke = Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel$Companion").getMethod("serializer", new Class[0]).invoke(obj, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            return json.decodeFromString((DeserializationStrategy) invoke, decode);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override // app.fetch.NavType
    public final String serializeAsValue(Object cyberGiftSuccessResponseModel) {
        try {
            Json json = Json.Default;
            json.getSerializersModule();
            Object obj = Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel").getField("Companion").get(null);
            Object invoke;
            try {
                invoke = Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel$Companion").getMethod("serializer", new Class[0]).invoke(obj, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Uri.encode escapes every character except letters, digits and a few marks, so JSON
            // such as {"x":1} becomes "%7B%22x%22%3A1%7D" and can sit inside a route.
            String encode = Uri.encode(json.encodeToString((SerializationStrategy) invoke, cyberGiftSuccessResponseModel));
            Intrinsics.checkNotNullExpressionValue(encode, "");
            return encode;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override // app.fetch.NavType
    public final void put(Bundle bundle, String str, Object cyberGiftSuccessResponseModel) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            Json json = Json.Default;
            json.getSerializersModule();
            Object obj = Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel").getField("Companion").get(null);
            Object invoke;
            try {
                invoke = Class.forName("com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel$Companion").getMethod("serializer", new Class[0]).invoke(obj, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The Bundle holds plain JSON with no URI escaping, matching get, which decodes
            // without Uri.decode. The Bundle form and the route form are different strings and
            // cannot be swapped.
            bundle.putString(str, json.encodeToString((SerializationStrategy) invoke, cyberGiftSuccessResponseModel));
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
