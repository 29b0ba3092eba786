/*
 * Captures the arguments of one ThreadDeliveryComponent call. When the composer restarts that
 * scope, invoke passes them, with the given Composer, to ThreadDeliveryComponent$lambda$0, which
 * calls the component again.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import com.fennolin.podchat.mainmodel.Thread;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThreadDeliveryComponentKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final Thread f$1;
    public final Long f$2;
    public final int f$3;
    public final int f$4;

    public ThreadDeliveryComponentKt$$ExternalSyntheticLambda2(Modifier modifier, Thread thread, Long userId, int changed, int defaultsChanged) {
        f$0 = modifier;
        f$1 = thread;
        f$2 = userId;
        f$3 = changed;
        f$4 = defaultsChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and forwarded, but the target does not use it.
        return ThreadDeliveryComponentKt.ThreadDeliveryComponent$lambda$0(f$0, f$1, f$2, f$3, f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
