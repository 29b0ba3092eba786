/*
 * Models one suggested contract with its amount, id, enabled flag and optional repayment list.
 * Gson fills it from JSON through the serialized names, and it travels between Android components
 * as a Parcelable. The secondary constructor reads fields in the same order writeToParcel writes
 * them, so a change to one must be matched in the other.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuggestedContract(
    @SerializedName("amount")
    val amount:Double,
    @SerializedName("contractId")
    val contractId:Long,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("paymentDetail")
    val repayments: List<Repayment>?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readInt() != 0,
        repayments = if (parcel.readInt()==0) null else {
            val size = parcel.readInt()
            ArrayList<Repayment>(size).apply {
                repeat(size) { add(Repayment.CREATOR.createFromParcel(parcel)) }
            }
        }
        ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeDouble(amount)
            writeLong(contractId)
            writeInt(if (isEnabled) 1 else 0)
            // A leading 0 marks a null list. Otherwise the code writes 1, then the size, then each
            // entry, so two repayments give 1, 2, entry, entry. An empty list gives 1, 0 and reads
            // back as empty, not null.
            if (repayments==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(repayments.size)
                repayments.forEach {
                    it.writeToParcel(this,flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestedContract> {
        override fun createFromParcel(parcel: Parcel): SuggestedContract {
            return SuggestedContract(parcel)
        }

        override fun newArray(size: Int): Array<SuggestedContract?> {
            return arrayOfNulls(size)
        }
    }

}
