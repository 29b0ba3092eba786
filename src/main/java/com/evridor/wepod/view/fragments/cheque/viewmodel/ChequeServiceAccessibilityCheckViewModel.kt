/*
 * Forwards an accessibility check to the repository and exposes the repository's status LiveData,
 * through which the result of the check reaches observers.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.ChequeServiceAccessibilityCheckRepository

class ChequeServiceAccessibilityCheckViewModel(
    private val repository: ChequeServiceAccessibilityCheckRepository
) : ViewModel() {

    fun checkAccessibility() {
        repository.checkAccessibility()
    }

    /**
     * Returns the repository's mutable object itself, so writes by callers reach all its
     * observers.
     */
    fun getAccessibilityState(): MutableLiveData<*> = repository.getStatusLiveData()
}
