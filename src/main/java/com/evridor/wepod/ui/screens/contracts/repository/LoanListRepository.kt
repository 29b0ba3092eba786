/*
 * Fetches one page of a customer's loan list as a cold flow; each getLoanList call builds a fresh
 * DataSource holding its page arguments.
 */
package com.evridor.wepod.ui.screens.contracts.repository

import com.evridor.wepod.network.api.LoanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LoanListRepository(private val api: LoanApi) {

    fun getLoanList(page: Int, size: Int, customerId: Long?) =
        DataSource(api, page, size, customerId).result.catch { throw it }

    private class DataSource(
        private val api: LoanApi,
        private val page: Int,
        private val size: Int,
        private val customerId: Long?
    ) {

        val result = flow {
            // Named arguments keep size and page from being swapped by position.
            emit(api.getLoanList(customerId, size = size, page = page))
        }
    }
}
