/*
 * Schedules contact searches on the main-thread handler so that a burst of calls produces a single
 * repository search. All pending work is cleared in onCleared, so no search runs after the
 * ViewModel is gone.
 */
package com.evridor.wepod.view.fragments.contacts.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contacts.repository.SearchContactsRepository

class SearchContactsViewModel (
    application: Application,
    private val repository: SearchContactsRepository
) : AndroidViewModel(application) {

    /**
     * Holds the last query that was actually sent. It is set only when the delayed task runs.
     */
    private var query: String = ""


    private var handler = Handler(Looper.getMainLooper())


    // Debounces searches: only the last query within the delay is sent.
    fun searchContacts(activity: Activity, query: String, delayMs: Long) {
        // A null token removes every pending callback on this handler. For example, with a 300 ms
        // delay, calls at 0 and 100 ms leave only the second one, which runs at 400 ms.
        handler.removeCallbacksAndMessages(null)

        handler.postDelayed({
            repository.searchContacts(activity, query)
            this.query = query
        }, delayMs)
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
