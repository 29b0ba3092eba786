/*
 * Holds the composable content of the cheque details destination as a static singleton lambda.
 * When a back-stack entry is composed, the lambda decodes its route into a ChequeDetails object
 * and passes the cheque and draft cheque models it carries to ChequeDetailsScreen. The changed
 * mask is built from both model classes' stability flags, read by reflection. Every failure,
 * checked or not, goes out through rethrow.
 */
package com.evridor.feature.cheque.core.presentation.navigation;

import com.evridor.feature.cheque.common.ChequeDetails;
import com.evridor.feature.cheque.core.presentation.screens.list.ChequeDetailsScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphChequeListComposableSingletons {
    public static final GraphChequeListComposableSingletons INSTANCE = new GraphChequeListComposableSingletons();
    /**
     * The lambda is created once when the class initializes and returned as is by the getter, so
     * every composition of the destination shares it.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> chequeDetailsContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1522266454, false,
            (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, presentToken) -> {
                try {
                    Intrinsics.checkNotNullParameter(animatedContentScope, "");
                    Intrinsics.checkNotNullParameter(navBackStackEntry, "");
                    // toRoute rebuilds the ChequeDetails route from the entry's arguments. The
                    // cast holds because the class token passed is ChequeDetails.
                    ChequeDetails details = (ChequeDetails) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(ChequeDetails.class));
                    // The stability flags of both models are read reflectively and combined into the changed mask.
                    ChequeDetailsScreenKt.ChequeDetailsScreen(details.getChequeDetails(), details.getDraftChequeDetails(), composer,
                            Class.forName("com.evridor.feature.cheque.common.data.model.ChequeResponse").getField("$stable").getInt(null)
                            | Class.forName("com.evridor.feature.cheque.common.data.model.DraftChequeResponse").getField("$stable").getInt(null) << 3);
                    // The mask above puts the ChequeResponse flag in the first parameter's slot.
                    // Since << binds tighter than |, only the DraftChequeResponse flag is shifted
                    // by 3, into the second slot.
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // A missing class or field from those lookups, or any error from the screen,
                    // ends up here and is thrown on without wrapping.
                    throw rethrow(thrown);
                }
            });

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getChequeDetailsContent() {
        return chequeDetailsContent;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast makes this throw the caught object itself, with its type and stack trace
        // kept.
        throw (T) thrown;
    }
}
