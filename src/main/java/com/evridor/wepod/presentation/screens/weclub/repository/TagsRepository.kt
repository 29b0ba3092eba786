/*
 * Exposes the club API's tag lookup as a flow that emits one response each time it is collected.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TagsRepository(private val api: ClubApi) {
    // Upstream errors are passed on unchanged to the collector.
    fun call() = DataSource(api).result.catch { throw it }

    private class DataSource(private val api: ClubApi) {
        /**
         * The flow is cold, so the request runs when a collector subscribes, not when `call`
         * builds it.
         */
        val result = flow {
            emit(
                api.getTags()
            )
        }
    }
}
