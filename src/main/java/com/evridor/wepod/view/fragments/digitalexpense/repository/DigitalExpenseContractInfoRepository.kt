/*
 * Loads one contract's details through LoanApi and publishes the model and a request status
 * through two LiveData objects that callers observe. loadContract starts a one-second timer on the
 * main looper and launches a coroutine. The coroutine posts LOADING, then posts CALL_SUCCESS with
 * the model or CALL_FAILURE on a null body, and finally clears the in-flight flag and stops the
 * timer. The timer clears the in-flight flag if no result arrives, and a generation counter lets
 * only the newest load publish. clearResults and markContractActivated rewrite the published
 * values directly with setValue, so they must run on the main thread.
 */
package com.evridor.wepod.view.fragments.digitalexpense.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All request state lives in plain instance fields. Both LiveData objects are handed out as their
 * mutable types, so observers can also write to them.
 */
class DigitalExpenseContractInfoRepository(private val loanApi: LoanApi) {


    /**
     * Holds the last delivered model. It is null before the first success and after clearResults.
     */
    private var contractLiveData = MutableLiveData<ContractModel>()
    /**
     * Carries the Int codes from RequestStatus.get(). It is null after clearResults.
     */
    private var statusLiveData = MutableLiveData<Int>()
    /**
     * startPolling runs the first tick at once and later ticks follow one second apart. So
     * tickCount reaches 15, and the limit, about 14 seconds after polling starts.
     */
    private var tickCount = 0
    private var maxTickCount = 15
    /**
     * Guards startPolling and stopPolling. A second startPolling during an active poll neither
     * resets tickCount nor starts a second chain of posted ticks.
     */
    private var isPolling = false
    /**
     * Delayed ticks run on the main thread whichever thread called loadContract. Only the first
     * tick, run directly by startPolling, runs on the caller's thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Stays true from the start of a load until its result is handled, the poll times out, or
     * setCalling(false) is called. It only blocks repeat loads of the same id.
     */
    private var isCalling = false
    /**
     * Each load that is not dropped increments this counter, and its coroutine keeps its own copy
     * to compare after the network call returns. The field is volatile because that comparison
     * runs inside the coroutine, possibly on a different thread from the increment.
     */
    @Volatile
    private var callGeneration = 0
    /**
     * One shared Runnable instance, so removeCallbacks in stopPolling finds and removes exactly
     * the pending tick.
     */
    private var pollRunnable = Runnable { onPollTick() }
    /**
     * Starts at 0. Because isCalling starts false, the first load of any id, 0 included, goes
     * ahead.
     */
    private var requestedId = 0

    fun getContractLiveData(): MutableLiveData<ContractModel> {
        return contractLiveData
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
        return statusLiveData
    }

    /**
     * Returns immediately if a poll is already running, which keeps the current tick count instead
     * of restarting the timeout window.
     */
    private fun startPolling() {
        if (!isPolling) {
            isPolling = true
            tickCount = 0
            // Calls onPollTick synchronously. That call sets tickCount to 1 and posts the first
            // delayed tick.
            pollRunnable.run()
        }
    }

    private fun stopPolling() {
        if (isPolling) {
            isPolling = false
            // Removes a queued tick. A tick that is already running is stopped by the isPolling
            // check in onPollTick.
            handler.removeCallbacks(pollRunnable)
        }
    }

    // Ticks once a second; after maxTickCount ticks the pending call is treated as finished.
    private fun onPollTick() {
        // A tick that slips through after stopPolling finds isPolling false and does nothing, so
        // it neither reschedules nor clears isCalling.
        if (isPolling) {
            tickCount++
            if (tickCount == maxTickCount) {
                // tickCount goes back to zero when the limit is reached and when a new poll starts.
                tickCount = 0
                // A timeout posts no status, so statusLiveData stays at LOADING. A result that
                // arrives after the timeout is still published if no newer load has started.
                stopPolling()
                // This lets the same id be requested again after the timeout. For example, a load
                // of id 7 that hangs for 14 seconds no longer blocks a new loadContract(7).
                isCalling = false
            } else {
                // Reschedules through the same runnable so stopPolling can cancel it.
                handler.postDelayed(pollRunnable, 1000)
            }
        }
    }

