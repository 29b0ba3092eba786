/*
 * Captures the generic type ArrayList of source-card responses at runtime as a Guava TypeToken.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.google.common.reflect.TypeToken

class CardListTypeToken internal constructor() : TypeToken<ArrayList<ShaparakSourceCardResponse>>()
