/*
 * Holds the screen's inputs, flags and callbacks so that ForgotPasswordVideoScreen$lambda$3 can be
 * called again later. The Composer and an int flag supplied at that time are passed along with the
 * stored values.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import androidx.compose.ui.Modifier;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordVideoScreenLambda implements Function2 {
    public final Modifier modifier;
    public final ForgotPasswordViewModel.ScreenState state;
    public final AppViewModel viewModel;
    public final Function0 onBack;
    public final Function1 onConfirm;
    public final Function0 onRetry;
    /**
     * Passed through unchanged to ForgotPasswordVideoScreen$lambda$3 together with defaultFlags.
     */
    public final int changed;
    public final int defaultFlags;

    public ForgotPasswordVideoScreenLambda(Modifier modifier,
                                           ForgotPasswordViewModel.ScreenState state,
                                           AppViewModel viewModel,
                                           Function0 onBack,
                                           Function1 onConfirm,
                                           Function0 onRetry,
                                           int changed,
                                           int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        return ForgotPasswordVideoScreenKt.ForgotPasswordVideoScreen$lambda$3(
                this.modifier,
                this.state,
                this.viewModel,
                this.onBack,
                this.onConfirm,
                this.onRetry,
                this.changed,
                this.defaultFlags,
                (Composer) composer,
                ((Integer) flag).intValue()
        );
    }
}
