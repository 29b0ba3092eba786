/*
 * Triggers PlansRepository to load the plans and exposes its plans and status; the getters re-read
 * the repository each time instead of caching.
 */
package com.evridor.wepod.view.fragments.savingplan.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.savingplan.repository.PlansRepository

class PlansViewModel(
    application: Application,
    private val repository: PlansRepository
) : AndroidViewModel(application) {

    val plans get() = repository.plans
    val plansStatus get() = repository.status

    fun requestPlans() {
        repository.loadPlans()
    }
}
