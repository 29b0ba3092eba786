/*
 * Loads usage-credit detail for an id through the repository and exposes the repository's
 * modelResult and statusResult fields as the detail and its error status.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.UsageCreditDetailRepository

class UsageCreditDetailViewModel(
    application: Application, private val repository: UsageCreditDetailRepository
) : AndroidViewModel(application) {
    fun loadDetail(id: Long) {
        repository.loadUsageCreditDetail(id)
    }

    fun getResult() = repository.modelResult
    fun getError() = repository.statusResult
}
