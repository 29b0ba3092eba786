/*
 * Events from the cities screen: choosing a CityStateModel item, or asking to retry.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage

import com.evridor.feature.address.common.data.model.CityStateModel

sealed class CitiesScreenEvents {
    data class OnItemSelected(val item: CityStateModel): CitiesScreenEvents()
    object OnRetry : CitiesScreenEvents()

}
