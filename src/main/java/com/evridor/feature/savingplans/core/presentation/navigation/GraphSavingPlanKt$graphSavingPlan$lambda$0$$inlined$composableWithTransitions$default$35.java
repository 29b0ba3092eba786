package com.evridor.feature.savingplans.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import app.fetch.bls;
import app.fetch.bmg;
import app.fetch.hhv;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$35 implements Function1<bls<hhv>, bmg> {
    public static final GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$35 INSTANCE = new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$35();

    @Override
    public final bmg invoke(bls<hhv> animatedContentTransitionScope) {
        try {
            // The scope is passed only to uwz.o and plays no part in the result.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method and calls it statically.
                Object method = MethodResolver.resolve(-554074511);
                if (method == null) {
                    // The character argument is 0, since MeasureSpec.getSize(0) is 0.
                    method = MethodResolver.resolve(TextUtils.indexOf("", "", 0, 0), (char) View.MeasureSpec.getSize(0), 4 - android.os.Process.getGidForName(""), -2140528946, false, "l", new Class[0]);
                }
                // Invoked statically with no arguments. If the lookup result is not a Method, the
                // cast fails and that failure is rethrown unchanged.
                return (bmg) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    th = cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrowUndeclared(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        throw (T) th;
    }
}
