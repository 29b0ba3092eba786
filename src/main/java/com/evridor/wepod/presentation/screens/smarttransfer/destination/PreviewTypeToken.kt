package com.evridor.wepod.presentation.screens.smarttransfer.destination

import com.evridor.wepod.data.model.BankCardResponse
import com.google.common.reflect.TypeToken

import java.util.ArrayList

/**
 * Parameterized [TypeToken] for lists of [BankCardResponse], used by the preview.
 */
private class DestinationPreviewTypeToken : TypeToken<ArrayList<BankCardResponse>>()
