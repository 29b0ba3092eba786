/*
 * Holds the composable content for the paid-installments destination, created once and handed out
 * by getPaidInstallmentsLambda. When navigation shows that destination, the wrapped
 * ContractGraphLambda calls paidInstallmentsContent. That method rebuilds the route object from
 * the back stack entry and renders the screen with its installments.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractLoanPaidInstallments;
import com.evridor.feature.contracts.common.data.model.InstallmentModel;
import com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments.ContractLoanPaidInstallmentsScreenKt;

import java.util.Collection;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class ContractGraphSingletons {
    public static final ContractGraphSingletons INSTANCE = new ContractGraphSingletons();
    /**
     * Built in the static initializer, so every call to the getter returns this same instance
     * rather than a new lambda.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> paidInstallmentsLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(1659080225, false, new ContractGraphLambda());

    static final Unit paidInstallmentsContent(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {
        // toRoute decodes the entry's arguments into the route class, and its items are copied
        // into an array sized by toArray. An empty list therefore gives an empty array.
        InstallmentModel[] installments = (InstallmentModel[]) ((Collection) ((ContractLoanPaidInstallments) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(ContractLoanPaidInstallments.class))).getItems()).toArray(new InstallmentModel[0]);
        ContractLoanPaidInstallmentsScreenKt.ContractLoanPaidInstallmentsScreen(installments, composer, 0);
        return Unit.INSTANCE;
    }

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getPaidInstallmentsLambda() {
        return paidInstallmentsLambda;
    }
}
