/*
 * Connects the delivery option screen to its repository: selectDeliveryOption sends the chosen id,
 * and the screen reads the outcome from the repository's result and any failure from its status.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.DeliveryOptionsRepository

class DeliveryOptionsViewModel(
    application: Application,
    private val repository: DeliveryOptionsRepository,
) : AndroidViewModel(application) {

    fun getDeliveryOptionsResult() = repository.result

    fun getDeliveryOptionsError() = repository.status

    fun selectDeliveryOption(id: Long) =
        repository.call(id)
}
