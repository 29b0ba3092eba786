/*
 * Forwards a reminder deletion request to the injected repository and exposes the repository's
 * deleteResult for observers.
 */
package com.evridor.wepod.view.fragments.reminder.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.reminder.repository.DeleteReminderRequestRepository

class DeleteReminderViewModel(
    application: Application,
    private val repository: DeleteReminderRequestRepository
) : AndroidViewModel(application) {

    fun deleteReminder(reminderId: Int?) {
        repository.call(reminderId)
    }

    /**
     * The return type is inferred from the repository's deleteResult declaration, so changing it
     * there changes this method's type.
     */
    fun getDeleteResult() = repository.deleteResult
}
