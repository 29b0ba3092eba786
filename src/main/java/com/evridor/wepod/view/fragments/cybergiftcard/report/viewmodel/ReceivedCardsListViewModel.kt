/*
 * Exposes the received gift card list held by ReceivedGiftCardListRepository and forwards paging,
 * filtering and activation marking to it. applyFilter clears the repository's list and then
 * requests page 0 with the new criteria, so filtered results start from an empty list.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.report.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.view.fragments.cybergiftcard.report.repository.ReceivedGiftCardListRepository

class ReceivedCardsListViewModel(
    application: Application,
    private val repository: ReceivedGiftCardListRepository
) :
    AndroidViewModel(application) {

    /**
     * The getter reads repository.giftCards on every access instead of keeping its own reference.
     */
    val giftCards get() = repository.giftCards
    private var createInitialList = true

    fun setCard(model: CyberGiftSuccessResponseModel?) {
        repository.markActivated(model)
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
        // Clearing before the fetch keeps items from the previous filter out of the new page-0
        // results.
        repository.clearList()
        createInitialList =
            true // Reset to page 0 when filters change

        // All criteria, including nulls, are passed to the repository unchanged.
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
