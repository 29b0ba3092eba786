/*
 * Keeps the WalletApi it is given through its @Inject constructor, and rejects null; no operation
 * on that API is defined here.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.invoice.repository;

import com.evridor.feature.smarttransfer.common.data.api.WalletApi;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class InvoicePaymentMethodsRepository {
    private final WalletApi api;

    @Inject
    public InvoicePaymentMethodsRepository(WalletApi api) {
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }
}
