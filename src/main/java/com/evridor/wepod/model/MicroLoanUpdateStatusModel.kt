/*
 * Holds a nullable validation flag with an optional error title and description.
 */
package com.evridor.wepod.model

data class MicroLoanUpdateStatusModel(
    val isValidated: Boolean? = null,
    val errorTitle: String? = null,
    val errorDescription: String? = null

)
