package com.evridor.wepod.view.fragments.microloan.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.PasargadBankBranchModel
import com.evridor.wepod.view.fragments.microloan.repository.PasargadBankBranchesRepository

/**
 * ViewModel for managing a list of Pasargad Bank branches with search support.
 *
 * Interacts with [PasargadBankBranchesRepository] to load and manage the branch list,
 * and applies delayed search logic.
 *
 * @param application The application context.
 * @param repository Repository used to fetch and manage bank branches.
 *
 * @property branches LiveData holding the list of searched or loaded branches.
 * @property errorCode LiveData holding any error status.
 * @property searchPending Internal flag to manage delayed search cancellation.
 *
 * @method searchBranchesWithDelay Cancels any pending search and runs a new one after the given delay.
 * @method cancelBranchSearch Clears the pending-search flag and resets the repository.
 */
class PasargadBankBranchesViewModel(
    application: Application,
    private val repository: PasargadBankBranchesRepository
) : AndroidViewModel(application) {

    /**
     * This starts as true before any search has run. It becomes false only through
     * cancelBranchSearch and true again only when a delayed search actually fires.
     */
    private var searchPending = true // Indicates if search is pending
    /**
     * The handler is bound to the main looper, so the delayed search and the flag update both run
     * on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun isSearchPending(): Boolean {
        return searchPending
    }

    fun cancelBranchSearch() {
        searchPending = false
        repository.resetBranches()
    }

    /**
     * This removes every callback on this handler, so only the last call within the delay window
     * runs. Example: calls at 0 ms and 200 ms with a 500 ms delay produce one load at 700 ms. The
     * second argument to loadBranches is always 0.
     */
    fun searchBranchesWithDelay(spinnerPosition: Int, name: String, delay: Long) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            searchPending = true
            repository.loadBranches(spinnerPosition, 0, name)
        }, delay)
    }

    val branches: LiveData<ArrayList<PasargadBankBranchModel?>>
        get() = repository.branches

    val errorCode: LiveData<Int>
        get() = repository.status
}
