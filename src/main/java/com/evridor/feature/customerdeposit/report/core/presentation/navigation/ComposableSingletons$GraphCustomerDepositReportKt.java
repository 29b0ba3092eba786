/*
 * Keeps one composable lambda in a static field and returns it through a getter, so every caller
 * shares the same instance. When invoked, that lambda decodes a CustomerDepositReportDetail route
 * from the back stack entry. It then passes the route's fields, in order, to
 * CustomerDepositReportDetailScreen: number, title, amount, date, debtor flag and description.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import com.evridor.feature.customerdeposit.report.common.CustomerDepositReportDetail;
import com.evridor.feature.customerdeposit.report.core.presentation.screens.CustomerDepositReportDetailsScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntryKt;
import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Reflection;

public final class ComposableSingletons$GraphCustomerDepositReportKt {
    public static final ComposableSingletons$GraphCustomerDepositReportKt INSTANCE = new ComposableSingletons$GraphCustomerDepositReportKt();

    /**
     * Wrapped once with key 230722147 and tracking off; the Integer change flags are unboxed
     * before being forwarded.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda$230722147 = (Function4) ComposableLambdaKt.composableLambdaInstance(230722147, false, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry backStackEntry, Composer composer, Integer changed) {
            return lambda_230722147$lambda$0(scope, backStackEntry, composer, changed.intValue());
        }
    });

    // Reads the detail route from the back stack entry and shows the detail screen.
    static final Unit lambda_230722147$lambda$0(AnimatedContentScope scope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // toRoute rebuilds the route object from the entry's arguments, using the class looked up
        // through Reflection.
        CustomerDepositReportDetail customerDepositReportDetail = (CustomerDepositReportDetail) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(CustomerDepositReportDetail.class));
        // Passes 0 as the change flags, so the screen gets no hint about which of its arguments
        // are unchanged.
        CustomerDepositReportDetailsScreenKt.CustomerDepositReportDetailScreen(customerDepositReportDetail.getDepositNumber(), customerDepositReportDetail.getDepositTitle(), customerDepositReportDetail.getAmount(), customerDepositReportDetail.getDate(), customerDepositReportDetail.isDebtor(), customerDepositReportDetail.getDescription(), composer, 0);
        return Unit.INSTANCE;
    }

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$230722147$core() {
        return lambda$230722147;
    }
}
