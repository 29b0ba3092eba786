/*
 * Holds one nullable flag saying whether user signature is enabled.
 */
package com.evridor.wepod.data.model.response

data class ProfileConfig(
    val enableUserSignature: Boolean?
)