    /**
     * Example: loadContract(5) starts a load as generation 1. A second loadContract(5) while it is
     * pending is dropped. loadContract(8) instead starts generation 2, so the generation-1
     * response is discarded when it returns.
     */
    fun loadContract(id: Int) {
        // Runs before the duplicate check, so even a dropped call starts the timer if it is idle.
        // If a poll is already running, the timer is not reset: a second id loaded 5 seconds into
        // a poll gets only the remaining ~9 seconds before isCalling is cleared.
        startPolling()
        // A call for the same contract made while another is pending is dropped, not queued. It
        // is released only by the result arriving or by the poll timeout.
        if (isCalling && id == requestedId)
            return
        requestedId = id
        isCalling = true
        // The counter is incremented before launch, so the captured value is fixed before any
        // earlier coroutine can compare against it.
        val generation = ++callGeneration
        // Each call builds a new scope from RequestHelper's context, and this class never cancels
        // it. A superseded request still runs to completion and is discarded only by the
        // generation check.
        CoroutineScope(RequestHelper.getContext(statusLiveData)).launch {
            // The LOADING status is posted from the coroutine, so it reaches observers through the
            // main thread after this call returns.
            statusLiveData.postValue(RequestStatus.LOADING.get())
            // A null body is reported as CALL_FAILURE below. If this call throws, nothing after it
            // in this block runs, so isCalling and polling are left for the poll timeout to clear.
            val data = loanApi.getContractInfo(id.toLong()).body()
            // A newer load has started since this one; its own result will be delivered.
            if (generation != callGeneration) return@launch
            // A response for a contract that is no longer the requested one is dropped.
            if (id != requestedId) return@launch

            if (data == null) {
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
            } else {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                // The status is posted before the model. Observers reacting to CALL_SUCCESS should
                // read the model from its own LiveData rather than assume it is already there.
                contractLiveData.postValue(data)
            }
            // Clearing isCalling here rather than waiting for the timeout lets an immediate reload
            // of the same id go through.
            setCalling(false)
            // This stops the timer even if another load with a different id also relies on it.
            // That cannot happen here, because a newer load makes this coroutine return early at
            // the generation check.
            stopPolling()
        }

    }

    fun clearResults() {
        // setValue delivers null synchronously and throws if called off the main thread.
        contractLiveData.value = null
        // postValue replaces any value still pending from a coroutine's postValue. This keeps a
        // late-posted contract from reappearing after the clear; observers then receive null a
        // second time.
        contractLiveData.postValue(contractLiveData.value)
        statusLiveData.value = null
        // Same as above for the status: a pending CALL_SUCCESS or CALL_FAILURE posted by an
        // in-flight load is overwritten with null.
        statusLiveData.postValue(statusLiveData.value)
    }

    fun markContractActivated() {
        // Mutates the current model in place, so observers holding that object see the change even
        // before the next dispatch. If no model is loaded, nothing is changed, but the status
        // below is still set to CALL_SUCCESS.
        contractLiveData.value?.contractStatus = 11
        // Re-posting the same object makes observers run again. It also overwrites any pending
        // post, but a load still in flight can later post fresh data that replaces this status
        // value.
        contractLiveData.postValue(contractLiveData.value)
        statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
        // The setValue delivers immediately; the postValue then overrides any pending status
        // posted by a coroutine.
        statusLiveData.postValue(statusLiveData.value)
    }

    /**
     * Public so callers can release the duplicate guard themselves; the coroutine in loadContract
     * also uses it after each result.
     */
    fun setCalling(value: Boolean) {
        isCalling = value
    }

