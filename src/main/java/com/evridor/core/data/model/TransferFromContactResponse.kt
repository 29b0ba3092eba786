/*
 * Transfer details as a Parcelable data class that Android can pass in Bundles and Intents, with
 * the user from the fromUser field held in a nested record; only currency, fromUser and the three
 * flags are non-null.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferFromContactResponse(
    val id: Long?,
    val amount: Double?,
    val date: String?,
    val currency: CurrencyModel,
    val description: String?,
    val uniqueId: String?,
    val wallet: String?,
    val fromUser: TransferContactModel,
    val verified: Boolean,
    val needVerify: Boolean,
    val isSuccess: Boolean,

) : Parcelable {

    @Parcelize
    data class TransferContactModel(
        val id: Long?,
        val name: String?,
        val ssoId: String?,
        val profileImage: String?,
        val ssoIssuerCode: Int?,

        ) : Parcelable
}
