/*
 * Posts mobile numbers to api.shareValidationReport inside a JSON object keyed "mobileNumbers" and
 * emits the single reply through a cold flow that runs only when collected.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class ShareValidationReportRepository(private val api: ValidationInquiryApi) {

    class DataSource(
        private val api: ValidationInquiryApi,
        mobileNumbers: ArrayList<String>,
    ) {
        val result = flow {
            val job = JSONObject()
            val str = GsonBuilder().create().toJsonTree(mobileNumbers).asJsonArray.toString()
            // Every "/" in the serialized array text is dropped before parsing, so an entry such
            // as "0912/345" is sent as "0912345".
            job.put("mobileNumbers", JSONArray(str.replace("/", "")))
            val r = RequestBodyFactory.fromJson(job)
            emit(api.shareValidationReport(r))
        }
    }


    /**
     * The catch rethrows, so request or network errors reach the collector unchanged.
     */
    fun shareValidationReport(mobileNumbers: ArrayList<String>) =
        shareValidationResult(mobileNumbers).catch { e ->
            throw e
        }

    private fun shareValidationResult(mobileNumbers: ArrayList<String>) =
        DataSource(
            api, mobileNumbers
        ).result
}
