/*
 * Confirmation data: text must be passed, while display, action and redirect URL default to null.
 */
package com.evridor.core.data.model

data class ServiceConfirm(
    var text: String?,
    var display: Boolean? = null,
    var action: Int? = null,
    var redirectUrl: String? = null
)
