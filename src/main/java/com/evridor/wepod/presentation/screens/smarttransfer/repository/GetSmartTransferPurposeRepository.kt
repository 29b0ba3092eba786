/*
 * Exposes the transfer purposes from ConfigurationApi as a cold Flow that makes one request per
 * collection and emits its result.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.repository

import com.evridor.wepod.network.api.ConfigurationApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetSmartTransferPurposeRepository(
    private val api : ConfigurationApi
){

    fun getTransferPurposes() =
        DataSource(api).result.catch {
            throw it
        }


    private class DataSource(
        private val api: ConfigurationApi
    ){
        val result =
            flow {
                val transferPurposes = api.getTransferPurpose()
                emit(transferPurposes)
            }
    }
}
