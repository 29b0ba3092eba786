/*
 * Sends a plan cancellation, keyed by hash code and reason, to CancelSavingPlanRepository.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.CancelSavingPlanRepository

class CancelSavingPlanViewModel(
    application: Application,
    private val repository: CancelSavingPlanRepository
) : AndroidViewModel(application) {
    /**
     * Exposes the repository's status, not a separate result value, under the name cancelResult.
     */
    val cancelResult get() = repository.status

    fun cancelPlan(hashCode: String, reason: Int) {
        repository.cancelSavingPlan(hashCode, reason)
    }
}
