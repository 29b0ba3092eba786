/*
 * Serializable value where only accountType is required; the initial mobile number and name
 * default to null.
 */
package com.evridor.feature.smarttransfer.common

import kotlinx.serialization.Serializable

@Serializable
data class SmartTransferAddContact(
    val accountType: Int,
    val threadId: Long = 0L,
    val startOver: Boolean = true,
    val initialMobileNumber: String? = null,
    val initialName: String? = null
)
