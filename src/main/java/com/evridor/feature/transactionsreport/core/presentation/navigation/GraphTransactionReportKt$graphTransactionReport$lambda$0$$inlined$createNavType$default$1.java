/*
 * Navigation argument type that carries a DigitalTransactionReceiptDataModel as JSON text. Each of
 * the four overrides looks up the model's serializer by reflection on its Companion and works with
 * Json.Default. put and get store and read plain JSON in a Bundle under the argument key.
 * serializeAsValue and parseValue produce and consume a URI-encoded form of the same JSON.
 * parseValue undoes serializeAsValue by URI-decoding before parsing, and get undoes put.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;

public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$createNavType$default$1 extends NavType {
    /**
     * The flag goes straight to NavType and states whether the argument may be null.
     */
    public GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$createNavType$default$1(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    @Override // shared.NavType
    public final Object get(Bundle bundle, String key) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(key, "");
            // A missing key, or a key mapped to a null string, returns null before any serializer
            // lookup.
            String stored = bundle.getString(key);
            if (stored == null) {
                return null;
            }
            Json json = Json.Default;
            json.getSerializersModule();
            // The model's serializer is obtained reflectively through its Companion.
            Object companion = Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel").getField("Companion").get(null);
            DeserializationStrategy deserializationStrategy;
            try {
                // Calls the Companion's no-argument serializer() method. A failure inside it
                // arrives wrapped by reflection, so its cause is thrown instead, and callers see
                // the model's own exception.
                deserializationStrategy = (DeserializationStrategy) Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Malformed JSON, or JSON that does not match the model, throws from
            // kotlinx.serialization and leaves through the outer catch.
            return json.decodeFromString(deserializationStrategy, stored);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // shared.NavType
    public final Object parseValue(String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "");
            Json json = Json.Default;
            // Uri.decode reverses the percent-encoding applied by serializeAsValue, for example
            // turning %7B back into {, before the JSON is parsed.
            String decoded = Uri.decode(value);
            Intrinsics.checkNotNullExpressionValue(decoded, "");
            json.getSerializersModule();
            // Same lookup as in get. A missing class, field or method throws a reflection
            // exception rather than yielding null.
            Object companion = Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel").getField("Companion").get(null);
            DeserializationStrategy deserializationStrategy;
            try {
                deserializationStrategy = (DeserializationStrategy) Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return json.decodeFromString(deserializationStrategy, decoded);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The value is JSON-encoded with the Companion serializer first and percent-encoded second.
     * parseValue relies on this order when it reverses both steps.
     */
    @Override // shared.NavType
    public final String serializeAsValue(Object value) {
        try {
            Json json = Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel").getField("Companion").get(null);
            SerializationStrategy serializationStrategy;
            try {
                serializationStrategy = (SerializationStrategy) Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Uri.encode escapes characters such as braces, quotes and colons, so {"a":1} becomes
            // %7B%22a%22%3A1%7D.
            String encoded = Uri.encode(json.encodeToString(serializationStrategy, value));
            Intrinsics.checkNotNullExpressionValue(encoded, "");
            return encoded;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Stores the model's plain JSON in the Bundle without URI encoding, matching get, which
     * decodes the string directly.
     */
    @Override // shared.NavType
    public final void put(Bundle bundle, String key, Object value) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(key, "");
            Json json = Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel").getField("Companion").get(null);
            SerializationStrategy serializationStrategy;
            try {
                serializationStrategy = (SerializationStrategy) Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Bundle.putString replaces any earlier value under the same key.
            bundle.putString(key, json.encodeToString(serializationStrategy, value));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Every override routes its failures through here. Checked reflection exceptions such as
        // ClassNotFoundException therefore leave the NavType methods without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
