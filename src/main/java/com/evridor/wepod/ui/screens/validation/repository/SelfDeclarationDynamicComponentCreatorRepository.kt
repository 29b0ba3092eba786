/*
 * Loads the self-declaration components from the server as a cold flow. It makes one API call per
 * collection, emits the result, and rethrows any failure to the collector.
 */
package com.evridor.wepod.ui.screens.validation.repository

import com.evridor.wepod.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SelfDeclarationDynamicComponentCreatorRepository(private val api: ValidationInquiryApi) {
    fun loadComponents() = DataSource(api)
        .result
        .catch { throw it }

    private class DataSource(private val api: ValidationInquiryApi) {
        val result = flow {
            emit(api.selfDeclarationDynamicComponentCreator())
        }
    }
}
