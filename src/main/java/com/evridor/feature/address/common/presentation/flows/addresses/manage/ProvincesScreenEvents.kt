/*
 * Events for a provinces list: a tapped CityStateModel item, or a retry of loading.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage

import com.evridor.feature.address.common.data.model.CityStateModel

sealed class ProvincesScreenEvents {
    data class OnItemSelected(val item: CityStateModel) : ProvincesScreenEvents()
    object OnRetry : ProvincesScreenEvents()
}
