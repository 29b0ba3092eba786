/*
 * Mutable, all-optional content and styling for one description element: image, text, inline icon,
 * divider, alignment, color, margin and font.
 */
package com.evridor.wepod.data.model.response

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
