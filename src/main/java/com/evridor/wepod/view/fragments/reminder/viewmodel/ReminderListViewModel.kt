/*
 * Ties a ReminderListRepository to an Application-scoped ViewModel; no members are declared, so
 * callers cannot reach the private repository.
 */
package com.evridor.wepod.view.fragments.reminder.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.reminder.repository.ReminderListRepository

class ReminderListViewModel(
        application: Application,
        private val repository: ReminderListRepository
): AndroidViewModel(application)
