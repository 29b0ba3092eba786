/*
 * Loads the plan list through MyPlanListRepository, always as page 0 with 20 items, and exposes
 * the repository's list and status on each access.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.MyPlanListRepository

class MyPlansListViewModel(
    application: Application,
    private val repository: MyPlanListRepository
) : AndroidViewModel(application) {

    val planList get() = repository.planList
    val status get() = repository.status

    fun loadPlans() {
        repository.loadList(PAGE_SIZE, CURRENT_PAGE)
    }

    /**
     * Clears the repository's list without requesting it again.
     */
    fun refreshPlans() {
        repository.clearList()
    }

    fun resetLoadedPages() {
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val CURRENT_PAGE = 0
    }
}
