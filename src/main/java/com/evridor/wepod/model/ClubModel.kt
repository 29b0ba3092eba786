/*
 * Holds one club's display, chip and timing data, and is Java-Serializable so a whole instance can
 * be written out and restored.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class ClubModel(
    val id: Long,
    val title: String?,
    val motivationalDescription: String?,
    val status: Int?,
    val hashIcon:String?,
    val description: String? = null,
    val landingPageAddress: String? =null,
    val landingPageAddressRouteType: Int? =null,
    var chipsCount: Long? = null,
    val chipPointValue: Long = 0L,
    val drawPageAddress: String? = null,
    val drawPhrase:String? = null,
    val remainingTime:String? =null,
    val toActivateTime:String? =null,
    val clubSoldChipsCount:Int? =null
) : Serializable
