/*
 * Looks up an address by postal code as a cold flow, with two NetworkState switches that turn the
 * lookup into a timeout. After a two-second wait, the flow either fails without calling the API,
 * calls it and fails anyway, or emits the returned address once fillLocationIds has cleared zero
 * ids. Both timeout paths post RequestTimeout on the default EventBus, then throw
 * SocketTimeoutException.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository

import com.evridor.core.data.model.Address
import com.evridor.wepod.network.api.AddressApi
import com.evridor.wepod.view.fragments.smarttransfer.NetworkState
import org.greenrobot.eventbus.EventBus
import v4.ExceptionEvents
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AddressByPostalCodeRepository(
    private val api: AddressApi
) {
    fun getAddressByPostalCode(postalCode: String): Flow<Address> {
        return DataSource(
            api = api,
            postalCode = postalCode
        ).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: AddressApi,
        postalCode: String
    ) {

        val result = flow<Address> {
            delay(2000)

            // The before-request switch is checked first, so when both switches are on, no request
            // is sent.
            if (NetworkState.isTimeoutBeforeRequestEnabled()) {
                // Time out without sending the request
                delay(5000)

                EventBus.getDefault().post(ExceptionEvents.RequestTimeout)

                throw SocketTimeoutException()
            } else if (NetworkState.isTimeoutAfterRequestEnabled()) {
                // Send the request, then time out anyway
                api.getAddressByPostalCode(postalCode)

                delay(5000)

                EventBus.getDefault().post(ExceptionEvents.RequestTimeout)

                throw SocketTimeoutException()
            } else {
                val result = api.getAddressByPostalCode(postalCode)
                // A null response and a null body both end the flow with a plain Exception.
                val address = result?.body() ?: throw Exception()
                emit(fillLocationIds(address))
            }
        }
    }

    companion object {
        /**
         * Maps a zero or null stateId and cityId to null and keeps other values, checking each id
         * on its own: stateId 0 with cityId 12 gives stateId null and cityId 12.
         */
        private fun fillLocationIds(address: Address): Address {
            val validatedAddress =
                if (address.stateId == null || address.stateId == 0L) {
                    address.copy(
                        stateId = null
                    )
                } else {
                    address
                }
            return if (validatedAddress.cityId == null || validatedAddress.cityId == 0L) {
                validatedAddress.copy(
                    cityId = null
                )
            } else {
                validatedAddress
            }
        }
    }
}
