package com.evridor.feature.cheque.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import com.evridor.feature.cheque.common.data.model.ChequeResponse;

import androidx.navigation.NavType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

/**
 * The nav type of ChequeDetails' ChequeResponse argument: the value travels as its JSON text (kotlinx
 * serialization), URI-encoded in a route.
 */
public final class GraphChequeListKt$graphChequeList$lambda$0$$inlined$createNavType$1 extends NavType<ChequeResponse> {
    public GraphChequeListKt$graphChequeList$lambda$0$$inlined$createNavType$1(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    @Override
    public final ChequeResponse get(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(key, "");
        String json = bundle.getString(key);
        return json == null ? null : parseValue(json);
    }

    @Override
    public final ChequeResponse parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        String json = Uri.decode(value);
        // A null argument of the route travels as the text "null".
        return "null".equals(json) ? null : Json.Default.decodeFromString(ChequeResponse.Companion.serializer(), json);
    }

    @Override
    public final void put(Bundle bundle, String key, ChequeResponse value) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(key, "");
        bundle.putString(key, value == null ? null : Json.Default.encodeToString(ChequeResponse.Companion.serializer(), value));
    }

    @Override
    public final String serializeAsValue(ChequeResponse value) {
        return Uri.encode(value == null ? "null" : Json.Default.encodeToString(ChequeResponse.Companion.serializer(), value));
    }
}
