/*
 * Captures Address as a Guava TypeToken, so its Type is available at runtime.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses

import com.evridor.core.data.model.Address
import com.google.common.reflect.TypeToken

class AddressTypeToken : TypeToken<Address>()
