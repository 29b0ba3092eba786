/*
 * Lets navigation carry a com.evridor.core.data.model.Address argument as JSON text. put and get
 * store and read the raw JSON string in a Bundle under the given key. serializeAsValue produces
 * URI-encoded JSON for a route, and parseValue URI-decodes and parses it back. Each method looks
 * up the Address serializer reflectively by class-name string, wraps it to accept null, and uses
 * Json.Default, so both directions share one configuration. Because the names are strings,
 * renaming Address or its Companion breaks this only at run time, with the lookup error escaping
 * through rethrow.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import androidx.navigation.NavType;

public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$createNavType$1 extends NavType {
    /**
     * nullableAllowed is handed to NavType, which uses it to decide whether a null value is
     * accepted for this argument.
     */
    public GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$createNavType$1(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        try {
            // A missing key, or a key holding something other than a String, gives null here, and
            // get then returns null without looking up the serializer.
            String serialized = bundle.getString(key);
            if (serialized != null) {
                Json json = (Json) Json.Default;
                json.getSerializersModule();
                // The Address serializer is obtained reflectively through its companion object.
                Object companion = Class.forName("com.evridor.core.data.model.Address").getField("Companion").get(null);
                KSerializer kSerializer;
                try {
                    // Invoking serializer() reflectively wraps anything it throws in an
                    // InvocationTargetException. Taking getCause() rethrows the original error
                    // instead of the wrapper.
                    kSerializer = (KSerializer) Class.forName("com.evridor.core.data.model.Address$Companion")
                            .getMethod("serializer", null).invoke(companion, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // getNullable makes the JSON literal null decode to a null result instead of
                // failing.
                return json.decodeFromString(BuiltinSerializersKt.getNullable(kSerializer), serialized);
            }
            return null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final Object parseValue(String value) {
        try {
            Json json = (Json) Json.Default;
            // Reverses the percent-encoding applied by serializeAsValue. For example,
            // %7B%22a%22%3A1%7D decodes back to the JSON text {"a":1} before parsing.
            String decoded = Uri.decode(value);
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.core.data.model.Address").getField("Companion").get(null);
            KSerializer kSerializer;
            try {
                kSerializer = (KSerializer) Class.forName("com.evridor.core.data.model.Address$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Unlike get, there is no null short-circuit here: the decoded text always goes to the
            // parser, so text that is not valid JSON makes decodeFromString throw.
            return json.decodeFromString(BuiltinSerializersKt.getNullable(kSerializer), decoded);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final String serializeAsValue(Object value) {
        try {
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.core.data.model.Address").getField("Companion").get(null);
            KSerializer kSerializer;
            try {
                kSerializer = (KSerializer) Class.forName("com.evridor.core.data.model.Address$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Through the nullable serializer, a null value encodes as the JSON text null instead
            // of failing.
            String serialized = json.encodeToString(BuiltinSerializersKt.getNullable(kSerializer), value);
            // URI-encoding keeps JSON characters such as quotes, braces and colons from breaking
            // the route string; parseValue must decode with the matching Uri.decode.
            String encode = Uri.encode(serialized);
            return encode;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        try {
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.core.data.model.Address").getField("Companion").get(null);
            KSerializer kSerializer;
            try {
                kSerializer = (KSerializer) Class.forName("com.evridor.core.data.model.Address$Companion")
                        .getMethod("serializer", null).invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores raw JSON without URI encoding because a Bundle holds the string directly. get
            // reads it back without decoding, so put and get must change together, separately from
            // the serializeAsValue and parseValue pair.
            bundle.putString(key, json.encodeToString(BuiltinSerializersKt.getNullable(kSerializer), value));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable propagates as
        // is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
