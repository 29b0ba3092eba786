/*
 * Triggers subject loading in a repository and exposes its subjects and status. A separate
 * subjectsData LiveData holds whatever list the caller sets.
 */
package com.evridor.wepod.view.fragments.support.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.support.ticketing.repository.TicketsSubjectsRepository

class TicketsSubjectsViewModel(
    application: Application,
    private val repository: TicketsSubjectsRepository
) :
    AndroidViewModel(application) {

    val subjectsResult get() = repository.subjects
    val subjectsData = MutableLiveData<ArrayList<*>?>()
    val subjectsError get() = repository.status

    fun loadSubjects() {
        repository.loadSubjects()
    }

    fun setSubjects(list: ArrayList<*>?) {
        // Assigning value must happen on the main thread; postValue is the LiveData call for
        // background threads.
        subjectsData.value = list
    }
}
