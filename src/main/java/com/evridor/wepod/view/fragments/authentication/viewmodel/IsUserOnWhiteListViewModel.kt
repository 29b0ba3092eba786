/*
 * Wraps the whitelist repository: checkWhiteList starts its call, and the two getters return the
 * repository's model and status objects as they stand.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.IsUserInWhiteListRepository

class IsUserOnWhiteListViewModel(private val repository: IsUserInWhiteListRepository) :
    ViewModel() {

    fun checkWhiteList() {
        repository.call()
    }

    fun getWhiteListResult() = repository.model
    fun getWhiteListError() = repository.status


}
