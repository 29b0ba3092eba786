/*
 * One entry in a long-description list; every field is nullable and defaults to null, so an entry
 * can set any subset.
 */
package com.evridor.wepod.data.model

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
