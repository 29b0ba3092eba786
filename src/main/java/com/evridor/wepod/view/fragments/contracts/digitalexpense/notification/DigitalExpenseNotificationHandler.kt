/*
 * Decides when to show three bottom sheets for a digital expense contract: credit ready, automatic
 * withdrawal and pay invoice. Each activation flag is tracked per contract number in a list. The
 * list is restored from preferences under the key "canf" when the handler is built and is written
 * back in full after every change. The withdrawal flag lives only in memory, so it starts true for
 * each new handler and is set back to true only by resetWithdrawalNotification. Each check method
 * tests the contract's state, clears a flag where one applies, and then hands the sheet to
 * showBottomSheet.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.notification

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.ContractsActivationNotificationModel
import com.evridor.wepod.model.PoshtvanehTimeLineModel
import com.evridor.wepod.system.util.PreferenceManager
import com.evridor.wepod.view.fragments.contracts.digitalexpense.DigitalExpenseFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DigitalExpenseNotificationHandler {

    // Enable/Disable activation bottomSheet for each contract
    private var activationNotificationContractList: ArrayList<ContractsActivationNotificationModel> =
        ArrayList()

    // Enable/Disable withdrawal bottomSheet
    private var canShowWithdrawalNotification = true

    init {
        log("init")
        // The stored JSON is parsed only when the preference holds a non-empty value, so a first
        // run starts with the empty list from the field initializer.
        if (PreferenceManager.getString(
                "canf", ""
            ) != ""
        ) {
            val listType = object : TypeToken<ArrayList<ContractsActivationNotificationModel?>?>() {}.type
            activationNotificationContractList =
                Gson().fromJson(
                    PreferenceManager.readString("canf"),
                    listType
                )
        }
        logContractList()
    }

    fun enableActivationNotification(contractId: Long?) {
        log("enable activate notification, contractNo: $contractId")
        this.updateActivationNotificationContractList(contractId, true)
    }

    private fun disableActivationNotification(contractId: Long?) {
        log("disable activation notification, contractNo: $contractId")
        this.updateActivationNotificationContractList(contractId, false)
    }

    fun resetWithdrawalNotification() {
        canShowWithdrawalNotification = true
    }

    /***
     * Update contract activation notification
     */
    private fun updateActivationNotificationContractList(
        contractNo: Long?,
        needsNotification: Boolean
    ) {
        log(
            "update activation notification contract list, contractNo: " + contractNo + ", needsNotification: " + needsNotification
        )

        // The loop does not break, so if a contract number appears twice, the last matching index
        // is used.
        var position = -1

        activationNotificationContractList.let {
            for (i in it.indices) {
                if (it[i].contractNo == contractNo) {
                    position = i
                }
            }
        }

        // An existing entry is removed and appended again, so the most recently updated contract
        // moves to the end. For example, updating A to false in [A:true, B:false] gives [B:false,
        // A:false]. An unknown contract is appended as a new entry.
        if (position != -1) {
            val item = activationNotificationContractList[position]
            activationNotificationContractList.removeAt(position)
            item.show = needsNotification
            activationNotificationContractList.add(item)
        } else {
            activationNotificationContractList.add(
                ContractsActivationNotificationModel(
                    contractNo,
                    needsNotification
                )
            )
        }

        // The whole list is written on every update, replacing the previous JSON under "canf", so
        // the flags survive a restart.
        val listType = object : TypeToken<ArrayList<ContractsActivationNotificationModel?>?>() {}.type
        PreferenceManager.putString(
            "canf",
            Gson().toJson(activationNotificationContractList, listType)
        )

        logContractList()
    }

    /***
     * log contract activation notification list
     */
    private fun logContractList() {
        log(
            "activation contracts list, size = " + activationNotificationContractList.size
        )
        // Each entry is printed between separator lines, and an empty list prints "list is empty"
        // instead.
        if (activationNotificationContractList.size > 0) {
            for (i in 0 until activationNotificationContractList.size) {
                if (i == 0) log("-------------------", true)

                log(
                    "item $i) contractNo: ${activationNotificationContractList[i].contractNo}, needsNotification: ${activationNotificationContractList[i].show}",
                    true
                )

                if (i == activationNotificationContractList.size - 1) log(
                    "-------------------",
                    true
                )
            }
        } else {
            log("-------------------", true)
            log("list is empty", true)
            log("-------------------", true)
        }
    }

    /***
     * Show contract activation bottomSheet if a notification is needed
     */
    fun checkActivationNotification(activity: Activity, contract: ContractModel) {
        log("check activation notification, contractNo: ${contract.contractNo}")
        if (contract.contractStatus != null &&
            contract.contractStatus == DigitalExpenseFragment.ContractStatus.ACTIVATED.get()
        ) {
            log("contract in activated status")

            // A contract with no entry counts as not needing the sheet. Like the update loop, this
            // scan lets the last matching entry win.
            var isNotificationNeeded = false

            activationNotificationContractList.forEach { item ->
                if (item.contractNo == contract.contractNo) {
                    isNotificationNeeded = item.show
                }
            }

            if (isNotificationNeeded) {
                log("show activation notification")
                // The flag is cleared and saved before the sheet is shown. The sheet therefore
                // appears once for each enableActivationNotification call, even across restarts.
                disableActivationNotification(contract.contractNo)
                showBottomSheet(
                    activity,
                    CreditReadyNotificationBottomSheetDialog.newInstance(contract.nextContractInCategoryAmount)
                )
            } else {
                log("don't show activation notification")
            }
        } else {
            log("contract not in activated status")
        }
    }

    /***
     * Show automatic withdrawal bottomSheet if a notification is needed
     */
    fun checkAutomaticWithdrawalNotification(
        activity: Activity,
        contractModel: ContractModel?,
        timeLineModel: PoshtvanehTimeLineModel
    ) {
        log("check automatic withdrawal notification, contractNo: ${contractModel?.contractNo}")
        // The else branch also runs for a null contract and after the sheet has already been shown
        // once. In those cases it logs "not in expired status" even if the contract is expired.
        if (contractModel != null &&
            contractModel.contractStatus == DigitalExpenseFragment.ContractStatus.EXPIRED.get() &&
            canShowWithdrawalNotification
        ) {
            log("contract in expired status")
            // A missing autoDebitWithdrawalInfo, or a null isAutoDebitWithdrawal, counts as false.
            val needsNotification = timeLineModel.autoDebitWithdrawalInfo?.isAutoDebitWithdrawal ?: false
            if (needsNotification) {
                log("show automatic withdrawal notification")
                // This flag is in memory only, so the sheet shows at most once per handler until
                // resetWithdrawalNotification runs.
                canShowWithdrawalNotification = false
                showBottomSheet(
                    activity,
                    AutomaticWithdrawalBottomSheetDialog()
                )
            } else {
                log("don't show withdrawal notification")
            }
        } else {
            log("contract not in expired status")
        }
    }

    fun checkInvoiceNotification(activity: Activity, contract: ContractModel) {
        log("check invoice notification, isDigitalCommissionExpireDate: ${contract.isDigitalCommissionExpireDate}")
        val digitalCommissionExpireDate = contract.isDigitalCommissionExpireDate
        // A null value does nothing. No flag is kept here, so the sheet appears on every call
        // while the value is true.
        if (digitalCommissionExpireDate != null) {
            if (digitalCommissionExpireDate) {
                log("show invoice notification")
                showBottomSheet(
                    activity,
                    PayInvoiceTimeFinishedBottomSheet.newInstance(contract.contractNo)
                )
            } else {
                log("don't show invoice notification")
            }
        }
    }

    /***
     * Show bottomSheet
     */
    fun showBottomSheet(activity: Activity, sheet: BottomSheetDialogFragment) {
        // The activity must be an AppCompatActivity, otherwise the cast throws ClassCastException.
        // Every sheet is added under the same "bottomSheet" tag.
        sheet.show((activity as AppCompatActivity).supportFragmentManager, "bottomSheet")
    }


    // Logging is disabled; messages are discarded
    private fun log(msg: String, clearPrevious: Boolean = false) {
    }
}
