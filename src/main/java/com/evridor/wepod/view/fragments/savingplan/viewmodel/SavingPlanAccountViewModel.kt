/*
 * Loads the saving-plan account through SavingPlanAccountRepository and exposes its account and
 * status, read from the repository on each access.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.SavingPlanAccountRepository

class SavingPlanAccountViewModel(
    application: Application,
    private val repository: SavingPlanAccountRepository
) : AndroidViewModel(application) {

    val account get() = repository.account
    val accountStatus get() = repository.status

    fun loadAccount() {
        repository.loadAccount()
    }

    /**
     * Only clears the repository; call loadAccount to fetch again.
     */
    fun refreshAccount() {
        repository.clear()
    }
}
