/*
 * Lets navigation carry a SmartTransferDestinationModel argument by turning it into JSON text with
 * kotlinx.serialization's default Json instance. On every call, each of the four overrides looks
 * up the model's serializer by reflection, with no caching, and then encodes or decodes. Route
 * strings go through serializeAsValue and parseValue, which apply URI percent-encoding and then
 * undo it. Bundles go through put and get, which store the JSON string as is. Failures propagate
 * unchanged through rethrow.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import androidx.navigation.NavType;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$createNavType$default$1 extends NavType {
    /**
     * The flag goes to NavType's constructor, where it sets whether the argument may be null.
     */
    public GraphCustomerDepositTransferKt$graphCustomerDepositTransfer$lambda$0$$inlined$createNavType$default$1(boolean z) {
        super(z);
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            // A missing key gives null here, and get then returns null without looking up the
            // serializer.
            String string = bundle.getString(str);
            if (string != null) {
                Json json = Json.Default;
                json.getSerializersModule();
                // The model's serializer is looked up through its companion object
                Object companion = Class.forName("com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel")
                        .getField("Companion").get(null);
                Object serializer;
                // Only the serializer() lookup and call sit in this inner try. A reflective invoke
                // wraps whatever serializer() throws in an InvocationTargetException, and the
                // catch below throws that cause instead. A missing class or Companion field is
                // thrown from above, outside this try, and reaches rethrow without unwrapping.
                try {
                    serializer = Class.forName("com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel$Companion")
                            .getMethod("serializer", null).invoke(companion, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Malformed JSON, or JSON that does not match the model, makes decodeFromString
                // throw, and the outer catch passes that exception on unchanged.
                return json.decodeFromString((DeserializationStrategy) serializer, string);
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object parseValue(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "");
            Json json = Json.Default;
            // The route value arrives percent-encoded, matching serializeAsValue, so decoding
            // first restores the raw JSON; for example %7B%22a%22%3A1%7D becomes {"a":1}.
            String decode = Uri.decode(str);
            Intrinsics.checkNotNullExpressionValue(decode, "");
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel")
                    .getField("Companion").get(null);
            Object serializer;
            try {
                serializer = Class.forName("com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Decodes the restored text rather than str, so JSON containing escaped characters
            // parses correctly.
            return json.decodeFromString((DeserializationStrategy) serializer, decode);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String serializeAsValue(Object obj) {
        try {
            Json json = Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel")
                    .getField("Companion").get(null);
            Object serializer;
            try {
                serializer = Class.forName("com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The JSON is percent-encoded so it can sit inside a route; for example {"a":"b c"}
            // becomes %7B%22a%22%3A%22b%20c%22%7D, which parseValue turns back into the same JSON.
            String encode = Uri.encode(json.encodeToString((SerializationStrategy) serializer, obj));
            Intrinsics.checkNotNullExpressionValue(encode, "");
            return encode;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            Json json = Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel")
                    .getField("Companion").get(null);
            Object serializer;
            try {
                serializer = Class.forName("com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Unlike serializeAsValue, the Bundle keeps plain JSON with no percent-encoding, which
            // is the form get reads back.
            bundle.putString(str, json.encodeToString((SerializationStrategy) serializer, obj));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged, checked or not, because the cast to T is erased at
     * runtime; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
