/*
 * Builds the bot's default command list as a cache-then-network flow: Loading, then the list last
 * saved in preferences under "bdfctr", then the repository's list. The fresh list is written back
 * as JSON under the same key with the same Gson instance, so the next call starts from it. A
 * failure after the cached emission still ends the flow with Error, so collectors may already hold
 * the cached Success.
 */
package com.evridor.wepod.domain.usecase.chat.bot.thread

import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.BotRepository

class GetUserDefaultCommandsUseCase @Inject constructor(
    private val repository: BotRepository,
    private val gson: Gson,
) {
    operator fun invoke(): Flow<Resource<ArrayList<BotDefaultCommandsResponse>>> = flow {
        try {
            emit(Resource.Loading())
            // Cached commands first; an unreadable cache yields an empty list
            val cache = try {
                // The anonymous TypeToken subclass keeps the generic element type past erasure, so
                // Gson builds BotDefaultCommandsResponse items instead of plain maps.
                val type: Type =
                    object : TypeToken<ArrayList<BotDefaultCommandsResponse>>() {}.type
                gson.fromJson<ArrayList<BotDefaultCommandsResponse>>(
                    AppPreferences.getString("bdfctr"),
                    type
                )
            } catch (_: Exception) {
                ArrayList<BotDefaultCommandsResponse>()
            }
            emit(Resource.Success(cache))
            val bdfcList = repository.getUserDefaultCommands()
            // The cache is updated before the fresh emission; if the repository call throws, the
            // saved list stays as it was.
            AppPreferences.putString("bdfctr", gson.toJson(bdfcList))
            emit(Resource.Success(bdfcList))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