    private val contractJson = "{    " +
            "'id':12477,    " +
            "'businessName':'شرکت نمونه',    " +
            "'installmentsNumber':1,    " +
            "'creditAmount':5000000.0,    " +
            "'image':null,    " +
            "'contractName':'حساب پشتوانه',    " +
            "'contractNo':561,    " +
            "'contractEndDate':'2021-10-03T15:56:26.3759358+00:00',    " +
            "'interestRate':2.0,    " +
            "'breathingPeriodType':'ماه',    " +
            "'maxBreathingPeriodCount':0,    " +
            "'terms':' شرکت نمونه در این طرح، مبالغی را در قالب اعتبار دیجیتال از طریق اپلیکیشن نمونه در اختیار متقاضیان قرار مید.',    " +
            "'enabled':false,    " +
            "'contractStatus':1,    " +
            "'usages':[        " +
            "{            " +
            "'id':0,            " +
            "'title':'اسنپ مارکت',            " +
            "'description':'اسنپ مارکت',            " +
            "'imageUrl':'https://files.example/file/NDGBEIIOE9ICBXVP?dl=1',            " +
            "'imageHashCode':null        " +
            "},        " +
            "{            " +
            "'id':0,            " +
            "'title':'اُکالا',            " +
            "'description':'اُکالا',            " +
            "'imageUrl':'https://files.example/file/3W19734S9T5H1BHG?dl=1',            " +
            "'imageHashCode':null        " +
            "},        " +
            "{            " +
            "'id':0,            " +
            "'title':'شهر کتاب آنلاین',            " +
            "'description':'شهر کتاب آنلاین',            " +
            "'imageUrl':'https://files.example/file/Q7FQ3R6DUFZOZ2BT?dl=1',            " +
            "'imageHashCode':null        " +
            "}    " +
            "],    " +
            "'contractUniqueName':'ExpenseCredit',    " +
            "'financialLevel':4,    " +
            "'onlyForPasargadUsers':false,    " +
            "'extraInfo':{        " +
            "'features':[        " +
            "],        " +
            "'steps':[            " +
            "{                " +
            "'title':'درخواست اعتبار',                " +
            "'description':'درخواست خود را با انتخاب دکمه پایین صفحه ثبت کنید.'            " +
            "},            " +
            "{                " +
            "'title':'اعتبارسنجی و دریافت اعتبار',                " +
            "'description':'در اپلیکیشن نمونه اعتبارسنجی شوید و در صورت تایید مبلغ اعتبار انتخابی به شما تعلق میگیرد.'            " +
            "},            " +
            "{                " +
            "'title':'استفاده اعتبار',                " +
            "'description':'مبلغ اعتبارتان را طی مهلت مصرف در فروشگاه\u200cهای آنلاین طرف قرارداد خرج کنید.'            " +
            "},            " +
            "{                " +
            "'title':'تسویه',                " +
            "'description':'تا 1 ماه پس از پایان مهلت مصرف اعتبار، مبلغ اعتبارتان را تسویه کنید.'            " +
            "}        " +
            "],        " +
            "'rules':[        " +
            "],        " +
            "'commissionRate':2.0,        " +
            "'allowExtensionCount':1,        " +
            "'allowExtensionType':'روز',        " +
            "'allowExtensionDuartion':3,        " +
            "'creditSettlementType':'روز',        " +
            "'creditSettlementDuration':30,        " +
            "'validationFee':100000.0,        " +
            "'creditAmountTitle':'2\u060c000\u060c000 \u2013 500\u060c000 تومان',        " +
            "'creditUsingDurationTitle':'7 \u2013 20 روز',        " +
            "'allowExtensionCountTitle':'یک الی سه مرتبه',        " +
            "'creditSettlementDurationTitle':'یک ماه (بعد از پایان زمان مصرف)'    " +
            "},    " +
            "'contractCategoryId':3,    " +
            "'contractCategoryName':'UsageCredit',    " +
            "'contractOrder':1,    " +
            "'activationDate':null,    " +
            "'creditSupplyStatus':1,    " +
            "'creditSupplyStatusMessage':null,    " +
            "'usageCredits':[        " +
            "{            " +
            "'creditSettingId':561,            " +
            "'creditAmount':500000,            " +
            "'creditUsingDuration':7,            " +
            "'interestRate':3.0,            " +
            "'commissionRate':2.0,            " +
            "'creditSettlementDuration':1,            " +
            "'allowExtensionCount':1,            " +
            "'isEnabled':false,            " +
            "'usageCreditsV2':[" +
            "{          " +
            "'title': 'مهلت مصرف اعتبار',          " +
            "'description': '7 روز',          " +
            "'usageCreditType': 1,          " +
            "'descriptionV2': '7 روز',          " +
            "'info': ''        " +
            "},        " +
            "{          " +
            "'title': 'مهلت تسویه',          " +
            "'description': '30 روز بعد از پایان مهلت مصرف',          " +
            "'usageCreditType': 4,          " +
            "'descriptionV2': '30 ماه ',          " +
            "'info': '(بعد از پایان مهلت مصرف)'        " +
            "},        " +
            "{          " +
            "'title': 'دفعات مجاز تمدید مهلت تسویه',          " +
            "'description': '1 بار',          " +
            "'usageCreditType': 5,          " +
            "'descriptionV2': '1 بار',          " +
            "'info': '(هر بار، 1 ماه)'        " +
            "},        " +
            "{          " +
            "'title': 'کارمزدها (به ازای دوره اصلی و هر بار تمدید):',          " +
            "'description': '',          " +
            "'usageCreditType': 7,          " +
            "'descriptionV2': '',          " +
            "'info': ''        " +
            "},        " +
            "{          " +
            "'title': 'کارمزد ارائه خدمات دیجیتال',          " +
            "'description': '1.5 درصد کل مبلغ اعتبار',          " +
            "'usageCreditType': 2,          " +
            "'descriptionV2': '1.5 درصد کل اعتبار',          " +
            "'info': ''        " +
            "},        " +
            "{          " +
            "'title': 'کارمزد بانکی',          " +
            "'description': '1.5 درصد مبلغ اعتبار مصرف شده',          " +
            "'usageCreditType': 3,          " +
            "'descriptionV2': '1.5 درصد کل اعتبار مصرف شده',          " +
            "'info': ''        " +
            "}              " +
            "]        " +
            "},        " +
            "{           " +
            "'creditSettingId':601,            " +
            "'creditAmount':10000000,            " +
            "'creditUsingDuration':14,            " +
            "'interestRate':3.1,            " +
            "'commissionRate':2.0,            " +
            "'creditSettlementDuration':1,            " +
            "'allowExtensionCount':1,            " +
            "'isEnabled':false,            " +
            "'usageCreditsV2':[         " +
            "{          " +
            "'title': 'مهلت مصرف اعتبار',          " +
            "'description': '14 روز',          " +
            "'usageCreditType': 1,          " +
            "'descriptionV2': '14 روز',          " +
            "'info': ''        " +
            "},        " +
            "{          " +
            "'title': 'مهلت تسویه',          " +
            "'description': '30 روز بعد از پایان مهلت مصرف',          " +
            "'usageCreditType': 4,          " +
            "'descriptionV2': '30 ماه ',          " +
            "'info': '(بعد از پایان مهلت مصرف)'        " +
            "},        " +
            "{          " +
            "'title': 'دفعات مجاز تمدید مهلت تسویه',          " +
            "'description': '2 بار',          " +
            "'usageCreditType': 5,          " +
            "'descriptionV2': '2 بار',          " +
            "'info': '(هر بار، 1 ماه)'        " +
            "},        " +
            "{          " +
            "'title': 'کارمزدها (به ازای دوره اصلی و هر بار تمدید):',          " +
            "'description': '',          " +
            "'usageCreditType': 7,          " +
            "'descriptionV2': '',          " +
            "'info': ''        " +
            "},        " +
            "{          " +
            "'title': 'کارمزد ارائه خدمات دیجیتال',          " +
            "'description': '1.5 درصد کل مبلغ اعتبار',          " +
            "'usageCreditType': 2,          " +
            "'descriptionV2': '1.5 درصد کل اعتبار',          " +
            "'info': ''        " +
            "},        " +
            "{          " +
            "'title': 'کارمزد بانکی',          " +
            "'description': '1.5 درصد مبلغ اعتبار مصرف شده',          " +
            "'usageCreditType': 3,          " +
            "'descriptionV2': '1.5 درصد کل اعتبار مصرف شده',          " +
            "'info': ''        " +
            "}              " +
            "]        " +
            "},        " +
            "{            " +
            "'creditSettingId':602,            " +
            "'creditAmount':20000000,            " +
            "'creditUsingDuration':21,            " +
            "'interestRate':3.0,            " +
            "'commissionRate':2.0,            " +
            "'creditSettlementDuration':1,            " +
            "'allowExtensionCount':1,            " +
            "'isEnabled':false,            " +
            "'usageCreditsV2':[        " +
            "{          " +
            "'title': 'مهلت مصرف اعتبار',          " +
            "'description': '21 روز',          " +
            "'usageCreditType': 1,          " +
            "'descriptionV2': '21 روز',          " +
            "'info': ''        " +
            "},        " +
            "{          " +
            "'title': 'مهلت تسویه',          " +
            "'description': '30 روز بعد از پایان مهلت مصرف',          " +
            "'usageCreditType': 4,          " +
            "'descriptionV2': '30 ماه ',          " +
            "'info': '(بعد از پایان مهلت مصرف)'        " +
            "},        " +
            "{          " +
            "'title': 'دفعات مجاز تمدید مهلت تسویه',          " +
            "'description': '3 بار',          " +
            "'usageCreditType': 5,          " +
            "'descriptionV2': '3 بار',          " +
            "'info': '(هر بار، 1 ماه)'        " +
            "},        " +
            "{          " +
            "'title': 'کارمزدها (به ازای دوره اصلی و هر بار تمدید):',          " +
            "'description': '',          " +
            "'usageCreditType': 7,          " +
            "'descriptionV2': '',          " +
            "'info': ''        " +
            "},        " +
            "{          " +
            "'title': 'کارمزد ارائه خدمات دیجیتال',          " +
            "'description': '1.5 درصد کل مبلغ اعتبار',          " +
            "'usageCreditType': 2,          " +
            "'descriptionV2': '1.5 درصد کل اعتبار',          " +
            "'info': ''        " +
            "},        " +
            "{          " +
            "'title': 'کارمزد بانکی',          " +
            "'description': '1.5 درصد مبلغ اعتبار مصرف شده',          " +
            "'usageCreditType': 3,          " +
            "'descriptionV2': '1.5 درصد کل اعتبار مصرف شده',          " +
            "'info': ''        " +
            "}              " +
            "]        " +
            "}    " +
            "],    " +
            "'digitalCommissionFee':0.0,    " +
            "'digitalCommissionFeeExpiredByHour':24,    " +
            "'digitalCommissionFeePayed':true" + "}"
}
