/*
 * Passes each received int, together with onIndexSelected, to indexedLambdaBody.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

class IndexedLambda(val onIndexSelected: (Int) -> Unit) : Function1<Int, Unit> {
  override fun invoke(offset: Int) {
    indexedLambdaBody(onIndexSelected, offset)
  }
}
