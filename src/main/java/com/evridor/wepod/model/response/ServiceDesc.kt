/*
 * Groups nine nullable fields, all defaulting to null, so callers can set any subset by name.
 */
package com.evridor.wepod.model.response

data class ServiceDesc(

    var img: String? = null,
    var text: String? = null,
    var inlineIcon: String? = null,
    var divider: Boolean? = null,
    var align: Int? = null,
    var color: Int? = null,
    var marginTop: Int? = null,
    var fontSize: Int? = null,
    var fontWeight: Int? = null
)
