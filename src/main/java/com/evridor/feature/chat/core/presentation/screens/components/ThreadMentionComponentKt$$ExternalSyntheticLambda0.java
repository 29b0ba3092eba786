/*
 * Captures one ThreadMentionComponent call's modifier, thread and flags. invoke forwards them,
 * with the given Composer, to ThreadMentionComponent$lambda$0, which re-runs the component on
 * restart.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import com.fennolin.podchat.mainmodel.Thread;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThreadMentionComponentKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final Thread f$1;
    public final int f$2;
    public final int f$3;

    public ThreadMentionComponentKt$$ExternalSyntheticLambda0(Modifier modifier, Thread thread, int changed, int defaultsChanged) {
        f$0 = modifier;
        f$1 = thread;
        f$2 = changed;
        f$3 = defaultsChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The unboxed Integer is forwarded but not read by the target.
        return ThreadMentionComponentKt.ThreadMentionComponent$lambda$0(f$0, f$1, f$2, f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
