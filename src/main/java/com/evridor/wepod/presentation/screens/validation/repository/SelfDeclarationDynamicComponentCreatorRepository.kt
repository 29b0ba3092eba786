/*
 * Fetches the self-declaration dynamic components as a cold Flow, with one API call and one
 * emission per collection.
 */
package com.evridor.wepod.presentation.screens.validation.repository

import com.evridor.wepod.data.network.api.ValidationInquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SelfDeclarationDynamicComponentCreatorRepository(private val api: ValidationInquiryApi) {

    fun observeDynamicComponents(): Flow<ArrayList<*>> {
        // The element type is unchecked (ArrayList<*>), so callers must cast each entry; errors
        // are rethrown unchanged.
        return DataSource(api).result.catch {
            throw it
        }
    }

    private class DataSource(private val api: ValidationInquiryApi) {

        val result = flow {
            emit(api.selfDeclarationDynamicComponentCreator())
        }
    }
}
