/*
 * Lets the Navigation library carry a SavingPlanModel as a route argument by turning it into JSON
 * and back with kotlinx.serialization. Each override looks up the model's serializer at call time
 * through reflection on SavingPlanModel's Companion and uses the default Json instance. Bundle
 * values written by put and read by get are plain JSON. Route values from serializeAsValue and
 * read by parseValue are also URI percent-encoded. A reflective or decoding failure reaches the
 * caller as the original throwable.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import androidx.navigation.NavType;

public final class SavingPlanNavType extends NavType {
    public SavingPlanNavType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        try {
            String string = bundle.getString(key);
            // A missing key yields null without touching the serializer. A present string must be
            // the plain JSON that put wrote, because no URI decoding happens here.
            if (string != null) {
                Json json = (Json) Json.Default;
                json.getSerializersModule();
                Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("Companion").get(null);
                Object serializer;
                try {
                    serializer = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$Companion").getMethod("serializer", null).invoke(companion, null);
                } catch (Throwable error) {
                    // Method.invoke wraps an exception thrown by serializer() in another
                    // throwable, so its cause is thrown instead. A failure with no cause, such as
                    // a missing method, is thrown as it is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                return json.decodeFromString((DeserializationStrategy) serializer, string);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object parseValue(String value) {
        try {
            Json json = (Json) Json.Default;
            // Route values arrive percent-encoded, so they are decoded before JSON parsing; for
            // example, %7B%22a%22%3A1%7D becomes {"a":1}.
            String decoded = Uri.decode(value);
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                serializer = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$Companion").getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            return json.decodeFromString((DeserializationStrategy) serializer, decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String serializeAsValue(Object value) {
        try {
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                serializer = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$Companion").getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Encoding keeps braces, quotes and colons from breaking the route: {"a":1} becomes
            // %7B%22a%22%3A1%7D, and parseValue turns that back into the same JSON.
            String encoded = Uri.encode(json.encodeToString((SerializationStrategy) serializer, value));
            return encoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        try {
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                serializer = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$Companion").getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Unlike serializeAsValue, this stores unencoded JSON in the Bundle, which matches get
            // reading it without URI decoding.
            bundle.putString(key, json.encodeToString((SerializationStrategy) serializer, value));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged even
        // when it is checked. Callers write throw rethrow(...) only so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }
}
