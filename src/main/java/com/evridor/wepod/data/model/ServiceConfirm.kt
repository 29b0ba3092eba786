/*
 * Holds mutable fields; text has no default and must be passed, though it may be null.
 */
package com.evridor.wepod.data.model

data class ServiceConfirm(
    var text: String?,
    var display: Boolean? = null,
    var action: Int? = null,
    var redirectUrl: String? = null
)
