/*
 * Describes a transfer destination: the raw input, its detected type, display names and optional
 * linked user, sheba, card, deposit and bank records, parceled by hand. Each nullable non-string
 * field is written as an int presence flag: 0 for null, or 1 followed by the value.
 * createFromParcel reads flags and values in that same order. Strings go through writeString and
 * readString, which carry null themselves, so they take no flag.
 */
package com.evridor.wepod.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SmartTransferDestinationModel(
    var input: String?,
    var inputType: Int?,
    var fullNames: String? = null,
    var linkedUser: LinkedUser? = null,
    val linkedSheba: ShebaListResponse? = null,
    val linkedCard: BankCardResponse? = null,
    val linkedDeposit: DepositToShebaResponseModel? = null,
    val linkedDestinationBank: BankInfoResponse? = null,
    val selectedContactOrNoContactInputType: Int? = 0
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(input)
            // For example, inputType 3 writes 1 and then 3, while null writes only 0, so in that
            // case the reader must not read a second int.
            if (inputType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                inputType?.let { writeInt(it) }
            }
            writeString(fullNames)
            if (linkedUser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested record is written inline into the same parcel, so its bytes sit
                // between this flag and the next field's flag.
                linkedUser!!.writeToParcel(parcel, flags)
            }
            if (linkedSheba == null) {
                writeInt(0)
            } else {
                writeInt(1)
                linkedSheba!!.writeToParcel(parcel, flags)
            }
            if (linkedCard == null) {
                writeInt(0)
            } else {
                writeInt(1)
                linkedCard!!.writeToParcel(parcel, flags)
            }
            if (linkedDeposit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                linkedDeposit!!.writeToParcel(parcel, flags)
            }
            if (linkedDestinationBank == null) {
                writeInt(0)
            } else {
                writeInt(1)
                linkedDestinationBank!!.writeToParcel(parcel, flags)
            }
            if (selectedContactOrNoContactInputType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedContactOrNoContactInputType?.let { writeInt(it) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SmartTransferDestinationModel> {
        override fun createFromParcel(parcel: Parcel): SmartTransferDestinationModel {
            // Kotlin evaluates these named arguments in the order they appear here, not in the
            // constructor's parameter order. They must stay in write order, or one field's bytes
            // would be read as another's.
            return SmartTransferDestinationModel(
                input = parcel.readString(),
                inputType = if (parcel.readInt() == 0) null else parcel.readInt(),
                fullNames = parcel.readString(),
                linkedUser = if (parcel.readInt() == 0) null else parcelableCreator<LinkedUser>().createFromParcel(parcel),
                linkedSheba = if (parcel.readInt() == 0) null else ShebaListResponse.createFromParcel(
                    parcel
                ),
                linkedCard = if (parcel.readInt() == 0) null else parcelableCreator<BankCardResponse>().createFromParcel(
                    parcel
                ),
                linkedDeposit = if (parcel.readInt() == 0) null else DepositToShebaResponseModel.createFromParcel(
                    parcel
                ),
                linkedDestinationBank = if (parcel.readInt() == 0) null else parcelableCreator<BankInfoResponse>().createFromParcel(parcel),
                selectedContactOrNoContactInputType = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SmartTransferDestinationModel?> {
            return arrayOfNulls(size)
        }
    }
}
