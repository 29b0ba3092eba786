/*
 * Exposes two separate subject lists. getSubjects returns the repository's LiveData, which
 * fetchSubjects fills. getSavedSubjects returns a list owned by the view model that changes only
 * through saveSubjects.
 */
package com.evridor.wepod.view.fragments.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.view.fragments.ticketing.repository.TicketsSubjectsRepository

class TicketsSubjectsViewModel(application: Application, private val repository: TicketsSubjectsRepository) :
    AndroidViewModel(application) {

    private val subjects = MutableLiveData<ArrayList<TicketsSubjectModel>>()
    fun getSubjects() = repository.subjects

    fun fetchSubjects() {
        repository.loadSubjects()
    }

    fun getRequestStatus() = repository.requestStatus

    fun getSavedSubjects(): MutableLiveData<ArrayList<TicketsSubjectModel>> = subjects

    /**
     * postValue hands the value to the main thread, so observers see it asynchronously. A null
     * list is posted as is.
     */
    fun saveSubjects(list: ArrayList<TicketsSubjectModel>?) {
        subjects.postValue(list)
    }

}
