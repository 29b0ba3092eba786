/*
 * Captures the Address type at runtime by subclassing Guava's TypeToken.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import com.evridor.core.data.model.Address
import com.google.common.reflect.TypeToken

internal class AddressTypeToken : TypeToken<Address>()
