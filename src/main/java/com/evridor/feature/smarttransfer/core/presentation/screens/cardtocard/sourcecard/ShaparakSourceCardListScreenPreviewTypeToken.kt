package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson [TypeToken] for the preview's list of [ShaparakSourceCardResponse].
 */
internal class ShaparakSourceCardListScreenPreviewTypeToken : TypeToken<ArrayList<ShaparakSourceCardResponse>>()
