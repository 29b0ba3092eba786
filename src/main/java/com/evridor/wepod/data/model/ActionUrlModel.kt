/*
 * Holds a nullable URL and an expiry value that defaults to 0, as a Serializable.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class ActionUrlModel(
    var url: String?,
    var expiresIn: Int = 0
) : Serializable
