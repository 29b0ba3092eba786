/*
 * Searches branches with a debounce. requestNewBranches schedules the repository query on the main
 * thread after a delay and cancels any query still waiting. loadMore asks the repository for more
 * results straight away.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.repository.PasargadBankBranchesRepository

class PasargadBankBranchesViewModel(
    application: Application,
    private val repository: PasargadBankBranchesRepository
) : AndroidViewModel(application) {

    var handler = Handler(Looper.getMainLooper())
    /**
     * loadMore sets this to false, and a scheduled search sets it back to true when it runs.
     * Nothing in this class reads it.
     */
    var canExecute: Boolean = true

    fun loadMore() {
        canExecute = false
        repository.loadMore()
    }

    fun requestNewBranches(versionNumber: Int, name: String, delay: Long) {
        // Removes every pending post on this handler, so when several calls arrive within one
        // delay, only the last one runs. Example: calls at 0 ms and 200 ms with a delay of 500 ms
        // give one query, at 700 ms.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            canExecute = true
            // The second argument is always 0 for a new search.
            repository.requestBranches(versionNumber, 0, name)
        }, delay)
    }

    fun getBranches() = repository.getBranches()
    fun getStatus() = repository.getStatus()
}
