/*
 * Fetches one page of gift credits as a cold flow. call hands the paging values, an optional
 * ownership type and the list filter to a DataSource. Its flow picks which status filter applies
 * and sends every value in one getGiftCards request. It emits the page once per collection.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCreditOwnerShip
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetGiftCreditsRepository(
    private val api: GiftCardApi
) {
    fun call(
        pageSize: Int,
        pageNumber: Int,
        ownershipType: Int?,
        filter: GiftCreditsListFilterViewModel.Filters
    ) =
        DataSource(
            api = api,
            pageSize = pageSize,
            pageNumber = pageNumber,
            ownershipType = ownershipType,
            filter = filter

        ).result.catch {
            throw (it)
        }

    private class DataSource(
        private val api: GiftCardApi,
        private val pageSize: Int,
        private val pageNumber: Int,
        private val ownershipType: Int?,
        private val filter: GiftCreditsListFilterViewModel.Filters
    ) {
        val result =
            flow {
                // A null ownership type is sent to the API as 0, but the status choice below still
                // tests the original value.
                val ownershipT = ownershipType ?: 0
                // Only an ownership type equal to RECEIVED_GIFT_CREDITS.get() picks the received
                // status, and any other value uses the sent status.
                val filterStatus = when (ownershipType) {
                    DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get() -> {
                        filter.receivedStatusType
                    }
                    else -> {
                        filter.sentStatusType
                    }
                }
                // The status picked above is passed by position as the third argument, and
                // filter.status is still sent separately as status.
                val list = api.getGiftCards(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    filterStatus,
                    ownershipType = ownershipT,
                    title = filter.title,
                    fromDate = filter.fromDate,
                    toDate = filter.toDate,
                    status = filter.status,
                    amountFrom = filter.minAmount,
                    amountTo = filter.maxAmount,
                    currencyType = filter.currency,
                    type = filter.category,
                    code = filter.code
                )
                emit(list)
            }
    }

}
