/*
 * Passes the loan list fetch through to the repository, and its getters return the repository's
 * own LiveData objects. Observers therefore receive the repository's posts directly, with no
 * copying in between.
 */
package com.evridor.wepod.view.fragments.contracts.usages.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.usages.repository.WepodLoanGeneralListRepository

class WepodLoanGeneralListViewModel(
    application: Application,
    private val repository: WepodLoanGeneralListRepository
) : AndroidViewModel(application) {

    fun loadGeneralList() {
        repository.loadWepodLoanGeneralList()
    }

    val wepodLoanGeneralData get() = repository.wepodLoanGeneralData

    val requestStatus get() = repository.requestStatus

    var isRequested = false
}
