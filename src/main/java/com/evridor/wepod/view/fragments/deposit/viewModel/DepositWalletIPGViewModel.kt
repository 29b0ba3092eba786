/*
 * Forwards deposit requests to DepositWalletIPGRepository and returns its result and status
 * LiveData objects themselves, so observers share the repository's instances.
 */
package com.evridor.wepod.view.fragments.deposit.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.deposit.repository.DepositWalletIPGRepository

class DepositWalletIPGViewModel(
    application: Application,
    private val repository: DepositWalletIPGRepository
) :
    AndroidViewModel(application) {

    fun startIpgDeposit(
        value: Long
    ) = repository.startIpgDeposit(value)

    fun getDepositResult() = repository.depositResult

    fun getStatus()= repository.status

}
