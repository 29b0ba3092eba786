/*
 * Holds two mutable optional profile flags, each null until assigned.
 */
package com.evridor.core.data.model

data class ProfileConfig(
    var enableUserSignature: Boolean? = null,
    var forceProfileExtraInfoBottomSheet: Boolean? = null,
)
