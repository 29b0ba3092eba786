package com.evridor.feature.transferdestination.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * ShebaData must itself be serializable, and this mutable field defaults to null.
 */
@Serializable
data class AddEditSheba(
    var destinationSheba: @Serializable(with = ShebaDataSerializer::class) ShebaData? = null
)

/** ShebaData's own (Java) serializer, typed for the route's field. */
@Suppress("UNCHECKED_CAST")
object ShebaDataSerializer : KSerializer<ShebaData> by (ShebaData.ShebaDataSerializer.INSTANCE as KSerializer<ShebaData>)
