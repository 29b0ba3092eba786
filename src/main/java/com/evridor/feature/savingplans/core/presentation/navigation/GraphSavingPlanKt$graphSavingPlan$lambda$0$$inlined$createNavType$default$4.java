package com.evridor.feature.savingplans.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import androidx.navigation.NavType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation argument type for the profit calculator's SavingPlanModel, carried as JSON with the same
 * conversion as createNavType$default$2 and $3 (written from them: it stood in no file).
 */
public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$4 extends NavType {
    public GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$4(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            Intrinsics.checkNotNullParameter(str, "");
            String string = bundle.getString(str);
            // An absent key, a null value or a non-String value all end here, because getString
            // returns null for each.
            if (string == null) {
                return null;
            }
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
            // Route text is URI-decoded first, so %22 turns back into " and the JSON parser sees
            // the original quotes.
            String decode = Uri.decode(str);
            Intrinsics.checkNotNullExpressionValue(decode, "");
            json.getSerializersModule();
            // The serializer is resolved on every call, by class name, from the model's public
            // Companion field. No result is kept between calls.
            Object companion = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("Companion").get(null);
            Object serializer;
            try {
                Method m = Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel$Companion").getMethod("serializer", null);
                serializer = m.invoke(companion, null);
            } catch (Throwable e) {
                // InvocationTargetException is swapped for its cause so callers see the exception
                // serializer() itself threw.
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
                serializer = m.invoke(companion, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Uri.encode leaves letters, digits and -_.!~*'() alone and percent-encodes the rest,
            // so {"a":1} becomes %7B%22a%22%3A1%7D.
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
            // Unlike serializeAsValue, the bundle copy is not URI-encoded, and get reads it back
            // without Uri.decode.
            bundle.putString(str, json.encodeToString((SerializationStrategy) serializer, savingPlanModel));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, escapes
        // undeclared. The RuntimeException return type exists only so callers can write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
