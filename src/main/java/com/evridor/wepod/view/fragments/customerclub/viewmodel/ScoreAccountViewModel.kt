/*
 * Asks ScoreAccountRepository to fetch the score account and exposes the repository's account
 * value and status. A screen calls loadScoreAccount and then observes the two getters.
 */
package com.evridor.wepod.view.fragments.customerclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.customerclub.repository.ScoreAccountRepository

class ScoreAccountViewModel(
    application: Application,
    private val repository: ScoreAccountRepository
) : AndroidViewModel(application) {

    fun loadScoreAccount() {
        repository.fetchScoreAccount()
    }

    fun getScoreAccount() = repository.getScoreAccount()

    fun getScoreAccountStatus() = repository.getStatus()
}
