/*
 * Loads one contract's details through LoanApi on a coroutine and publishes them in response,
 * tracking the request in status as LOADING, then CALL_SUCCESS or CALL_FAILURE. Unlike the other
 * calls in this package, the API returns a wrapper whose body() holds the ContractModel, and only
 * a non-null body counts as success.
 */
package com.evridor.wepod.view.fragments.wepodcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance holds a single status/response pair, so concurrent fetchContractInfo calls for
 * different ids share them and the last reply to arrive wins.
 */
class WepodContractInfoRepository(private val api: LoanApi) {

    // Sample contract payload; not read by the request flow.
    private val contractInfoJson = "{" +
            "    'id':12477," +
            "    'businessName':'مؤسسه نمونه'," +
            "    'installmentsNumber':1," +
            "    'creditAmount':5000000.0," +
            "    'image':null," +
            "    'contractName':'تسهیلات ویپادی'," +
            "    'contractNo':561," +
            "    'contractEndDate':'2021-10-03T15:56:26.3759358+00:00'," +
            "    'interestRate':2.0," +
            "    'breathingPeriodType':'ماه'," +
            "    'maxBreathingPeriodCount':0," +
            "    'terms':' مؤسسه نمونه در این طرح، مبالغی را در قالب اعتبار دیجیتال از طریق ویپاد در اختیار متقاضیان قرار مید.'," +
            "    'enabled':false," +
            "    'contractStatus':2," +
            "    'usages':[" +
            "        {" +
            "            'id':0," +
            "            'title':'فروشگاه نمونه یک'," +
            "            'description':'فروشگاه نمونه یک'," +
            "            'imageUrl':'https://files.example/file/NDGBEIIOE9ICBXVP?dl=1'," +
            "            'imageHashCode':null" +
            "        }," +
            "        {" +
            "            'id':0," +
            "            'title':'فروشگاه نمونه دو'," +
            "            'description':'فروشگاه نمونه دو'," +
            "            'imageUrl':'https://files.example/file/3W19734S9T5H1BHG?dl=1'," +
            "            'imageHashCode':null" +
            "        }," +
            "        {" +
            "            'id':0," +
            "            'title':'فروشگاه نمونه سه'," +
            "            'description':'فروشگاه نمونه سه'," +
            "            'imageUrl':'https://files.example/file/Q7FQ3R6DUFZOZ2BT?dl=1'," +
            "            'imageHashCode':null" +
            "        }" +
            "    ]," +
            "    'contractUniqueName':'ExpenseCredit'," +
            "    'financialLevel':4," +
            "    'onlyForPasargadUsers':false," +
            "    'extraInfo':{" +
            "        'features':[" +
            "        ]," +
            "        'steps':[" +
            "            {" +
            "                'title':'درخواست اعتبار'," +
            "                'description':'درخواست خود را با انتخاب دکمه پایین صفحه ثبت کنید.'" +
            "            }," +
            "            {" +
            "                'title':'اعتبارسنجی و دریافت اعتبار'," +
            "                'description':'در ویپاد اعتبارسنجی شوید و در صورت تایید مبلغ اعتبار انتخابی به شما تعلق میگیرد.'" +
            "            }," +
            "            {" +
            "                'title':'استفاده اعتبار'," +
            "                'description':'مبلغ اعتبارتان را طی مهلت مصرف در فروشگاه\u200cهای آنلاین طرف قرارداد خرج کنید.'" +
            "            }," +
            "            {" +
            "                'title':'تسویه'," +
            "                'description':'تا 1 ماه پس از پایان مهلت مصرف اعتبار، مبلغ اعتبارتان را تسویه کنید.'" +
            "            }" +
            "        ]," +
            "        'rules':[" +
            "        ]," +
            "        'minimumLoanAmount':2500000.0," +
            "        'maximumLoanAmount':50000000.0," +
            "        'commissionRate':2.0," +
            "        'allowExtensionCount':1," +
            "        'allowExtensionType':'روز'," +
            "        'allowExtensionDuartion':3," +
            "        'creditSettlementType':'روز'," +
            "        'creditSettlementDuration':30," +
            "        'validationFee':100000.0," +
            "        'creditAmountTitle':'2،000،000 – 500،000 تومان'," +
            "        'creditUsingDurationTitle':'7 – 20 روز'," +
            "        'allowExtensionCountTitle':'یک الی سه مرتبه'," +
            "        'creditSettlementDurationTitle':'یک ماه (بعد از پایان زمان مصرف)'" +
            "    }," +
            "    'contractCategoryId':3," +
            "    'contractCategoryName':'UsageCredit'," +
            "    'contractOrder':1," +
            "    'activationDate':null," +
            "    'creditSupplyStatus':1," +
            "    'creditSupplyStatusMessage':null," +
            "    'usageCredits':null," +
            "    'digitalCommissionFee':0.0," +
            "    'digitalCommissionFeeExpiredByHour':24," +
            "    'digitalCommissionFeePayed':true," +
            "    'wepodCreditConfig':{" +
            "        'minWepodFacilityAmount':100000000.0," +
            "        'maxWepodFacilityAmount':300000000.0," +
            "        'scoringStartDate':'2021-08-26T15:56:26.3759358+00:00'" +
            "    }" +
            "}"

    /**
     * Holds RequestStatus codes as Int via get(), and observers should check it before trusting
     * response.
     */
    val status = MutableLiveData<Int>()
    /**
     * Keeps its previous value on failure, so it can still hold a contract from an earlier
     * successful call.
     */
    val response: MutableLiveData<ContractModel> = MutableLiveData()

    /**
     * Returns at once, and the result arrives later through status and response. Because the
     * coroutine uses setValue, the context from RequestHelper.getContext(status) must run it on
     * the main thread.
     */
    fun fetchContractInfo(contractId: Long) {
        CoroutineScope(RequestHelper.getContext(status)).launch {
            // Replaces any earlier CALL_SUCCESS or CALL_FAILURE, so observers that react to every
            // change see LOADING between two results.
            status.value = RequestStatus.LOADING.get()

            // Two cases lead to failure: the API returning null, and a returned wrapper whose
            // body() is null. takeIf turns the second case into null, so both fall through to the
            // elvis branch. For example, a wrapper with a body yields CALL_SUCCESS and that
            // ContractModel, while a wrapper with no body yields CALL_FAILURE and leaves response
            // unchanged.
            api.getContractInfo(contractId)?.takeIf { it.body() != null }?.let {
                // Status is written before response, so a status observer that reads
                // response.value at this moment still sees the old model.
                status.value = RequestStatus.CALL_SUCCESS.get()

                // body() is read a second time here, and takeIf has already shown it is non-null
                // for this wrapper.
                response.value = it.body()
            } ?: let {
                // This let is called on the repository itself only to run the block, and its
                // result is unused.
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
