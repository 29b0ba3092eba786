/*
 * Holds one non-null boolean, hasPermission, which has no default value.
 */
package com.evridor.core.data.model

data class ProviderServicePermissionInquiryResponse(
    val hasPermission: Boolean,
)
