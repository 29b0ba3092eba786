/*
 * Passes reminder creation from the UI to the injected repository and hands back the repository's
 * own reminderResult LiveData so callers can observe the outcome.
 */
package com.evridor.wepod.view.fragments.reminder.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ReminderModel
import com.evridor.wepod.view.fragments.reminder.repository.AddReminderRequestRepository

class AddReminderViewModel(
        application: Application,
        private val repository: AddReminderRequestRepository
) : AndroidViewModel(application) {

    /**
     * All four values are nullable and forwarded unchecked, so any validation is left to the
     * repository.
     */
    fun addReminder(title: String?, description: String?, date: String?, eventId: Int?) {
        repository.call(title, description, date, eventId)
    }

    fun getReminderResult(): MutableLiveData<ReminderModel> {
        return repository.reminderResult
    }

}
