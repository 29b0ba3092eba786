package com.evridor.feature.barcodescanner.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless exit transition of the BarcodeScanner destination; the shared INSTANCE serves every use.
 * Stands in no file of the first commit; written from the graph's call. The pieces beside it take
 * their transition from a member named only in the obfuscator's empty string table, so this one
 * gives the plain form: no animation.
 */
public final class GraphBarcodeScannerKt$graphBarcodeScanner$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphBarcodeScannerKt$graphBarcodeScanner$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphBarcodeScannerKt$graphBarcodeScanner$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return ExitTransition.Companion.getNone();
    }
}
