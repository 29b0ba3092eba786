/*
 * Holds the list title and, as a list item body, forwards it with the scope, Composer and flags to
 * dispatchTitleContent, which draws it as start-aligned secondary text above the rows.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class GenericDigitalTransactionListWidgetKt$TitleContentLambda implements Function3 {
    public final String title;

    public GenericDigitalTransactionListWidgetKt$TitleContentLambda(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GenericDigitalTransactionListWidgetKt.dispatchTitleContent(title, (LazyItemScope) p1, (Composer) p2,
                ((Integer) p3).intValue());
    }
}
