/*
 * Wraps a single non-null Int of seconds, declared var so it can be overwritten after creation.
 */
package com.evridor.wepod.model.response

data class IranianOtpRemainingTimeResponse(
    var expireInSecond: Int
)
