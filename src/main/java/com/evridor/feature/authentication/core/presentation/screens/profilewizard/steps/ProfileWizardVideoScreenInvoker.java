/*
 * Holds the arguments of one ProfileWizardVideoScreen call so Compose can replay it after
 * invalidation. The restart scope keeps an instance, and invoke forwards the stored modifier, view
 * model, state, both callbacks and the original flag masks, together with the incoming Composer
 * and unboxed changed flags, to ProfileWizardVideoScreen$lambda$3.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps;

import androidx.compose.ui.Modifier;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileWizardVideoScreenInvoker implements Function2 {
    public final int $changed;
    public final int $default;
    public final AppViewModel $appViewModel;
    public final Function1 $onConfirm;
    public final Function0 $onDismiss;
    public final ProfileWizardViewModel.ScreenState $state;
    public final Modifier $modifier;

    public ProfileWizardVideoScreenInvoker(Modifier modifier, AppViewModel appViewModel,
            ProfileWizardViewModel.ScreenState state, Function1 onConfirm, Function0 onDismiss, int changed,
            int defaults) {
        this.$modifier = modifier;
        this.$appViewModel = appViewModel;
        this.$state = state;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * The second argument arrives boxed and is unboxed as an Integer; any other type fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return ProfileWizardVideoScreenKt.ProfileWizardVideoScreen$lambda$3(this.$modifier, this.$appViewModel,
                this.$state, this.$onConfirm, this.$onDismiss, this.$changed, this.$default, (Composer) composer,
                ((Integer) changedFlags).intValue());
    }
}
