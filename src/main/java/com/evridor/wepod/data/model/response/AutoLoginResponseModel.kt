/*
 * Wraps one optional auto-login URL, which stays null unless given.
 */
package com.evridor.wepod.data.model.response

data class AutoLoginResponseModel(
    var autoLoginUrl: String? = null
)
