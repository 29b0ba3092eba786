/*
 * Registers the barcode scanner flow in the navigation graph and renders its screen.
 * graphBarcodeScanner adds a nested graph keyed by GraphBarcodeScanner that starts at
 * BarcodeScanner. lambda$0 adds that destination with four transition functions and no deep links.
 * lambda$0$0 reads an optional title from the entry's arguments. It then calls
 * BarcodeScannerScreen with both view models and a remembered callback that pops the back stack.
 */
package com.evridor.feature.barcodescanner.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.barcodescanner.common.BarcodeScanner;
import com.evridor.feature.barcodescanner.common.GraphBarcodeScanner;
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeScannerScreenKt;
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphBarcodeScannerKt {
    public static final void graphBarcodeScanner(NavGraphBuilder $this$graphBarcodeScanner, NavHostController navigationActions, BarcodeViewModel barcodeViewModel, AppViewModel appViewModel) {
        Intrinsics.checkNotNullParameter($this$graphBarcodeScanner, "");
        Intrinsics.checkNotNullParameter(navigationActions, "");
        Intrinsics.checkNotNullParameter(barcodeViewModel, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        // The graph body is built lazily by lambda$0, which captures the two view models and the
        // controller used later by the screen.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphBarcodeScanner, Reflection.getOrCreateKotlinClass(GraphBarcodeScanner.class), BarcodeScanner.INSTANCE, MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) $this$navigation -> graphBarcodeScanner$lambda$0(barcodeViewModel, appViewModel, navigationActions, $this$navigation));
    }

    static final Unit graphBarcodeScanner$lambda$0(BarcodeViewModel barcodeViewModel, AppViewModel appViewModel, NavHostController navigationActions, NavGraphBuilder $this$navigation) {
        Intrinsics.checkNotNullParameter($this$navigation, "");
        // The destination has no typed arguments and an empty deep link list, so it is reached
        // only by navigating to the BarcodeScanner route. The four transition slots are filled by
        // the GraphBarcodeScannerKt function objects numbered 1 to 4, in that order.
        NavGraphBuilderKt.composable($this$navigation, Reflection.getOrCreateKotlinClass(BarcodeScanner.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphBarcodeScannerKt$graphBarcodeScanner$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE, (Function1) GraphBarcodeScannerKt$graphBarcodeScanner$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, (Function1) GraphBarcodeScannerKt$graphBarcodeScanner$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, (Function1) GraphBarcodeScannerKt$graphBarcodeScanner$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1876791719, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) ($this$composable, backStackEntry, $composer, $changed) -> graphBarcodeScanner$lambda$0$0(barcodeViewModel, appViewModel, navigationActions, $this$composable, backStackEntry, $composer, $changed)));
        return Unit.INSTANCE;
    }

    private static final Unit graphBarcodeScanner$lambda$0$0(BarcodeViewModel barcodeViewModel, AppViewModel appViewModel, NavHostController navigationActions, AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // The title falls back to an empty string when the entry has no arguments, no title key,
        // or a null value.
        String barcodeScannerTitle = "";
        Bundle bundle = backStackEntry.getArguments();
        String string = barcodeScannerTitle;
        if (bundle != null) {
            String string2 = bundle.getString("title", barcodeScannerTitle);
            if (string2 != null) {
                string = string2;
            }
        }
        // The callback is recreated only when navigationActions changes or nothing is remembered
        // yet; otherwise the same instance is passed to the screen on every recomposition.
        boolean invalid$iv = $composer.changed(navigationActions);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new Function0<Unit>() {
                public final Unit invoke() {
                    navigationActions.popBackStack();
                    return Unit.INSTANCE;
                }
            };
            $composer.updateRememberedValue(it$iv);
        }
        // The screen receives the resolved title, both view models and the remembered callback,
        // which it can invoke to pop the back stack.
        BarcodeScannerScreenKt.BarcodeScannerScreen(string, barcodeViewModel, appViewModel, (Function0) it$iv, $composer, AppViewModel.$stable << 6, 0);
        return Unit.INSTANCE;
    }
}
