/*
 * Lazy-list item content for the enabled-offers header: invoke receives the item scope, Composer
 * and changed flags from LazyColumn and forwards them, with the stored title, to enabledHeader.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class EnabledHeaderBlock implements Function3 {
    public final String title;

    public EnabledHeaderBlock(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return AssuranceContractOfferListKt.enabledHeader(this.title, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
