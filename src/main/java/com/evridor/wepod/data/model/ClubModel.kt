/*
 * Carries one club's fields as a data class, and implementing Serializable lets instances pass
 * through Java object serialization.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

/**
 * Only chipsCount is mutable, and because it feeds the generated equals and hashCode, changing it
 * changes how the instance compares and hashes.
 */
data class ClubModel(
    val id: Long,
    val title: String?,
    val motivationalDescription: String?,
    val status: Int?,
    val hashIcon: String?,
    val description: String? = null,
    val landingPageAddress: String? = null,
    val landingPageAddressRouteType: Int? = null,
    var chipsCount: Long? = null,
    val chipPointValue: Long = 0,
    val drawPageAddress: String? = null,
    val drawPhrase: String? = null,
    val remainingTime: String? = null,
    val toActivateTime: String? = null,
    val clubSoldChipsCount: Int? = null
) : Serializable
