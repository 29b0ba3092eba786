/*
 * Holds a nullable URL and an expiresIn value that defaults to 0, and can be Java-serialized as
 * one object.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class ActionUrlModel(
    var url: String?,
    var expiresIn: Int = 0
) : Serializable {
}
