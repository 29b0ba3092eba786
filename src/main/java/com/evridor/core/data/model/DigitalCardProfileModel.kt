/*
 * Mutable card profile, with every property nullable, that Android can parcel between components.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * depositNumber has no default, so callers must pass it, even as null.
 */
@Parcelize
data class DigitalCardProfileModel(
    var allowCallingInitialFlowStateInquiryService: Boolean? = null,
    var depositNumber: String?,
    var accountTypes: List<ProfileAccountType>? = null,
    var sheba: String? = null,
    var lastOrderTrackingId: PhysicalCardTrackingIdResponse? = null,
) : Parcelable
