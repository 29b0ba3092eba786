/*
 * Passes transfer-info loading through to UserTransferInfoRepository and re-exposes its status and
 * userTransferInfo as read-only LiveData. The getters return the repository's own objects, so
 * observers see every value the repository posts.
 */
package com.evridor.wepod.view.fragments.contacts.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.UserTransferInfoModel
import com.evridor.wepod.view.fragments.contacts.repository.UserTransferInfoRepository

class UserTransferInfoViewModel(
    application: Application,
    private val repository: UserTransferInfoRepository
) : AndroidViewModel(application) {

    val status: LiveData<Int>
    get() = repository.status


    val userTransferInfo:LiveData<UserTransferInfoModel>
    get() = repository.userTransferInfo


    fun loadUserTransferInfo(
        userId: String
    ) =repository.loadUserTransferInfo(userId)

}
