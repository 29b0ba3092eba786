/*
 * A mutable confirmation holder in which every field is nullable and only text has no default.
 */
package com.evridor.wepod.data.model.response

data class ServiceConfirm(
    var text: String?,
    var display: Boolean? = null,
    var action: Int? = null,
    var redirectUrl: String? = null
)
