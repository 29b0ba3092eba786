/*
 * Holds the arguments of one EnabledOfferHeaderSection call so that, when the runtime invalidates
 * that scope, invoke replays it through enabledOfferHeaderSectionUpdate with the current Composer.
 * The second invoke argument is ignored, and the stored changed and defaults flags are passed on
 * unchanged.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class EnabledHeaderRecompose implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int changed;
    public final int defaults;

    public EnabledHeaderRecompose(Modifier modifier, String title, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AssuranceContractOfferListKt.enabledOfferHeaderSectionUpdate(this.modifier, this.title, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
