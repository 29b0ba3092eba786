/*
 * Fetches the detailed result of a validation inquiry from ValidationInquiryApi and exposes two
 * things as LiveData: the response and the progress of the fetch. A caller observes
 * getRequestStatus() and getInquiryStatus(), then invokes call(). call() sets requestStatus to
 * LOADING and runs the API request in a fresh coroutine scope. It then writes either CALL_SUCCESS
 * followed by the response model, or CALL_FAILURE when the API returns null. The two fields are
 * the only state, and nothing here resets the stored response.
 */
package com.evridor.wepod.view.fragments.userinquiry.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidationInquiryForResultDetailRepository(private val api: ValidationInquiryApi) {

    /**
     * Holds the last successful response. A later CALL_FAILURE or a thrown error leaves the
     * previous value in place, so observers can still see old data after a failed retry.
     */
    private var inquiryStatus: MutableLiveData<ValidationInquiryStatusResponseModel> =
        MutableLiveData()
    /**
     * Carries RequestStatus codes as plain Ints from RequestStatus.get(), so observers compare
     * against those values rather than the enum. It is also passed to
     * RequestHelper.exceptionHandler when each coroutine scope is built.
     */
    private var requestStatus: MutableLiveData<Int> = MutableLiveData()

    // Sample response payload; not used by the request
    private val sampleResponse =
        "{    'expireDate': '2022-04-20T07:56:04+00:00',    'samatInquiry': {        'status': 8,        'statusMessage': '\u0633\u0631\u0648\u06cc\u0633 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0633\u0645\u0627\u062a \u0628\u0627\u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f',        'expireDate': '2022-04-20T07:56:04+00:00',        'samatDetail': [            {                'bankName': '\u0628\u0627\u0646\u06a9 \u0645\u0644\u06cc \u0627\u06cc\u0631\u0627\u0646 - \u0645\u064a\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u064a \u0628\u064a\u0631\u062c\u0646\u062f',                'branchCode': '09018',                'amount': 0.0            },            {                'bankName': '\u0628\u0627\u0646\u06a9 \u0645\u0644\u06cc \u0627\u06cc\u0631\u0627\u0646 - \u0645\u064a\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u064a \u0628\u064a\u0631\u062c\u0646\u062f',                'branchCode': '09018',                'amount': 0.0            },            {                'bankName': '\u0628\u0627\u0646\u06a9 \u0645\u0644\u06cc \u0627\u06cc\u0631\u0627\u0646 - \u0645\u064a\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u064a \u0628\u064a\u0631\u062c\u0646\u062f',                'branchCode': '09018',                'amount': 0.0            },            {                'bankName': '\u0628\u0627\u0646\u06a9 \u0645\u0644\u06cc \u0627\u06cc\u0631\u0627\u0646 - \u0645\u064a\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u064a \u0628\u064a\u0631\u062c\u0646\u062f',                'branchCode': '09018',                'amount': 0.0            },            {                'bankName': '\u0628\u0627\u0646\u06a9 \u0645\u0644\u06cc \u0627\u06cc\u0631\u0627\u0646 - \u0645\u064a\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u064a \u0628\u064a\u0631\u062c\u0646\u062f',                'branchCode': '09018',                'amount': 0.0            },            {                'bankName': '\u0628\u0627\u0646\u06a9 \u0635\u0627\u062f\u0631\u0627\u062a \u0627\u06cc\u0631\u0627\u0646 - \u0622\u0632\u0627\u062f\u06cc',                'branchCode': '01861',                'amount': 0.0            },            {                'bankName': '\u0628\u0627\u0646\u06a9 \u0642\u0631\u0636\u200c\u0627\u0644\u062d\u0633\u0646\u0647 \u0645\u0647\u0631 \u0627\u06cc\u0631\u0627\u0646 - \u0645\u062d\u0644\u0627\u062a\u06cc',                'branchCode': '36113',                'amount': 0.0            },            {                'bankName': '\u0628\u0627\u0646\u06a9 \u0627\u0646\u0635\u0627\u0631 - \u067e\u0627\u0633\u062f\u0627\u0631\u0627\u0646',                'branchCode': '42139',                'amount': 17586914.0            }        ]    },    'sayyadInquiry': {        'status': 8,        'statusMessage': '\u0633\u0631\u0648\u06cc\u0633 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0635\u06cc\u0627\u062f \u0628\u0627\u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f',        'expireDate': '2022-04-20T07:56:06+00:00',        'chequeCount': 0    },    'userDebitInquiry': {        'status': 8,        'statusMessage': '\u0627\u0633\u062a\u0639\u0644\u0627\u0645  \u0628\u062f\u0647\u06cc \u06a9\u0627\u0631\u0628\u0631 \u0628\u0627\u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f',        'expireDate': '2022-04-20T06:35:26.028+00:00',        'userDebitDetail': null    },    'iranianInquiry': {        'status': 16,        'statusMessage': '',        'expireDate': null,        'reportId': null,        'creditScore': 0,        'grade': null,        'description': null,        'reasons': null,        'gaugeImageUrl': null    },    'finalInquiryStatus': 8,    'errorMessageList': [],    'fileId': 'fb9a20e0-769d-4367-8f22-40c98690610e',    'requestDateTitle': '\u062a\u0627\u0631\u06cc\u062e \u06af\u0632\u0627\u0631\u0634',    'requestDate': '2022-04-19T07:56:15.6251265'}"


    /**
     * Sets LOADING on the calling thread before the coroutine starts, so observers see loading at
     * once. Each call builds a new CoroutineScope that nothing keeps or cancels. Two calls in a
     * row therefore run side by side, and whichever finishes last decides the final status and
     * data.
     */
    fun call() {
        requestStatus.value = RequestStatus.LOADING.get()
        CoroutineScope(
            RequestHelper.exceptionHandler(requestStatus)
        ).launch {
            // An exception thrown here skips both branches below. It goes to the exception handler
            // in the scope's context instead of producing CALL_FAILURE through the else branch.
            val call = api.getValidationInquiry()
            if (call != null) {
                // Status is set before the data. A requestStatus observer that reads
                // getInquiryStatus().value when it sees CALL_SUCCESS still gets the previous
                // response, not this one.
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                inquiryStatus.value = call
            } else {
                // A null result is the only case treated as a failed call here, and inquiryStatus
                // is left untouched.
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }


    /**
     * Both getters return the MutableLiveData itself, not a read-only LiveData, so any caller can
     * also write to it.
     */
    fun getInquiryStatus() = inquiryStatus
    fun getRequestStatus() = requestStatus
}
