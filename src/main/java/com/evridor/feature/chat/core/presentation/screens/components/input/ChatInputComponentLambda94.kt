/*
 * Maps an index to a CommandModel through commandForItemIndex, not commandForIndex.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

class ChatInputComponentLambda94 : Function1<Int, CommandModel> {
    override fun invoke(index: Int) : CommandModel = commandForItemIndex(index = index)
}
