/*
 * Restart lambda for ClosestInstallmentSection. It stores the arguments of one call, including the
 * original changed and defaults words, and replays them through recomposeClosestInstallmentSection
 * when the runtime invokes it with a composer.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.common.data.model.ClosestInstallmentInfo;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClosestInstallmentSectionRecomposer implements Function2 {

    public final Modifier modifier;
    public final ClosestInstallmentInfo info;
    /**
     * The list is held by reference, so any edits made to it before a replay are what the replay
     * sees.
     */
    public final ArrayList list;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ClosestInstallmentSectionRecomposer(Modifier modifier, ClosestInstallmentInfo info, ArrayList list,
            boolean primaryFlag, boolean secondaryFlag, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.info = info;
        this.list = list;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts the first argument to Composer and unboxes the second as an Integer before delegating,
     * and returns the helper's Unit result.
     */
    @Override
    public final Object invoke(Object $composer, Object $force) {
        return ClosestInstallmentSectionKt.recomposeClosestInstallmentSection(this.modifier, this.info, this.list,
                this.primaryFlag, this.secondaryFlag, this.onClick, this.changed, this.defaults, (Composer) $composer,
                ((Integer) $force).intValue());
    }
}
