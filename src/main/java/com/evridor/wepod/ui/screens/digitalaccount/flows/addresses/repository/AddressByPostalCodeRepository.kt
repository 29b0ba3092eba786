/*
 * Looks up an address by postal code as a cold flow that waits two seconds, sends the request when
 * collected and emits one normalized address. Feature toggles can instead force a timeout before
 * or after the request; either path posts NetworkEvent.Timeout on the default EventBus and then
 * throws SocketTimeoutException to the collector.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.repository

import com.evridor.wepod.model.response.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.view.fragments.smarttransfer.FeatureToggles
import events.NetworkEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException

class AddressByPostalCodeRepository(
    private val api: AddressApi
) {

    companion object {

        /**
         * Treats a zero id like a missing one; for example stateId 0 and cityId 12 give stateId
         * null and cityId 12, and a null address stays null.
         */
        private fun clearZeroIds(address: Address?): Address? {
            return address
                ?.let {
                    if (it.stateId == null || it.stateId == 0L) it.copy(stateId = null) else it

                }?.let {
                    if (it.cityId == null || it.cityId == 0L) it.copy(cityId = null) else it
                }
        }
    }


    /**
     * The catch rethrows every error, so timeouts and the missing-body Exception still reach the
     * collector.
     */
    fun call(postalCode: String): Flow<Address?> = DataSource(api, postalCode)
        .result
        .catch { error -> throw error }


    private class DataSource(
        private val api: AddressApi,
        postalCode: String
    ) {
        val result = flow<Address?> {
            delay(2000)
            // The toggles simulate a timeout, either before or after the request is sent
            val response = if (FeatureToggles.isTimeoutBeforeRequest()) {
                delay(5000)
                EventBus.getDefault().post(NetworkEvent.Timeout)
                throw SocketTimeoutException()
            } else {
                if (FeatureToggles.isTimeoutAfterRequest()) {
                    // The request is still sent here, but its result is dropped.
                    api.getAddressByPostalCode(postalCode)
                    delay(5000)
                    EventBus.getDefault().post(NetworkEvent.Timeout)
                    throw SocketTimeoutException()
                } else {
                    api.getAddressByPostalCode(postalCode)
                }
            }
            // A null response or a null body ends the flow with a plain Exception, so nothing is
            // emitted.
            val body = response?.body() ?: throw Exception()
            emit(clearZeroIds(body))
        }
    }
}
