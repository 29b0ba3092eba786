/*
 * Carries one non-null flag reporting whether the provider service permission exists.
 */
package com.evridor.wepod.data.model.response

data class ProviderServicePermissionInquiryResponse(
    val hasPermission: Boolean
)
