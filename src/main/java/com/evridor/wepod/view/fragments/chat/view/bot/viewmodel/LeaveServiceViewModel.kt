/*
 * Passes leave requests to LeaveServiceRepository using a String service id and returns the
 * repository's status and result LiveData unchanged. The result is typed Any, so observers must
 * cast it themselves.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.chat.view.bot.repository.LeaveServiceRepository

class LeaveServiceViewModel(
    application: Application,
    private val repository: LeaveServiceRepository,
) :
    AndroidViewModel(application) {

    fun leaveService(serviceId: String) = repository.leaveService(serviceId)

    fun getRequestStatus(): MutableLiveData<Int> = repository.getStatus()

    fun getLeaveServiceResult(): MutableLiveData<Any> = repository.getLeaveServiceResult()
}
