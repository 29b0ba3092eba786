package x

import android.os.Parcel

/**
 * The data models' shared parcel step for a present nullable long: the presence flag, then the
 * value (the models write a lone 0 for null themselves).
 */
object ParcelSteps {
    @JvmStatic
    fun writePresentLong(parcel: Parcel, flag: Int, value: Long) {
        parcel.writeInt(flag)
        parcel.writeLong(value)
    }
}
