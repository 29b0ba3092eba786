/*
 * Holds the arguments of one GroupHeader call so the runtime can replay it. invoke casts its two
 * arguments to a Composer and an Integer and forwards them, with the stored modifier, label and
 * masks, to GroupHeaderKt.GroupHeader$lambda$1.
 */
package com.evridor.feature.settings.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class GroupHeaderLambda implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final String label;

    public GroupHeaderLambda(Modifier modifier, String label, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.label = label;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return GroupHeaderKt.GroupHeader$lambda$1(this.modifier, this.label, this.changedBits, this.defaultBits, (Composer) composer, ((Integer) changed).intValue());
    }
}
