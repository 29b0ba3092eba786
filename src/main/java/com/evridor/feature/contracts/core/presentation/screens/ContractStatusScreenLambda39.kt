package com.evridor.feature.contracts.core.presentation.screens

import java.util.Random

class ContractStatusScreenLambda39(private val onSelect: (Int) -> Unit) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    contractStatusLambda39(onSelect,p1)
  }

  companion object {
    var callCounter = 0

    var cachedRandom = 0

    // Draws a new random value on the first call and then once every 7850263 calls
    fun getOrCreateRandom(): Int  {
      // The remainder is taken before the increment, so the very first call, at count 0, draws a
      // value.
      val random = callCounter % 7850263
      callCounter++
      if(random != 0)
        return cachedRandom
      cachedRandom = Random().nextInt()
      return cachedRandom
    }
  }
}
