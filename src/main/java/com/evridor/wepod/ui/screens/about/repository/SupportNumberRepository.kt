/*
 * Each call() builds a fresh DataSource for a fixed config URL and returns its flow.
 */
package com.evridor.wepod.ui.screens.about.repository

import com.evridor.wepod.model.SupportNumberResponse
import com.evridor.wepod.network.api.SupportNumberApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class SupportNumberRepository(private val api: SupportNumberApi) {
    fun call(): Flow<SupportNumberResponse> {
        return DataSource(api,"https://support-config.example/config/android/support.json").result.catch {
            // Rethrowing the caught exception passes request failures unchanged to whoever
            // collects the flow.
            throw it
        }
    }
}
