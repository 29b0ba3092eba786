/*
 * Room entity row for one story whose style and buttons are kept as JSON strings, parsed on demand
 * by the two helpers at the end. It is also Parcelable: the Parcel constructor reads fields in the
 * order writeToParcel writes them, and CREATOR connects both sides.
 */
package com.evridor.wepod.data.local.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evridor.wepod.data.model.StoryButtonModel
import com.evridor.wepod.data.model.StoryStyleModel
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

@Entity
data class StoryCache(
    @PrimaryKey
    val id: Long,

    @ColumnInfo(name = "title")
    val title: String?,

    @ColumnInfo(name = "description")
    val description: String?,

    @ColumnInfo(name = "bannerHashIcon")
    val bannerHashIcon: String?,

    @ColumnInfo(name = "hashIcon")
    val hashIcon: String?,

    @ColumnInfo(name = "startTime")
    val startTime: String?,

    @ColumnInfo(name = "expiryTime")
    val expiryTime: String?,

    @ColumnInfo(name = "style")
    val style: String?,

    @ColumnInfo(name = "buttons")
    val buttons: String?,

    @ColumnInfo(name = "seen")
    val seen: Boolean = false,

    @ColumnInfo(name = "created")
    val created: Long = System.currentTimeMillis(),
) : Parcelable {
    /**
     * Reading order must mirror writeToParcel exactly, or values shift into the wrong fields. The
     * saved created value is read back, so the default timestamp is not taken again.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(bannerHashIcon)
        parcel.writeString(hashIcon)
        parcel.writeString(startTime)
        parcel.writeString(expiryTime)
        parcel.writeString(style)
        parcel.writeString(buttons)
        // Written as 1 or 0 because the Parcel constructor decodes it with readInt() != 0.
        parcel.writeInt(if (seen) 1 else 0)
        parcel.writeLong(created)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<StoryCache> {
        override fun createFromParcel(parcel: Parcel): StoryCache {
            return StoryCache(parcel)
        }

        override fun newArray(size: Int): Array<StoryCache?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns null when buttons is null or holds malformed JSON, since Gson yields null for null
     * input and any parse exception is caught. The TypeToken keeps the element type so entries
     * become StoryButtonModel rather than maps.
     */
    fun getButtonsArray(): ArrayList<StoryButtonModel>? {
        return try {
            val type = object : TypeToken<ArrayList<StoryButtonModel>>() {}.type
            Gson().fromJson<ArrayList<StoryButtonModel>>(this.buttons, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Follows the same rule: a missing or malformed style gives null.
     */
    fun getStyleObject(): StoryStyleModel? {
        return try {
            Gson().fromJson(this.style, StoryStyleModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

}
