/*
 * Keeps a list of contract notifications that survives restarts by storing it as JSON in app
 * preferences under one key and loading it in the constructor. Adding an entry first drops any
 * entry with the same contract id and type, then rewrites the stored list. A lookup by contract or
 * plan id and type removes the entry it finds, so a saved notification is returned once. Every
 * change writes the whole list again.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification

import android.os.Parcelable
import com.evridor.wepod.common.util.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize
import java.io.Serializable

class ContractNotification {

    private var notifications = arrayListOf<ContractNotificationModel>()


    init {
        // Any exception while reading or parsing is swallowed, and the list stays empty because it
        // is only replaced after a successful parse.
        try {

            // get list from cache
            val listStr = AppPreferences.getString("cnftssse", "")
            // The empty default means no list has been stored yet, so the empty in-memory list is
            // kept.
            if (listStr != "") {
                // The anonymous TypeToken keeps the generic element type at runtime, so Gson
                // builds ContractNotificationModel items instead of untyped maps.
                val typeToken = object : TypeToken<ArrayList<ContractNotificationModel>>() {}.type
                notifications = Gson().fromJson(AppPreferences.getString("cnftssse"), typeToken)
            }


            logNotificationList()

        } catch (e: Exception) {
        }
    }

    /**
     * Only the first match is removed; returning right after removeAt also avoids walking indices
     * that have shifted.
     */
    private fun removeExisting(notification: ContractNotificationModel) {
        for (i in 0 until notifications.size) {
            if (notifications[i].isSameAs(notification)) {
                notifications.removeAt(i)
                log("deleted -> type: ${notification.getType2()}, contractId: ${notification.getContractId()}")
                log("-------------------")
                updateCache()
                logNotificationList()

                return
            }
        }
    }

    private fun updateCache() {
        val typeToken = object : TypeToken<ArrayList<ContractNotificationModel>>() {}.type
        AppPreferences.putString(
            "cnftssse",
            Gson().toJson(notifications, typeToken)
        )
    }

    /**
     * Removing first keeps at most one entry per contract id and type: adding type A for contract
     * 5 twice leaves one entry, the newer one, at the end of the list.
     */
    fun addNotification(notification: ContractNotificationModel) {
        removeExisting(notification)

        notifications.add(notification)
        log("saved -> type: ${notification.getType2()}, contractId: ${notification.getContractId()}")
        log("-------------------")

        updateCache()
        logNotificationList()
    }

    /**
     * The id may match either contractId or contractPlanId. The match is removed before it is
     * returned, so the same call again returns null unless another entry also matches.
     */
    fun haveSavedNotification(contractId: Long?, type: String): ContractNotificationModel? {
        log("check if have saved notification, contractId: $contractId")
        notifications.find { (it.getContractId() == contractId || it.getContractPlanId() == contractId) && it.getType2() == type }
            ?.let {
                removeExisting(it)
                return it
            }

        return null
    }


    private fun logNotificationList() {
        log("notification list size: ${notifications.size}")

        if (notifications.size > 0) {

            for (i in 0 until notifications.size) {
                if (i == 0) log("-------------------")

                val model = notifications[i]
                log("item ${i + 1}) ${model.toJsonString()}")

                if (i == (notifications.size - 1)) log("-------------------")
            }

        } else {

            log("-------------------")
            log("list is empty")
            log("-------------------")
        }

    }

    // No-op: log output is disabled.
    private fun log(body: String) {
    }


    @Parcelize
    data class ContractNotificationModel(
        private val type: String,

        private var contractId: Long?,

        private var contractPlanId: Long?,

        private var successActivation: SuccessActivation? = null,

        private var automaticWithdrawal: AutomaticWithdrawal? = null

    ) : Serializable, Parcelable {


        fun isSameAs(notification: ContractNotificationModel): Boolean {
            // contractPlanId and the payload objects are ignored, and two null contract ids count
            // as equal.
            return contractId == notification.contractId && type == notification.type
        }


        fun getContractId(): Long? {
            return contractId
        }

        fun getContractPlanId(): Long? {
            return contractPlanId
        }

        fun getType2(): String {
            return type
        }

        fun toJsonString(): String {
            return Gson().toJson(this)
        }


        @Parcelize
        data class SuccessActivation(

            private var status: Boolean? = true

        ) : Serializable, Parcelable


        @Parcelize
        data class AutomaticWithdrawal(

            private val dateAutoDebitWithdrawal: String?,

            private val extendDays: Int?,

            private val extendType: Int?

        ) : Serializable, Parcelable

    }


    /**
     * The string from type() is the value stored as a model's type and compared in
     * haveSavedNotification.
     */
    enum class ContractNotificationType(private val sValue: String) {

        SUCCESS_ACTIVATION("SUCCESS_ACTIVATION");

        fun type(): String {
            return sValue
        }

    }

}
