/*
 * Ties an EventListRepository to an Application-scoped ViewModel; the class body is empty, so
 * nothing outside can reach the private repository.
 */
package com.evridor.wepod.view.fragments.reminder.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.reminder.repository.EventListRepository

class EventListViewModel(
        application: Application,
        private val repository: EventListRepository
): AndroidViewModel(application)
