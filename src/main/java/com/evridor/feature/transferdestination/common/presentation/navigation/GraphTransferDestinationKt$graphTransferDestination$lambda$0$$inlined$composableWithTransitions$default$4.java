package com.evridor.feature.transferdestination.common.presentation.navigation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import app.fetch.bls;
import app.fetch.bme;
import app.fetch.hhv;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<bls<hhv>, bme> {
    public static final GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final bme invoke(bls<hhv> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                Object cached = MethodResolver.find(-554108146);
                return (bme) ((Method) (cached == null
                        ? MethodResolver.load(ViewConfiguration.getScrollDefaultDelay() >> 16,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 5 - TextUtils.indexOf("", ""),
                        -2140431439, false, "", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
