/*
 * Mutable request fields, all nullable and defaulting to null, so empty construction works.
 */
package com.evridor.wepod.model

data class GenerateOtpModel(
    var sourceCardNumber: String? = null,
    var destinationCardNumber: String? = null,
    var amount: Double? = null
)
