package com.evridor.feature.chat.core.presentation.screens.bot.invoice.repository;

import com.evridor.feature.smarttransfer.common.data.api.WalletApi;

import app.fetch.uow;
import app.fetch.uwz;

/**
 * Holds only the WalletApi passed in at construction.
 */
public final class InvoicePaymentMethodsRepository {
    private final WalletApi api;

    @uow
    public InvoicePaymentMethodsRepository(WalletApi api) {
        uwz.o(api, "");
        this.api = api;
    }
}
