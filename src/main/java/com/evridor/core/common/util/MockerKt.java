package com.evridor.core.common.util;

import android.content.Context;

import app.fetch.uwz;

public final class MockerKt {
    public static final <T> T mockResponseTest(Context context, String jsonName) {
        uwz.o(context, "");
        uwz.o(jsonName, "");
        try {
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        } catch (Exception unused) {
        }
        return null;
    }
}
