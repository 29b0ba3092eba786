package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.bls;
import app.fetch.bmg;
import app.fetch.hhv;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless; scope is passed only to uwz.o.
 */
public final class GraphContractKt$contractLoanInstallmentsFlow$$inlined$composableWithTransitions$default$5 implements Function1<bls<hhv>, bmg> {

    public static final GraphContractKt$contractLoanInstallmentsFlow$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphContractKt$contractLoanInstallmentsFlow$$inlined$composableWithTransitions$default$5();

    @Override
    public final bmg invoke(bls<hhv> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Use the cached target method, resolving it on first use.
                Object cached = ReflectionCache.lookup(-554105263);
                return (bmg) ((Method) (cached == null
                        ? ReflectionCache.resolve(Color.red(0), (char) TextUtils.indexOf("", ""), 5 - Color.alpha(0), -2140510482, false,
                        "L", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Replaces any caught throwable that has a cause with that cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
