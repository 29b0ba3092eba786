/*
 * Passes each selected index, with the captured IndexState, to mutableIntStateLambdaBody.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import shared.IndexState

class MutableIntStateLambda(val selectedTab: IndexState) : Function1<Int, Unit> {
  override fun invoke(index: Int) {
    mutableIntStateLambdaBody(selectedTab, index)
  }
}
