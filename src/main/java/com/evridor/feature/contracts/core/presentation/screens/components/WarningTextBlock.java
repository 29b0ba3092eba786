/*
 * Lazy-list item content for the warning row: it keeps the warning text and, when invoked with the
 * item scope, Composer and changed flags, forwards them to warningText.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class WarningTextBlock implements Function3 {
    public final String text;

    public WarningTextBlock(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return AssuranceContractOfferListKt.warningText(this.text, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
