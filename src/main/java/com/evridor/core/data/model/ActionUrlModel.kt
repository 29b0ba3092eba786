/*
 * Serializable holder for a URL and its expiry value, which defaults to 0.
 */
package com.evridor.core.data.model

import java.io.Serializable

data class ActionUrlModel(
    var url: String?,
    var expiresIn: Int = 0
) :Serializable
