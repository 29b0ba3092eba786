package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses

import com.evridor.wepod.data.model.response.Address
import com.google.common.reflect.TypeToken

/**
 * The subclass keeps Address as a type argument that can be read at runtime.
 */
class AddressTypeToken : TypeToken<Address>()
