/*
 * Loads the current validation inquiry status without arguments and publishes progress and the
 * response model through two LiveData holders. Unlike its siblings, it posts the loading status
 * before launching the coroutine rather than inside it. It then posts success together with the
 * result, or posts failure when the api returns null. The class also holds a fixed JSON-style text
 * that describes a full inquiry result.
 */
package com.evridor.wepod.view.fragments.userinquiry.report.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidationInquiryForResultDetailRepository
constructor(private val api: ValidationInquiryApi) {

    // Gets a value only when the api returns a non-null model; a failed call leaves the last
    // result in place.
    val validationInquiryForResultDetailResult = MutableLiveData<ValidationInquiryStatusResponseModel>()
    // Carries RequestStatus codes as plain Ints: loading first, then success or failure.
    val validationInquiryForResultDetailStatus = MutableLiveData<Int>()

    // Single-line literal with single-quoted keys and strings, which strict JSON does not allow,
    // so reading it needs a lenient parser. It nests four inquiry sections: samatInquiry,
    // sayyadInquiry, userDebitInquiry and iranianInquiry. Each section has status, statusMessage
    // and expireDate, plus its own fields, such as the eight-entry samatDetail list of bankName,
    // branchCode and amount, or chequeCount. Top-level finalInquiryStatus, errorMessageList,
    // fileId, requestDateTitle and requestDate follow the sections. userDebitDetail and most
    // iranianInquiry fields are null, so any model read from this text must accept nulls there.
    private val responseJson = "{" +
            "    'expireDate': '2022-04-20T07:56:04+00:00'," +
            "    'samatInquiry': {" +
            "        'status': 8," +
            "        'statusMessage': 'سرویس استعلام سمات باموفقیت انجام شد'," +
            "        'expireDate': '2022-04-20T07:56:04+00:00'," +
            "        'samatDetail': [" +
            "            {" +
            "                'bankName': 'بانک ملی ایران - ميدان آزادي بيرجند'," +
            "                'branchCode': '09018'," +
            "                'amount': 0.0" +
            "            }," +
            "            {" +
            "                'bankName': 'بانک ملی ایران - ميدان آزادي بيرجند'," +
            "                'branchCode': '09018'," +
            "                'amount': 0.0" +
            "            }," +
            "            {" +
            "                'bankName': 'بانک ملی ایران - ميدان آزادي بيرجند'," +
            "                'branchCode': '09018'," +
            "                'amount': 0.0" +
            "            }," +
            "            {" +
            "                'bankName': 'بانک ملی ایران - ميدان آزادي بيرجند'," +
            "                'branchCode': '09018'," +
            "                'amount': 0.0" +
            "            }," +
            "            {" +
            "                'bankName': 'بانک ملی ایران - ميدان آزادي بيرجند'," +
            "                'branchCode': '09018'," +
            "                'amount': 0.0" +
            "            }," +
            "            {" +
            "                'bankName': 'بانک صادرات ایران - آزادی'," +
            "                'branchCode': '01861'," +
            "                'amount': 0.0" +
            "            }," +
            "            {" +
            "                'bankName': 'بانک قرض\u200cالحسنه مهر ایران - محلاتی'," +
            "                'branchCode': '36113'," +
            "                'amount': 0.0" +
            "            }," +
            "            {" +
            "                'bankName': 'بانک انصار - پاسداران'," +
            "                'branchCode': '42139'," +
            "                'amount': 17586914.0" +
            "            }" +
            "        ]" +
            "    }," +
            "    'sayyadInquiry': {" +
            "        'status': 8," +
            "        'statusMessage': 'سرویس استعلام صیاد باموفقیت انجام شد'," +
            "        'expireDate': '2022-04-20T07:56:06+00:00'," +
            "        'chequeCount': 0" +
            "    }," +
            "    'userDebitInquiry': {" +
            "        'status': 8," +
            "        'statusMessage': 'استعلام  بدهی کاربر باموفقیت انجام شد'," +
            "        'expireDate': '2022-04-20T06:35:26.028+00:00'," +
            "        'userDebitDetail': null" +
            "    }," +
            "    'iranianInquiry': {" +
            "        'status': 16," +
            "        'statusMessage': ''," +
            "        'expireDate': null," +
            "        'reportId': null," +
            "        'creditScore': 0," +
            "        'grade': null," +
            "        'description': null," +
            "        'reasons': null," +
            "        'gaugeImageUrl': null" +
            "    }," +
            "    'finalInquiryStatus': 8," +
            "    'errorMessageList': []," +
            "    'fileId': 'fb9a20e0-769d-4367-8f22-40c98690610e'," +
            "    'requestDateTitle': 'تاریخ گزارش'," +
            "    'requestDate': '2022-04-19T07:56:15.6251265'" +
            "}"

    // Each call launches in a new, unstored scope whose context RequestHelper builds from the
    // status holder; nothing here cancels it, so repeated calls may post their results in any
    // order.
    fun call() {
        validationInquiryForResultDetailStatus.postValue(RequestStatus.LOADING.get())
        CoroutineScope(RequestHelper.requestContext(validationInquiryForResultDetailStatus)).launch {
            val response = api.getValidationInquiry()
            // A null response is the only failure path handled here; success goes to the status
            // holder before the result is posted.
            if(response != null) {
                validationInquiryForResultDetailStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                validationInquiryForResultDetailResult.postValue(response)
            } else {
                validationInquiryForResultDetailStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
