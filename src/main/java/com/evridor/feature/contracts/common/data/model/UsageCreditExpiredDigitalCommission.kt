/*
 * Mutable holder whose fields all start null; because isExpired is nullable, an unknown state is
 * kept apart from false.
 */
package com.evridor.feature.contracts.common.data.model

data class UsageCreditExpiredDigitalCommission(
    var isExpired: Boolean? = null,
    var title: String? = null,
    var description: String? = null
)
