/*
 * Forwards note submissions to a repository and exposes its result and status; both getters read
 * the repository on every access rather than holding a reference of their own.
 */
package com.evridor.wepod.view.fragments.support.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.support.ticketing.repository.AddNoteRepository

class AddNoteViewModel(application: Application, private val repository: AddNoteRepository) :
    AndroidViewModel(application) {

    val addNoteResult get() = repository.result
    val addNoteError get() = repository.status

    fun addNote(subjectId: Long, description: String, ticketOwnerNationalCode: String?) {
        repository.addNote(subjectId, description, ticketOwnerNationalCode)
    }
}
