/*
 * Single nullable flag, null by default, so absence differs from false.
 */
package com.evridor.wepod.data.model.response

data class GetInAppRatingResponse(val userAlreadyRated: Boolean? = null)
