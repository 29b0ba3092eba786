/*
 * Holds the arguments and flags of one ContractOfferDetailItem call so Compose can restart that
 * item alone. When the runtime calls invoke with a composer, it forwards everything to the restart
 * lambda, which re-encodes the flags and re-runs the composable.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContractOfferDetailItemUpdateScope implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String value;
    public final String infoText;
    public final String imageUrl;
    public final Boolean isExpandable;
    public final Function0 onExpandClick;
    /**
     * These are the caller's original flags, not the computed dirty value, and they are re-encoded
     * on every restart.
     */
    public final int changed;
    public final int defaults;

    public ContractOfferDetailItemUpdateScope(Modifier modifier, String title, String value, String infoText, String imageUrl, Boolean isExpandable, Function0 onExpandClick, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.value = value;
        this.infoText = infoText;
        this.imageUrl = imageUrl;
        this.isExpandable = isExpandable;
        this.onExpandClick = onExpandClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is unboxed as an Integer, and the first argument is cast to Composer.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        return ContractOfferDetailItemKt.ContractOfferDetailItem$lambda$5(modifier, title, value, infoText, imageUrl, isExpandable, onExpandClick, changed, defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
