package com.evridor.feature.transferdestination.common

import kotlinx.serialization.Serializable

/**
 * ShebaData must itself be serializable, and this mutable field defaults to null.
 */
@Serializable
data class AddEditSheba(
    var destinationSheba: ShebaData? = null
)
