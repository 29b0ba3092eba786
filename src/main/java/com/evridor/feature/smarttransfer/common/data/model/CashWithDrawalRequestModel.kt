/*
 * Carries the fields of a cash withdrawal request, such as names, destination IBAN, rial amount
 * and numeric codes, so Android can pass it between components as a Parcelable or through Java
 * serialization. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, because a Parcel is read back by position. Nullable Int fields are stored as a
 * presence flag followed by the value.
 */
package com.evridor.feature.smarttransfer.common.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class CashWithDrawalRequestModel(
         var currencyCode: String? = null,
         var description: String? = null,
         var sourceDescription: String? = null,
         var uniqueId: String? = null,
         var firstName: String? = null,
         var lastName: String? = null,
         var typeCode: Int = 0,
         var destIBan: String? = null,
         var paymentId: String? = null,
         var amountInRial: Long = 0,
         var purposeCode: Int? = null,
         var mockStatus: Int? = null,
         var destinationName: String? = null
) : Parcelable, Serializable {

   /**
    * Rebuilds the model from positional constructor arguments in writeToParcel's order, so adding
    * or reordering a field means changing both sides.
    */
   companion object CREATOR : Parcelable.Creator<CashWithDrawalRequestModel> {
      override fun createFromParcel(parcel: Parcel): CashWithDrawalRequestModel {
         return CashWithDrawalRequestModel(
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readInt(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readLong(),
                 if (parcel.readInt() == 0)  null else parcel.readInt(),
                 if (parcel.readInt() == 0) null else parcel.readInt(),
                 parcel.readString())
      }

      override fun newArray(size: Int): Array<CashWithDrawalRequestModel?> {
         return arrayOfNulls(size)
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(currencyCode)
      parcel.writeString(description)
      parcel.writeString(sourceDescription)
      parcel.writeString(uniqueId)
      parcel.writeString(firstName)
      parcel.writeString(lastName)
      parcel.writeInt(typeCode)
      parcel.writeString(destIBan)
      parcel.writeString(paymentId)
      parcel.writeLong(amountInRial)
      // The flag lets a null Int survive the parcel, because writeInt cannot write null.
      parcel.run {
         purposeCode?.let {
            writeInt(1)
            writeInt(it)
         } ?: writeInt(0)
      }
      parcel.run {
         mockStatus?.let {
            writeInt(1)
            writeInt(it)
         } ?: writeInt(0)
      }
      parcel.writeString(destinationName)
   }

   /**
    * Returns 0 because no file descriptors are written into the parcel.
    */
   override fun describeContents(): Int {
      return 0
   }
}
