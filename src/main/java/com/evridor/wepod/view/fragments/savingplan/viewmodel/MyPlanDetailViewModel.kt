/*
 * Loads one plan's detail by hash code through MyPlanDetailRepository and exposes its detail and
 * status, read from the repository on each access.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.MyPlanDetailRepository

class MyPlanDetailViewModel(
    application: Application,
    private val repository: MyPlanDetailRepository
) : AndroidViewModel(application) {

    val planDetail get() = repository.planDetail
    val status get() = repository.status

    fun loadPlanDetail(hashCode: String) {
        repository.loadPlanDetail(hashCode)
    }

    /**
     * Only clears repository state; a fresh load needs loadPlanDetail.
     */
    fun refreshPlanDetail() {
        repository.clear()
    }
}
