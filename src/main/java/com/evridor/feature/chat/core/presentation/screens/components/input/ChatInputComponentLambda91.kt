/*
 * Maps an index to a CommandModel by delegating to commandForIndex.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

class ChatInputComponentLambda91 : Function1<Int, CommandModel> {
    override fun invoke(index: Int) : CommandModel = commandForIndex(index = index)
}
