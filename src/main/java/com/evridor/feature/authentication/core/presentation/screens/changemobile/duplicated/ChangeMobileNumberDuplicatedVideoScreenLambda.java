/*
 * Holds every argument of one ChangeMobileNumberDuplicatedVideoScreen call so that call can be run
 * again as a two-argument function. Each invoke forwards the stored modifier, screen state, app
 * view model, three callbacks and two int values, together with the Composer and integer passed at
 * call time, to ChangeMobileNumberDuplicatedVideoScreen$lambda$3, and returns its result.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import androidx.compose.ui.Modifier;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangeMobileNumberDuplicatedVideoScreenLambda implements Function2 {
    public final Modifier modifier;
    public final ChangeMobileNumberDuplicatedViewModel.ScreenState state;
    public final AppViewModel model;
    public final Function0 onRetry;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    /**
     * Int values captured with the original call and passed back unchanged on every invocation.
     */
    public final int changed;
    public final int defaults;

    public ChangeMobileNumberDuplicatedVideoScreenLambda(Modifier modifier, ChangeMobileNumberDuplicatedViewModel.ScreenState screenState, AppViewModel appViewModel, Function0 onRetry, Function1 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.modifier = modifier;
        this.state = screenState;
        this.model = appViewModel;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; it is unboxed before the call, so a null there
        // throws NullPointerException.
        return ChangeMobileNumberDuplicatedVideoScreenKt.ChangeMobileNumberDuplicatedVideoScreen$lambda$3(this.modifier, this.state, this.model, this.onRetry, this.onConfirm, this.onDismiss, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
