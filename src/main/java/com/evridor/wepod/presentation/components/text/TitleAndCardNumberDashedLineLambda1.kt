/*
 * Singleton () -> Unit callback whose invoke performs no action and returns Unit.
 */
package com.evridor.wepod.presentation.components.text

object TitleAndCardNumberDashedLineLambda1 : () -> Unit {
    override fun invoke() = Unit

}
