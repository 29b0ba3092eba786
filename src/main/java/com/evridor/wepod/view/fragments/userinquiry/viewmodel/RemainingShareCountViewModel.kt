/*
 * Fetches the remaining share count through its repository and exposes the response and an Int
 * status, which are the repository's own holders, so all observers of one repository see the same
 * values.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.view.fragments.userinquiry.repository.RemainingShareCountRepository

class RemainingShareCountViewModel(
    application: Application,
    private val remainingRepository: RemainingShareCountRepository
) : AndroidViewModel(application) {

    /**
     * Has a block body, so it returns Unit and drops whatever the repository's call returns.
     */
    fun fetchRemainingShareCount() {
        remainingRepository.call()
    }

    fun getRemainingShareCount(): MutableLiveData<RemainingShareValidationCountResponse> =
        remainingRepository.response

    fun getRemainingShareCountStatus(): MutableLiveData<Int> =
        remainingRepository.status
}
