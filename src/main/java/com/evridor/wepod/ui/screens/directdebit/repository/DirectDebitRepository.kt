/*
 * Exposes the direct debit fetch as a flow, building a new DataSource on each call.
 */
package com.evridor.wepod.ui.screens.directdebit.repository

import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.network.api.DirectDebitApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class DirectDebitRepository(private val api: DirectDebitApi) {
    /**
     * The catch rethrows whatever the source throws, so errors still reach the collector.
     */
    fun fetchDirectDebit(): Flow<DirectDebitModel> =
        DataSource(api).result.catch { throw it }
}
