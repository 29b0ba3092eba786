/*
 * Carries the national card serial and postal code; both are nullable, and neither has a default.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class LegalInfoModel(
    val nationalCardSerial: String?,
    val postalCode: String?
): Serializable
