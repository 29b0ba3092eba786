/*
 * Fetches the shipping order for the physical card: fetchShippingOrder starts the repository call,
 * and the screen observes the repository's order and status.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.ShippingGetOrderRepository

class ShippingGetOrderViewModel(
    application: Application,
    private val repository: ShippingGetOrderRepository,
) : AndroidViewModel(application) {

    fun getShippingOrderResult() = repository.getOrder()

    fun getShippingOrderError() = repository.getStatus()

    fun fetchShippingOrder() =
        repository.fetchOrder()
}
