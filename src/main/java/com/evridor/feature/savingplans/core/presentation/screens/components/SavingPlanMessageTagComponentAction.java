/*
 * Holds the arguments of one SavingPlanMessageTagComponent call so the composer can run it again.
 * The restart scope stores an instance, and its invoke forwards every stored value, plus the
 * Composer and flags it receives, to invokeSavingPlanMessageTagComponent.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SavingPlanMessageTagComponentAction implements Function2 {
    public final int $changed;
    public final int $default;
    public final boolean $isAppDarkTheme;
    public final Modifier $modifier;
    public final String $subTitle;
    public final String $title;

    public SavingPlanMessageTagComponentAction(Modifier modifier, boolean isAppDarkTheme, String title, String subTitle, int changed, int defaults) {
        this.$modifier = modifier;
        this.$isAppDarkTheme = isAppDarkTheme;
        this.$title = title;
        this.$subTitle = subTitle;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The second argument arrives boxed and must be an Integer, and the first must be a
        // Composer; both casts throw ClassCastException otherwise.
        return SavingPlanMessageTagComponentKt.invokeSavingPlanMessageTagComponent(this.$modifier, this.$isAppDarkTheme, this.$title, this.$subTitle, this.$changed, this.$default, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
