/*
 * Wraps intTransform137 as an (Int) -> Any? function, returning its result unchanged.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

class ThreadDetailScreenKtLambda137 : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return intTransform137(p1)
    }
}
