/*
 * Exposes the sent gift card list and its request status from SentGiftCardListRepository, and
 * forwards paging, filtering and share marking to it. applyFilter empties the list and then asks
 * for page 0 with the given criteria, so each new filter replaces the earlier results.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.report.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.view.fragments.cybergiftcard.report.repository.SentGiftCardListRepository

class SentCardsListViewModel(
    application: Application,
    private val repository: SentGiftCardListRepository
) :
    AndroidViewModel(application) {

    val sentCards get() = repository.giftCards
    /**
     * Observers can follow loading, success and failure of list requests through this status.
     */
    val cardsUpdates get() = repository.requestStatus

    private var createInitialList = true

    fun selectItem(item: CyberGiftSuccessResponseModel) {
        repository.markShared(item)
    }

    fun cancelReload() {
        createInitialList = false
        repository.loadNextPage()
    }

    fun applyFilter(
        status: Int, contact: String?, fromAmount: Double?, toAmount: Double?,
        fromCreationDateTime: String?, toCreationDateTime: String?,
        fromExpiryDateTime: String?, toExpiryDateTime: String?
    ) {
        // The list is cleared first so that page 0 of the new filter is not appended to old items.
        repository.clearList()
        createInitialList = true

        // Page 0 and each criterion go to the repository as given.
        repository.fetchPage(
            0,
            status,
            contact,
            fromAmount,
            toAmount,
            fromCreationDateTime,
            toCreationDateTime,
            fromExpiryDateTime,
            toExpiryDateTime
        )
    }
}
