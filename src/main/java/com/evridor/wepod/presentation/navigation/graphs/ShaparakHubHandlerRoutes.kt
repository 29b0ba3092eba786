package com.evridor.wepod.presentation.navigation.graphs

import kotlinx.serialization.Serializable

/**
 * Routes of graphShaparakHubHandler (GraphShaparakHubHandlerKt names both and no file held them):
 * the nested graph and its one destination, opened by the list-origin-card deep links.
 */
@Serializable
object GraphShaparakHubHandler

@Serializable
object ShaparakHubHandler
