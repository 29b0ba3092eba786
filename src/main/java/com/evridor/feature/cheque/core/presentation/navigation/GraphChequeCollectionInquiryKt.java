/*
 * Registers the cheque collection inquiry flow in a Compose navigation graph. It adds a nested
 * graph keyed by GraphChequeCollectionInquiry whose start destination is ChequeReceiptInquiry, and
 * places the receipt inquiry screen there with one deep link and shared transitions. It then adds
 * the barcode scanner graph inside the same nested graph. The screen gets two callbacks, one that
 * opens the scanner and one that pops the back stack, and both act on the navController passed in.
 */
package com.evridor.feature.cheque.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.barcodescanner.common.GraphBarcodeScanner;
import com.evridor.feature.barcodescanner.core.presentation.navigation.GraphBarcodeScannerKt;
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel;
import com.evridor.feature.cheque.common.ChequeReceiptInquiry;
import com.evridor.feature.cheque.common.GraphChequeCollectionInquiry;
import com.evridor.feature.cheque.core.presentation.screens.inquiry.ChequeReceiptInquiryScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.collections.CollectionsKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavGraphBuilder;
import kotlin.collections.MapsKt;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphChequeCollectionInquiryKt {
    /**
     * All four arguments must be non-null. The lambdas below capture them, so the inquiry screen
     * and the scanner graph get the same BarcodeViewModel instance.
     */
    public static final void graphChequeCollectionInquiry(NavGraphBuilder $this$graphChequeCollectionInquiry, NavHostController navController, BarcodeViewModel barcodeViewModel, AppViewModel sharedViewModel) {
        Intrinsics.checkNotNullParameter($this$graphChequeCollectionInquiry, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(barcodeViewModel, "");
        Intrinsics.checkNotNullParameter(sharedViewModel, "");
        ChequeReceiptInquiry instance$iv = ChequeReceiptInquiry.INSTANCE;
        Map deepLinks$iv = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphChequeCollectionInquiry, Reflection.getOrCreateKotlinClass(GraphChequeCollectionInquiry.class), instance$iv, deepLinks$iv, (Function1<NavGraphBuilder, Unit>) navGraph -> {
            Intrinsics.checkNotNullParameter(navGraph, "");
            // This deep link block sets a fixed https URI pattern, so opening that URI can lead
            // straight to the inquiry screen.
            Function1<NavDeepLinkDslBuilder, Unit> builder$iv = (Function1<NavDeepLinkDslBuilder, Unit>) it -> {
                Intrinsics.checkNotNullParameter(it, "");
                it.setUriPattern("https://web.bank.example/cheque/collection-inquiry");
                return Unit.INSTANCE;
            };
            Intrinsics.checkNotNullParameter(builder$iv, "");
            // The block must run before build so that the built link carries the pattern. The
            // result becomes a one-element list used as the destination's deep links.
            NavDeepLinkDslBuilder builder = new NavDeepLinkDslBuilder();
            builder$iv.invoke(builder);
            List list = CollectionsKt.listOf(builder.build$navigation_common_release());
            Function4 screenContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1040346440, true,
                    (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) -> {
                        Intrinsics.checkNotNullParameter(animatedContentScope, "");
                        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
                        // A new scanner callback is created only when navController differs from
                        // the last composition or the slot is still empty. Otherwise the stored
                        // lambda is reused, so the screen sees a stable argument.
                        boolean tmp2_0 = composer.changed(navController);
                        Object value$iv = composer.rememberedValue();
                        if (tmp2_0 || value$iv == Composer.Companion.getEmpty()) {
                            value$iv = (Function0<Unit>) () -> GraphChequeCollectionInquiryKt.openBarcodeScanner(navController);
                            composer.updateRememberedValue(value$iv);
                        }
                        Function0 onOpenScanner = (Function0) value$iv;
                        boolean tmp3_2 = composer.changed(navController);
                        // This second rememberedValue call reads the next slot. The two reads must
                        // keep this order across compositions so each callback stays in its own
                        // slot.
                        Object backValue$iv = composer.rememberedValue();
                        if (tmp3_2 || backValue$iv == Composer.Companion.getEmpty()) {
                            backValue$iv = (Function0<Unit>) () -> navigateBack(navController);
                            composer.updateRememberedValue(backValue$iv);
                        }
                        Function0 onBack = (Function0) backValue$iv;
                        // The default mask 3 marks the first two parameters as defaulted, which
                        // covers the two leading nulls. The BarcodeViewModel stability flag is
                        // shifted by 6, two 3-bit slots, to line up with the third argument.
                        ChequeReceiptInquiryScreenKt.ChequeReceiptInquiryScreen(null, null, barcodeViewModel, onOpenScanner, onBack, composer, BarcodeViewModel.$stable << 6, 3);
                        return Unit.INSTANCE;
                    });
            // This empty map goes in the argument-type map position, so the route uses no custom
            // NavType. The deep links travel in list.
            Map deepLinks = MapsKt.emptyMap();
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
            // The destination is keyed by ChequeReceiptInquiry, the same object used as the start
            // destination, so entering the nested graph shows this screen first. The trailing null
            // is the size transform.
            NavGraphBuilderKt.composable(navGraph, Reflection.getOrCreateKotlinClass(ChequeReceiptInquiry.class), deepLinks, list,
                    enterTransition, exitTransition, popEnterTransition, popExitTransition, null, screenContent);
            // Adding the scanner graph inside this nested graph makes openBarcodeScanner's target
            // reachable from the inquiry screen.
            GraphBarcodeScannerKt.graphBarcodeScanner(navGraph, navController, barcodeViewModel, sharedViewModel);
            return Unit.INSTANCE;
        });
    }

    private static final Unit openBarcodeScanner(NavHostController $navController) {
        // Navigates to the scanner route with a fixed title string and no nav options or navigator
        // extras.
        $navController.navigate(new GraphBarcodeScanner("اسکن شناسه صیادی"), null, null);
        return Unit.INSTANCE;
    }

    private static final Unit navigateBack(NavHostController $navController) {
        // The Boolean from popBackStack is ignored, so a pop that removes nothing passes silently.
        $navController.popBackStack();
        return Unit.INSTANCE;
    }
}
