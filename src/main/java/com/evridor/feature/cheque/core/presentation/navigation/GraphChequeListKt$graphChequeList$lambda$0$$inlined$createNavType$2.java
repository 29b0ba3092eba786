package com.evridor.feature.cheque.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import com.evridor.feature.cheque.common.data.model.DraftChequeResponse;

import androidx.navigation.NavType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

/**
 * The nav type of ChequeDetails' DraftChequeResponse argument: the value travels as its JSON text (kotlinx
 * serialization), URI-encoded in a route.
 */
public final class GraphChequeListKt$graphChequeList$lambda$0$$inlined$createNavType$2 extends NavType<DraftChequeResponse> {
    public GraphChequeListKt$graphChequeList$lambda$0$$inlined$createNavType$2(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    @Override
    public final DraftChequeResponse get(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(key, "");
        String json = bundle.getString(key);
        return json == null ? null : parseValue(json);
    }

    @Override
    public final DraftChequeResponse parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        String json = Uri.decode(value);
        // A null argument of the route travels as the text "null".
        return "null".equals(json) ? null : Json.Default.decodeFromString(DraftChequeResponse.Companion.serializer(), json);
    }

    @Override
    public final void put(Bundle bundle, String key, DraftChequeResponse value) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(key, "");
        bundle.putString(key, value == null ? null : Json.Default.encodeToString(DraftChequeResponse.Companion.serializer(), value));
    }

    @Override
    public final String serializeAsValue(DraftChequeResponse value) {
        return Uri.encode(value == null ? "null" : Json.Default.encodeToString(DraftChequeResponse.Companion.serializer(), value));
    }
}
