/*
 * Wraps one nullable link; unlike its siblings, it is neither Parcelable nor Serializable.
 */
package com.evridor.wepod.data.model

data class AssuranceGatewayModel(
    val link: String?
){}
