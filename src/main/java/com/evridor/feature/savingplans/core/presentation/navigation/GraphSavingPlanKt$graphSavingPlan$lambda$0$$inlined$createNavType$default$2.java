/*
 * Carries a SavingPlanModel as a navigation argument by encoding it to JSON and back with the
 * default kotlinx.serialization Json instance. put and get keep unencoded JSON in a Bundle under a
 * key. serializeAsValue and parseValue wrap the same JSON in URI percent-encoding for use inside a
 * route. Every method finds the serializer by reflection, on each call, from the model class's
 * static Companion object and its no-argument serializer() method, and lets any failure escape
 * undeclared.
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

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$2 extends NavType {
    /**
     * The flag is passed unchanged to NavType, which controls whether a null argument is allowed.
     */
    public GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$2(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            String string = bundle.getString(str);
            // No string under the key means no argument, so null is returned before any serializer
            // lookup.
            if (string == null) {
                return null;
            }
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            // Fails with ClassNotFoundException or NoSuchFieldException if the class name or the
            // static Companion field does not resolve. The null receiver is valid only for a
            // static field.
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                Method m = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$Companion").getMethod("serializer", null);
                serializer = m.invoke(companion, null);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException from the reflective call, so an error inside
                // serializer() propagates as itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Invalid or mismatched JSON makes this throw. No URI decoding is applied, because put
            // stores plain JSON.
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
            // Decodes percent escapes before parsing. For example, %7B%22id%22%3A1%7D turns back
            // into {"id":1}.
            String decode = Uri.decode(str);
            Intrinsics.checkNotNullExpressionValue(decode, "");
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                Method m = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$Companion").getMethod("serializer", null);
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
    public final String serializeAsValue(Object savingPlanModel) {
        try {
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                Method m = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$Companion").getMethod("serializer", null);
                // The null arguments mean serializer() is called with no parameters on the
                // Companion instance.
                serializer = m.invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Encoding the JSON keeps characters such as braces, quotes and colons from breaking
            // the route. parseValue reverses it, giving the same JSON back.
            String encode = Uri.encode(json.encodeToString((SerializationStrategy) serializer, savingPlanModel));
            Intrinsics.checkNotNullExpressionValue(encode, "");
            return encode;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void put(Bundle bundle, String str, Object savingPlanModel) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            Json json = (Json) Json.Default;
            json.getSerializersModule();
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                Method m = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$Companion").getMethod("serializer", null);
                serializer = m.invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Writes unencoded JSON, so only get, not parseValue, reads this entry correctly.
            bundle.putString(str, json.encodeToString((SerializationStrategy) serializer, savingPlanModel));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
