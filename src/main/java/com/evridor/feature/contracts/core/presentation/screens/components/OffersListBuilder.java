/*
 * Content lambda for the offers LazyColumn. It captures the seven values that shape the list and,
 * when LazyColumn invokes it with a LazyListScope, forwards them to offersListContent.
 * AssuranceContractOfferList remembers one instance and replaces it only when one of those values
 * is reported changed, so a new instance means the lazy content is declared again.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OffersListBuilder implements Function1 {
    public final Boolean isAllowed;
    public final String warningMessage;
    public final String enabledTitle;
    public final List items;
    public final String disableTitle;
    public final boolean makeDisableItemsClickable;
    public final Function1 onClick;

    public OffersListBuilder(Boolean isAllowed, String warningMessage, String enabledTitle, List items, String disableTitle, boolean makeDisableItemsClickable, Function1 onClick) {
        this.isAllowed = isAllowed;
        this.warningMessage = warningMessage;
        this.enabledTitle = enabledTitle;
        this.items = items;
        this.disableTitle = disableTitle;
        this.makeDisableItemsClickable = makeDisableItemsClickable;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        return AssuranceContractOfferListKt.offersListContent(this.isAllowed, this.warningMessage, this.enabledTitle, this.items, this.disableTitle, this.makeDisableItemsClickable, this.onClick, (LazyListScope) obj);
    }
}
