/*
 * Hands profit calculations for a plan and amount to CalculateProfitRepository and exposes its
 * profit and status, re-read from the repository on each access.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.CalculateProfitRepository

class CalculateProfitViewModel(
    application: Application,
    private val repository: CalculateProfitRepository
) : AndroidViewModel(application) {

    val profitState get() = repository.profit
    val profitStatus get() = repository.status

    fun calculateProfit(planId: Int, amount: Long) {
        repository.calculateProfit(planId, amount)
    }

    /**
     * Only clears the repository's profit; it does not start a new calculation.
     */
    fun refreshProfit() {
        repository.clearProfit()
    }
}
