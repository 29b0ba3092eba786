/*
 * Holds the arguments of one ReturnToSearchModeComponent call so the composer can restart it.
 * invoke passes them, with the Composer it receives, to ReturnToSearchModeComponent$lambda$2,
 * which runs the component again.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReturnToSearchModeComponentKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final Function0 f$2;
    public final int f$3;
    public final int f$4;

    public ReturnToSearchModeComponentKt$$ExternalSyntheticLambda2(Modifier modifier, boolean isEnabled, Function0 onClick, int changed, int defaultsChanged) {
        f$0 = modifier;
        f$1 = isEnabled;
        f$2 = onClick;
        f$3 = changed;
        f$4 = defaultsChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed and is unboxed to an int. It is forwarded, but the
        // target method does not read it.
        return ReturnToSearchModeComponentKt.ReturnToSearchModeComponent$lambda$2(f$0, f$1, f$2, f$3, f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
