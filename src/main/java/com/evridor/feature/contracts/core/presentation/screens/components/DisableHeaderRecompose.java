/*
 * Holds the arguments of one DisableOffersHeaderSection call so that, when the runtime invalidates
 * that scope, invoke can replay it through disableOffersHeaderSectionUpdate with the current
 * Composer. The integer passed as the second argument is not used; the stored changed flags are
 * forwarded instead.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DisableHeaderRecompose implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int changed;
    public final int defaults;

    public DisableHeaderRecompose(Modifier modifier, String title, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AssuranceContractOfferListKt.disableOffersHeaderSectionUpdate(this.modifier, this.title, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
