/*
 * Subclasses Guava's TypeToken so that the generic type ArrayList of
 * FilterTransferContactsResponse survives erasure and can be read at runtime.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.google.common.reflect.TypeToken
import java.util.ArrayList

internal class ContactListTypeToken : TypeToken<ArrayList<FilterTransferContactsResponse>>()
