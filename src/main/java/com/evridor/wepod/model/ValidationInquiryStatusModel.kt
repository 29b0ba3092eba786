/*
 * Carries validation inquiry states, error title and description, and integrated inquiry details,
 * all defaulting to null.
 */
package com.evridor.wepod.model

data class ValidationInquiryStatusModel (
    val validationInquiryState: Int? = null,
    val errorTitle: String? = null,
    val errorDescription: String? = null,
	val selfDeclarationValidationState: Int? = null,
    val integratedValidationInquiryDto: IntegratedValidationInquiryDto? = null
)
