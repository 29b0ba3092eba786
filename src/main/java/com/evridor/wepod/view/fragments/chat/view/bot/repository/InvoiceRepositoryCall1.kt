/*
 * A suspend function object over a CoroutineScope that carries an InvoiceRepository and an invoice
 * id.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.repository

import kotlinx.coroutines.CoroutineScope

internal class InvoiceRepositoryCall1(val toString: InvoiceRepository, val invoiceId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Always throws.
        throw NullPointerException()
    }
}
