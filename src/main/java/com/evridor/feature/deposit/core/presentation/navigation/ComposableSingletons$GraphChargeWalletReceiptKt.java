/*
 * Supplies the composable content for the wallet payment receipt destination. A single cached
 * lambda wraps walletReceiptContent, which pulls five values out of the back stack entry's
 * argument Bundle and hands them to WalletPaymentReceiptScreen. GraphChargeWalletReceiptKt fetches
 * this lambda through the getter when it registers the destination.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.feature.deposit.core.presentation.flows.wallet.WalletPaymentReceiptScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$GraphChargeWalletReceiptKt {
    public static final ComposableSingletons$GraphChargeWalletReceiptKt INSTANCE = new ComposableSingletons$GraphChargeWalletReceiptKt();
    /**
     * Built once when the class loads, so every composition of the destination reuses this same
     * wrapped lambda.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> walletReceiptLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(407048767, false,
            (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) ComposableSingletons$GraphChargeWalletReceiptKt::walletReceiptContent);

    // Reads the receipt values from the back stack entry's arguments and shows the receipt screen.
    static final Unit walletReceiptContent(AnimatedContentScope composable, NavBackStackEntry it, Composer $composer, int $changed) {
        boolean isSuccess;
        String referenceNumber;
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // Each argument re-reads the Bundle with its own null check. With no Bundle at all,
        // isSuccess falls back to false, and getBoolean also gives false for a missing key.
        Bundle isSuccessArgs = it.getArguments();
        if (isSuccessArgs != null) {
            isSuccess = isSuccessArgs.getBoolean("isSuccess");
        } else {
            isSuccess = false;
        }
        Bundle amountArgs = it.getArguments();
        // amount stays null only when there is no Bundle. A Bundle without the key yields 0 from
        // getLong, so the screen then receives Long 0 rather than null.
        Long amount = null;
        if (amountArgs != null) {
            amount = Long.valueOf(amountArgs.getLong("amount"));
        }
        Bundle referenceArgs = it.getArguments();
        String date = null;
        if (referenceArgs != null) {
            // referenceNumber and date end up null both when the Bundle is absent and when the key
            // is missing, because null is the explicit default.
            referenceNumber = referenceArgs.getString("referenceNumber", null);
        } else {
            referenceNumber = null;
        }
        Bundle dateArgs = it.getArguments();
        if (dateArgs != null) {
            date = dateArgs.getString("date", null);
        }
        Bundle messageArgs = it.getArguments();
        String message = messageArgs != null ? messageArgs.getString("message", "") : null;
        // message is never null when passed on. An absent Bundle gives null here, which is
        // replaced by the empty string, and a missing key already yields the empty string.
        if (message == null) {
            message = "";
        }
        // Argument order is isSuccess, amount, message, referenceNumber, date. The incoming
        // $changed is not forwarded; 0 is passed instead.
        WalletPaymentReceiptScreenKt.WalletPaymentReceiptScreen(isSuccess, amount, message, referenceNumber, date, $composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Returns the lambda created at class load, so callers get the same instance on every call.
     */
    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$407048767$core() {
        return walletReceiptLambda;
    }
}
