package com.evridor.core.data.model

/**
 * The validation section of the client configuration (ValidationConfigAdapter reads it); every
 * field defaults to null, so a missing key reads as null.
 */
data class ValidationConfig(
    var generalValidationDeepLinkValue: String? = null,
    var showValidationReportDownloadButton: Boolean? = null,
    var showGeneralValidationRequestButton: Boolean? = null,
    var showValidationDetailReportDownloadButton: Boolean? = null,
    var useValidationWithRemedation: Boolean? = null
)
