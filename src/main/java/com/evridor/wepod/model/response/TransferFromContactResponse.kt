/*
 * Models a transfer received from a contact as a parcelable value that can be passed through a
 * Bundle or Intent, nesting the sender in its own parcelable type.
 */
package com.evridor.wepod.model.response

import android.os.Parcelable
import com.evridor.core.data.model.CurrencyModel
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
    val isSuccess: Boolean
) : Parcelable {
    /**
     * The sender's details; this type must itself be Parcelable so the outer class can be
     * parcelized.
     */
    @Parcelize
    data class TransferContactModel(
        val id: Long?,
        val name: String?,
        val ssoId: String?,
        val profileImage: String?,
        val ssoIssuerCode: Int?
    ) : Parcelable
}
