/*
 * Stub for producing a mock JSON response. After null-checking both arguments, it throws an
 * UnsupportedOperationException and catches it at once, so a direct call always returns null.
 */
package com.evridor.core.common.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class MockerKt {
    public static final <T> T mockResponseTest(Context context, String jsonName) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(jsonName, "");
        try {
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        } catch (Exception unused) {
        }
        return null;
    }
}
