/*
 * Wraps intTransform116 as an (Int) -> Any? function, returning its result unchanged.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

class ThreadDetailScreenKtLambda116 : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return intTransform116(p1)
    }
}
