/*
 * Keeps one composable lambda, built once under a fixed key when the class loads, and hands it out
 * through a getter in the shape of navigation destination content. When called with the animated
 * scope, back stack entry, Composer and change flags, it rebuilds the DigitalTransactionDetails
 * route from the entry. It then draws DigitalTransactionDetailsScreen with that route's account
 * type, data model and list-origin flag. Any failure is rethrown unchecked.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import com.evridor.feature.transactionsreport.common.DigitalTransactionDetails;
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.DigitalTransactionDetailsScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ComposableSingletons$GraphTransactionReportKt {
    public static final ComposableSingletons$GraphTransactionReportKt INSTANCE = new ComposableSingletons$GraphTransactionReportKt();
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda$_1042176310 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1042176310, false, new GraphTransactionReportContentLambda());

    static final Unit graphTransactionReportContent$lambda$0(AnimatedContentScope composable, NavBackStackEntry it, Composer $composer, int $changed) {
        try {
            // Each check throws if its argument is null.
            Intrinsics.checkNotNullParameter(composable, "");
            Intrinsics.checkNotNullParameter(it, "");
            DigitalTransactionDetails args = (DigitalTransactionDetails) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(DigitalTransactionDetails.class));
            // The receipt model's $stable value is read by reflection and shifted six bits into
            // the changed flags; the trailing 2 is the default mask, which marks the second, null
            // argument as defaulted.
            DigitalTransactionDetailsScreenKt.DigitalTransactionDetailsScreen(args.getAccountType(), null, args.getDataModel(), args.getFromAllTransactionsList(), $composer,
                    Class.forName("com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel")
                    .getField("$stable").getInt(null) << 6, 2);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$_1042176310$core() {
        return lambda$_1042176310;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
