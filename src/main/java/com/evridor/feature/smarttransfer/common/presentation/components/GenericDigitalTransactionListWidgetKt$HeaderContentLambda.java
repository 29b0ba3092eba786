package com.evridor.feature.smarttransfer.common.presentation.components;

import java.util.List;

import app.fetch.clu;
import app.fetch.eck;
import app.fetch.uvy;
import app.fetch.uwb;

/**
 * Holds loading state, items and header for headerContent. It is only created when header is
 * non-null.
 */
public final class GenericDigitalTransactionListWidgetKt$HeaderContentLambda implements uvy {
    public final boolean isLoading;
    public final List items;
    public final uwb header;

    public GenericDigitalTransactionListWidgetKt$HeaderContentLambda(boolean isLoading, List items,
            uwb header) {
        this.isLoading = isLoading;
        this.items = items;
        this.header = header;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GenericDigitalTransactionListWidgetKt.dispatchHeaderContent(isLoading, items, header,
                (clu) p1, (eck) p2, ((Integer) p3).intValue());
    }
}
