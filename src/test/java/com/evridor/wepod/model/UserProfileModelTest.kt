package com.evridor.wepod.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileModelTest {

    private fun roundTrip(model: UserProfileModel): UserProfileModel {
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return UserProfileModel.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** The V1 profile survives a parcel: the nested legal info and financial level written inline are read back in place, and absent ones stay null. */
    @Test
    fun parcelKeepsNestedObjectsAndTheFieldsAfterThem() {
        val full = UserProfileModel(
            id = 7L, firstName = "Sara", legalInfo = ProfileLegalInfo("S-1", "1234"),
            financialLevelSrv = ProfileFinancialLevel(2, 3, "gold", null), address = "Tehran",
            allowCallingAutoCardRequestStatusService = false,
        )
        assertEquals(full, roundTrip(full))
        val bare = UserProfileModel(id = 8L, address = "Tabriz")
        assertEquals(bare, roundTrip(bare))
    }
}
