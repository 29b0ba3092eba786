/*
 * Restart callback for AssuranceContractOfferList. It stores every argument of one call, including
 * the resolved modifier and the caller's changed and defaults flags. When the runtime invalidates
 * that scope, invoke replays the call through assuranceContractOfferListUpdate with the supplied
 * Composer.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffersListRecompose implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final String enabledTitle;
    public final String disableTitle;
    public final boolean makeDisableItemsClickable;
    public final Boolean isAllowed;
    public final String warningMessage;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public OffersListRecompose(Modifier modifier, List items, String enabledTitle, String disableTitle, boolean makeDisableItemsClickable, Boolean isAllowed, String warningMessage, Function1 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.enabledTitle = enabledTitle;
        this.disableTitle = disableTitle;
        this.makeDisableItemsClickable = makeDisableItemsClickable;
        this.isAllowed = isAllowed;
        this.warningMessage = warningMessage;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument carries the runtime's own flags and is ignored. The stored changed
        // value is reused with its force bit set by assuranceContractOfferListUpdate, so the
        // replay executes instead of skipping.
        return AssuranceContractOfferListKt.assuranceContractOfferListUpdate(this.modifier, this.items, this.enabledTitle, this.disableTitle, this.makeDisableItemsClickable, this.isAllowed, this.warningMessage, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
