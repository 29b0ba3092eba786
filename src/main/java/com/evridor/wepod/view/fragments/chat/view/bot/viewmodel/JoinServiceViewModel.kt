/*
 * Hands join requests to JoinServiceRepository with an integer service id. The two getters return
 * the repository's own LiveData objects, so observers see whatever the repository posts.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.core.data.model.JoinServiceResponse
import com.evridor.wepod.view.fragments.chat.view.bot.repository.JoinServiceRepository

class JoinServiceViewModel(
    application: Application,
    private val repository: JoinServiceRepository,
) :
    AndroidViewModel(application) {

    fun joinService(serviceId: Int) = repository.joinService(serviceId)

    fun getRequestStatus(): MutableLiveData<Int> = repository.getStatus()

    fun getJoinServiceResult(): MutableLiveData<JoinServiceResponse> = repository.getJoinServiceResult()
}
