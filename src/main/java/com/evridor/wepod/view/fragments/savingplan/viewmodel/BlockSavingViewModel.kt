/*
 * Forwards a request to block a saving plan, by plan hash and reason code, to
 * BlockSavingRepository and exposes its result and status, read afresh from the repository on each
 * access.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.BlockSavingRepository

class BlockSavingViewModel(
    application: Application,
    private val repository: BlockSavingRepository
) : AndroidViewModel(application) {

    val blockSavingResult get() = repository.result
    val blockSavingStatus get() = repository.status

    fun blockSaving(planHash: Long, reason: Int) {
        repository.blockSavingPlan(planHash, reason)
    }
}
