/*
 * Captures the full generic type ArrayList<TransferFromContactResponse> at runtime by subclassing
 * Guava's TypeToken.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import com.evridor.wepod.data.model.TransferFromContactResponse
import com.google.common.reflect.TypeToken

class TransferResponseListTypeToken : TypeToken<ArrayList<TransferFromContactResponse>>()
