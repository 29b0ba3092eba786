/*
 * Passes a chip purchase for a club and a chip count to BuyChipsRepository, and exposes the
 * repository's purchase result and status so callers can observe what the repository publishes.
 */
package com.evridor.wepod.view.fragments.customerclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.customerclub.repository.BuyChipsRepository

class BuyChipsViewModel(
    application: Application,
    private val repository: BuyChipsRepository
) : AndroidViewModel(application) {

    fun buyChips(clubId: Long, chipCount: Int) {
        repository.buyChips(clubId, chipCount)
    }

    fun getPurchaseResult() = repository.purchaseResult

    fun getStatus() = repository.status
}
