/*
 * Describes a profile's bank account as a value that can be passed in Android Bundles.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an empty instance is valid.
 */
@Parcelize
data class ProfileAccountType(
    var ownerName: String? = null,
    var title: String? = null,
    var number: String? = null,
    var iban: String? = null,
    var typeCode: Int? = null,
    var default: Boolean? = null,
    var creationDate: String? = null
) : Parcelable
