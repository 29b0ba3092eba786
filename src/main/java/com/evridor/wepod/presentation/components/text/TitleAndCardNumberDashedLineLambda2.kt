/*
 * Stateless singleton no-argument function; invoking it has no side effects and returns Unit.
 */
package com.evridor.wepod.presentation.components.text

object TitleAndCardNumberDashedLineLambda2 : () -> Unit {
    override fun invoke() = Unit

}
