/*
 * Captures the arguments of one national card serial screen call so Compose can replay it. The
 * restart scope keeps an instance, and on recomposition Compose invokes it with a Composer and an
 * Integer of changed flags. Those two values, together with the stored arguments, are forwarded to
 * ProfileWizardNationalCardSerialScreen$lambda$0.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps;

import androidx.compose.ui.Modifier;

import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileWizardNationalCardSerialScreenAction implements Function2 {
    /**
     * These are the caller's original changed and defaults masks;
     * ProfileWizardNationalCardSerialScreen$lambda$0 rebuilds fresh changed flags from $changed on
     * each replay.
     */
    public final int $changed;
    public final int $default;
    public final boolean $darkTheme;
    public final Function1 $onValueChange;
    public final ProfileWizardViewModel.ScreenState $state;
    public final Modifier $modifier;

    public ProfileWizardNationalCardSerialScreenAction(Modifier modifier, boolean darkTheme,
            ProfileWizardViewModel.ScreenState state, Function1 onValueChange, int changed, int defaults) {
        this.$modifier = modifier;
        this.$darkTheme = darkTheme;
        this.$state = state;
        this.$onValueChange = onValueChange;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * The Composer arrives as Object because Function2 is raw, and the changed flags arrive boxed
     * as an Integer and are unboxed here.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return ProfileWizardNationalCardSerialScreenKt.ProfileWizardNationalCardSerialScreen$lambda$0(this.$modifier,
                this.$darkTheme, this.$state, this.$onValueChange, this.$changed, this.$default,
                (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
