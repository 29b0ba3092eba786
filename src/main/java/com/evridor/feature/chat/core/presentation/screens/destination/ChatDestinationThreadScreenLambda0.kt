/*
 * Wraps an AppViewModel and a selection callback as a two-argument function; each call passes the
 * id and nullable title to threadSelectLambda0.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import com.evridor.core.presentation.viewmodel.AppViewModel

class ChatDestinationThreadScreenLambda0(
    private val model: AppViewModel,
    private val onSelect: () -> Unit
) : Function2<Long, String?, Unit> {
    override fun invoke(id: Long, title: String?) = threadSelectLambda0(
        model = model,
        onSelect = onSelect,
        id = id,
        title = title
    )
}
