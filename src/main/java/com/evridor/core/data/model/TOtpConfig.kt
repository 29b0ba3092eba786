/*
 * Holds an on/off flag, off by default, and an optional manualVideoHashCode string.
 */
package com.evridor.core.data.model

data class TOtpConfig(
    val isEnabled: Boolean = false,
    val manualVideoHashCode:String?=null

)
