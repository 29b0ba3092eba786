/*
 * Loads the cost of issuing a secondary card: fetchSecondaryCardCost starts the repository load,
 * and the screen reads the cost from the response and failures from the status.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.RequestSecondaryCardCostRepository

class RequestSecondaryCardCostViewModel(
    application: Application,
    private val repository: RequestSecondaryCardCostRepository,
) : AndroidViewModel(application) {

    fun getCardCostResult() = repository.getResponse()

    fun getCardCostError() = repository.getStatus()

    fun fetchSecondaryCardCost() = repository.loadIssuanceCost()
}
