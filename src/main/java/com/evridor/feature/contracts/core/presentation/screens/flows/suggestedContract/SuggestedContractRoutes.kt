package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract

import kotlinx.serialization.json.Json
import com.evridor.feature.contracts.common.data.model.SuggestedContract
import com.evridor.wepod.data.model.SuggestedContract as ListedSuggestedContract

private val routeJson = Json { ignoreUnknownKeys = true }

/**
 * A suggested contract as the lists receive it (wepod's model), in the contract routes' model: both
 * are the same JSON, so the route's copy is made through it.
 */
internal fun ListedSuggestedContract.toRouteModel(): SuggestedContract =
    routeJson.decodeFromString(SuggestedContract.serializer(), routeJson.encodeToString(ListedSuggestedContract.serializer(), this))
