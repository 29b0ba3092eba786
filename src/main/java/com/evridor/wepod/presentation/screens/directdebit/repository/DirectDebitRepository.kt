/*
 * Gives callers the direct-debit record as a flow by delegating the request to the package's
 * top-level DataSource.
 */
package com.evridor.wepod.presentation.screens.directdebit.repository

import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.network.api.DirectDebitApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class DirectDebitRepository(
    private val api: DirectDebitApi
) {
    /**
     * Nothing is requested until the returned flow is collected.
     */
    fun fetchDirectDebit(): Flow<DirectDebitModel> =
        DataSource(api)
            .result
            .catch { throw it }

}
