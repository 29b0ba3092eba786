/*
 * Carries a transfer result with source and destination card details, bank names, ids, amount and
 * commissions, all as mutable properties filled by Gson. The class is open, and its three open
 * getters return empty defaults unless a subclass overrides them.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class SuperTransferResponseModel() : Serializable, Parcelable {
    @SerializedName("referenceNo")
    var referenceNumber: String? = null

    @SerializedName("destCardNo")
    var destCardNumber: String? = null

    @SerializedName("srcCardNo")
    var srcCardNumber: String? = null

    @SerializedName("srcCardBankName")
    var srcBankName: String? = null

    @SerializedName("destCardBankName")
    var destBankName: String? = null

    @SerializedName("destCardBIN")
    var destCardBIN: String? = null

    @SerializedName("transferId")
    var transferId: Long = 0

    @SerializedName("amount")
    var amount: Long = 0

    @SerializedName("commission")
    var commission: Int = 0

    @SerializedName("confirmAction")
    var confirmAction: Int = 0

    @SerializedName("dotinCommission")
    var dotinCommission: Int = 0

    /**
     * Returns an empty string unless a subclass overrides it, so callers of the base type never
     * get null here.
     */
    open fun getFullName(): String {
        return ""
    }

    open fun getMerchantAmount(): Long {
        return 0
    }

    open fun getMerchantCurrencyExchangeName(): String? {
        return null
    }

    /**
     * Writes one int marker and nothing else, and createFromParcel consumes exactly that int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuperTransferResponseModel> {
        override fun createFromParcel(parcel: Parcel): SuperTransferResponseModel {
            // Reads back the single marker so later reads from a shared parcel stay aligned, then
            // returns an instance whose properties hold their declared defaults.
            parcel.readInt()
            return SuperTransferResponseModel()
        }

        override fun newArray(size: Int): Array<SuperTransferResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
