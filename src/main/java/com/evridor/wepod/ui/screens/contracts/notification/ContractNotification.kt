/*
 * Keeps a list of pending contract notifications, stored as Gson JSON in SecurePrefs under one
 * key, loaded once in init and rewritten after every add or remove. saveNotification replaces any
 * entry with the same contractId and type, then appends the new one. consumeNotification finds the
 * first match, shows its bottom sheet through openNotification, then removes it. The model and its
 * nested payloads use a hand-written Parcel format in which each nullable number is preceded by an
 * int flag, 1 or 0, so readers must consume fields in exactly the order the writers produce them.
 */
package com.evridor.wepod.ui.screens.contracts.notification

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.view.fragments.contracts.general.notification.ContractNotificationAutomaticWithdrawalBottomSheet
import com.evridor.wepod.view.fragments.contracts.general.notification.ContractNotificationDigitalCommissionExpiredBottomSheet
import com.evridor.wepod.view.fragments.contracts.general.notification.ContractNotificationSuccessActivationBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class ContractNotification {

    data class ContractNotificationModel(
        val type: String,
        var contractId: Long?,
        var successActivation: SuccessActivation? = null,
        var automaticWithdrawal: AutomaticWithdrawal? = null
    ) : Serializable, Parcelable {

        /**
         * Reads fields in the order writeToParcel writes them: first the type string, then a flag
         * for each nullable field. A flag of 0 means null and nothing follows it; otherwise the
         * value follows. For example, contractId 42 arrives as 1, 42. The !! throws if the parcel
         * holds a null type.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else SuccessActivation.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else AutomaticWithdrawal.createFromParcel(parcel) }
        )

        /**
         * A null contractId writes only 0, and a present one writes 1 and then the long. Nested
         * payloads write their own fields right after their flag, so a change to their layout
         * shifts everything read after them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            contractId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            successActivation?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            automaticWithdrawal?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Identity is contractId plus type only, so payload differences are ignored. Two entries
         * that both have a null contractId match each other if their types are equal.
         */
        fun matches(notification: ContractNotificationModel): Boolean {
            return contractId == notification.contractId &&
                    type == notification.type
        }

        /**
         * Serializes every field of this model with a fresh Gson. Within this class, the result is
         * only passed to log.
         */
        fun toJson2(): String {
            return Gson().toJson(this)
        }

        data class SuccessActivation(
            var contractAmount: Long?
        ) : Serializable, Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt().let { if (it == 0) null else parcel.readLong() }
            ) {
            }

            /**
             * Uses the same flag-then-value scheme as the outer model, so the outer constructor
             * can read this payload inline.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                contractAmount?.let {
                    parcel.writeInt(1)
                    parcel.writeLong(it)
                } ?: parcel.writeInt(0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SuccessActivation> {
                override fun createFromParcel(parcel: Parcel): SuccessActivation {
                    return SuccessActivation(parcel)
                }

                override fun newArray(size: Int): Array<SuccessActivation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class AutomaticWithdrawal(
            val dateAutoDebitWithdrawal: String?,
            val extendDays: Int?,
            val extendType: Int?
        ) : Serializable, Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            ) {
            }

            /**
             * dateAutoDebitWithdrawal goes through writeString, which stores null itself, so it
             * gets no flag. The two Int fields are flagged and are read back with readInt.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dateAutoDebitWithdrawal)
                extendDays?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(extendDays)
                } ?: parcel.writeInt(0)
                extendType?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(extendType)
                } ?: parcel.writeInt(0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AutomaticWithdrawal> {
                override fun createFromParcel(parcel: Parcel): AutomaticWithdrawal {
                    return AutomaticWithdrawal(parcel)
                }

                override fun newArray(size: Int): Array<AutomaticWithdrawal?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ContractNotificationModel> {
            override fun createFromParcel(parcel: Parcel): ContractNotificationModel {
                return ContractNotificationModel(parcel)
            }

            override fun newArray(size: Int): Array<ContractNotificationModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Kept in insertion order. Replaced entries move to the end, because saveNotification removes
     * the old entry before appending the new one.
     */
    private var notifications: ArrayList<ContractNotificationModel> = ArrayList()

    /**
     * Each sValue equals the constant's name. type() gives the string that is stored in
     * ContractNotificationModel.type and compared in openNotification.
     */
    enum class ContractNotificationType(private val sValue: String) {
        SUCCESS_ACTIVATION("SUCCESS_ACTIVATION"),
        AUTOMATIC_WITHDRAWAL("AUTOMATIC_WITHDRAWAL"),
        DIGITAL_COMMISSION_EXPIRED("DIGITAL_COMMISSION_EXPIRED");

        fun type(): String {
            return sValue
        }
    }

    /**
     * Any exception while reading or parsing the cache is swallowed, and notifications then keeps
     * the empty list it started with. An empty string is treated as "nothing cached".
     */
    init {
        try {
            val cachedNotifications = SecurePrefs.getString("cnftssse", "")
            if (cachedNotifications != "") {
                val type = object : TypeToken<ArrayList<ContractNotificationModel>>() {}.type
                this.notifications = Gson().fromJson(
                    SecurePrefs.readString("cnftssse"),
                    type
                )
            }
            logNotifications()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Removes at most one existing entry with the same key before appending, so a save never adds
     * a second copy of a key. When a match was removed, the cache is written twice: once in
     * removeNotification and once here.
     */
    fun saveNotification(notification: ContractNotificationModel) {
        removeNotification(notification)
        this.notifications.add(notification)
        log("saved -> type: ${notification.type}, contractId: ${notification.contractId}")
        log("-------------------")
        updateCache()
        logNotifications()
    }

    private fun removeNotification(notification: ContractNotificationModel) {
        // The break right after removeAt ends the loop before it reaches an index made invalid by
        // the list shrinking. The range was fixed at the original size.
        for (i in 0 until notifications.size) {
            if (notifications[i].matches(notification)) {
                this.notifications.removeAt(i)
                log("deleted -> type: ${notification.type}, contractId: ${notification.contractId}")
                log("-------------------")
                updateCache()
                logNotifications()
                break
            }
        }
    }

    /**
     * Every message goes to log, which discards it, so this only walks the list and builds the
     * JSON strings.
     */
    private fun logNotifications() {
        log("notification list size: ${notifications.size}")
        if (notifications.size > 0) {
            for (i in 0 until notifications.size) {
                if (i == 0) {
                    log("-------------------")
                }
                val notification = notifications[i]
                log("item ${i + 1}) ${notification.toJson2()}")
                if (i == (notifications.size - 1)) {
                    log("-------------------")
                }
            }
        } else {
            log("-------------------")
            log("list is empty")
            log("-------------------")
        }
    }

    /**
     * Rewrites the whole list as one JSON array under the same key, replacing the previous value.
     */
    private fun updateCache() {
        val type2 = object : TypeToken<ArrayList<ContractNotificationModel>>() {}.type
        val updatedNotifications = Gson().toJson(this.notifications, type2)
        SecurePrefs.putString("cnftssse", updatedNotifications)
    }

    /**
     * A type that matches no enum value does nothing. A missing successActivation becomes an
     * amount of 0L. Missing automatic-withdrawal fields are passed on as nulls.
     */
    fun openNotification(activity: Activity?, notification: ContractNotificationModel) {
        val type = notification.type
        if (type == ContractNotificationType.SUCCESS_ACTIVATION.type()) {
            val contractAmount = notification.successActivation?.contractAmount ?: 0L
            showBottomSheet(
                activity,
                ContractNotificationSuccessActivationBottomSheet.newInstance(contractAmount)
            )
        } else if (type == ContractNotificationType.AUTOMATIC_WITHDRAWAL.type()) {
            val dateAutoDebitWithdrawal = notification.automaticWithdrawal?.dateAutoDebitWithdrawal
            val extendDays = notification.automaticWithdrawal?.extendDays
            val extendType = notification.automaticWithdrawal?.extendType
            showBottomSheet(
                activity,
                ContractNotificationAutomaticWithdrawalBottomSheet.newInstance(dateAutoDebitWithdrawal, extendDays, extendType)
            )
        } else if (type == ContractNotificationType.DIGITAL_COMMISSION_EXPIRED.type()) {
            showBottomSheet(
                activity,
                ContractNotificationDigitalCommissionExpiredBottomSheet.newInstance(notification.contractId)
            )
        }
    }

    /**
     * A null contractId matches only entries whose contractId is also null. The entry is removed
     * even when activity is null and no sheet is shown.
     */
    fun consumeNotification(activity: Activity?, contractId: Long?, type: String) {
        val notification = notifications.firstOrNull { (it.contractId == contractId) && (it.type == type) }
        notification?.let {
            openNotification(activity, it)
            removeNotification(it)
        }
    }

    private fun showBottomSheet(activity: Activity?, bottomSheet: BottomSheetDialogFragment) {
        if (activity != null) {
            // activity must be an AppCompatActivity, or the cast throws. Every sheet uses the same
            // fragment tag.
            bottomSheet.show((activity as AppCompatActivity).supportFragmentManager, "contractNotificationBottomSheet")
        }
    }

    // Logging is disabled; messages are discarded.
    private fun log(text: String) {
    }
}
