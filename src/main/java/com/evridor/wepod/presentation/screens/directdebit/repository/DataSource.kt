/*
 * Wraps a single direct-debit API fetch in a cold flow that emits one value.
 */
package com.evridor.wepod.presentation.screens.directdebit.repository

import com.evridor.wepod.network.api.DirectDebitApi
import kotlinx.coroutines.flow.flow

internal class DataSource(
    private val api: DirectDebitApi
) {
    /**
     * The API is called each time the flow is collected, not when the object is created.
     */
    val result = flow { emit(api.getDirectDebit()) }
}
