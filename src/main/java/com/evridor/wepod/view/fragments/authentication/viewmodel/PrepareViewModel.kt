/*
 * Forwards a numbered preparation step to the repository and passes its result and Int status
 * LiveData through unchanged, so the UI submits a step and then observes the outcome.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.authentication.repository.PrepareRepository

class PrepareViewModel(private val repository: PrepareRepository) : ViewModel() {

    fun submitStep(step: Int) {
        repository.call(step)
    }

    fun getPrepareResult() = repository.result

    fun getPrepareError(): LiveData<Int?> = repository.status
}
