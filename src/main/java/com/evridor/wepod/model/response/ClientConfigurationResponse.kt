/*
 * Pairs a mutable list of ServiceStoreItem entries with one Configuration object.
 */
package com.evridor.wepod.model.response

data class ClientConfigurationResponse(

    var serviceStore: ArrayList<ServiceStoreItem>,
    var configuration: Configuration

)
