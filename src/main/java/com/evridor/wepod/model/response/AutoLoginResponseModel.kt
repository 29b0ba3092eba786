/*
 * Wraps a single nullable auto-login URL string that defaults to null.
 */
package com.evridor.wepod.model.response

data class AutoLoginResponseModel(
    var autoLoginUrl: String? = null
)
