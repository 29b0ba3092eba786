/*
 * Carries inquiry and self-declaration state codes, error text and an integrated result; every
 * field may be null.
 */
package com.evridor.wepod.data.model

data class ValidationInquiryStatusModel(
    val validationInquiryState:Int? =null,
    val errorTitle:String? =null,
    val errorDescription:String? =null,
    val selfDeclarationValidationState:Int? =null,
    val integratedValidationInquiryDto: IntegratedValidationInquiryDto? =null
)
