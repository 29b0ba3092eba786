/*
 * Carries a MySavingPlanModel as a navigation argument by turning it into JSON text and back with
 * the default kotlinx.serialization Json instance. put and get store and read raw JSON in a Bundle
 * under a key. serializeAsValue and parseValue add and strip URI percent-encoding so the value can
 * sit inside a route string. On every call, each method finds the model's serializer by
 * reflection, through the class's static Companion field and its no-argument serializer() method,
 * and passes on any failure without declaring it.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import androidx.navigation.NavType;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$1 extends NavType {
    /**
     * nullableAllowed goes straight to NavType, which uses it to decide whether a null argument is
     * accepted. get can already return null for an empty key.
     */
    public GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$1(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            String string = bundle.getString(str);
            // A missing key, or a key holding null, gives null rather than an exception.
            if (string == null) {
                return null;
            }
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            // Throws ClassNotFoundException or NoSuchFieldException when no class or static
            // Companion field exists under this exact name, and get(null) works only because the
            // field is static.
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.MySavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                // A null parameter-type array and a null argument array both mean a call with no
                // arguments.
                Method m = Class.forName("com.evridor.feature.savingplans.common.data.model.MySavingPlanModel$Companion").getMethod("serializer", null);
                serializer = m.invoke(companion, null);
            } catch (Throwable e) {
                // An error thrown inside serializer() arrives wrapped in
                // InvocationTargetException, so taking the cause rethrows the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Throws if the stored text is not valid JSON for the model. The text is parsed as
            // stored, with no Uri.decode, which matches what put writes.
            return json.decodeFromString((DeserializationStrategy) serializer, string);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object parseValue(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "");
            Json json = (Json) Json.Default;
            // Undoes the percent-encoding added by serializeAsValue before parsing. For example,
            // %7B%22id%22%3A1%7D becomes {"id":1}.
            String decode = Uri.decode(str);
            Intrinsics.checkNotNullExpressionValue(decode, "");
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.MySavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                Method m = Class.forName("com.evridor.feature.savingplans.common.data.model.MySavingPlanModel$Companion").getMethod("serializer", null);
                serializer = m.invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return json.decodeFromString((DeserializationStrategy) serializer, decode);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final String serializeAsValue(Object mySavingPlanModel) {
        try {
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.MySavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                Method m = Class.forName("com.evridor.feature.savingplans.common.data.model.MySavingPlanModel$Companion").getMethod("serializer", null);
                serializer = m.invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Percent-encoding keeps braces, quotes and colons from breaking a route. parseValue
            // decodes this same form, so the two methods round-trip the JSON.
            String encode = Uri.encode(json.encodeToString((SerializationStrategy) serializer, mySavingPlanModel));
            Intrinsics.checkNotNullExpressionValue(encode, "");
            return encode;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void put(Bundle bundle, String str, Object mySavingPlanModel) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.MySavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                Method m = Class.forName("com.evridor.feature.savingplans.common.data.model.MySavingPlanModel$Companion").getMethod("serializer", null);
                serializer = m.invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores plain JSON without URI encoding, so this entry must be read back through get,
            // not parseValue.
            bundle.putString(str, json.encodeToString((SerializationStrategy) serializer, mySavingPlanModel));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
