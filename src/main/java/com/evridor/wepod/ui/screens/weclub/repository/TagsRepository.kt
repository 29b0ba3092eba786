/*
 * Loads the tag list from ClubApi as a cold flow that emits a single response once it is
 * collected.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TagsRepository(
    private val api: ClubApi
) {
    private class DataSource(
        private val api: ClubApi
    ) {
        /**
         * Each new collector triggers a fresh getTags request.
         */
        val result = flow {
            val response = api.getTags()
            emit(response)
        }
    }

    // Errors are passed on to the collector unchanged.
    fun call() =
        DataSource(
            api = api
        ).result.catch { throw it }
}
