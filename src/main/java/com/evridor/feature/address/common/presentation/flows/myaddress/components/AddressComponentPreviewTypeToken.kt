/*
 * Subclassing TypeToken keeps the ArrayList<Address> type argument available to Gson at runtime.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.components

import com.evridor.core.data.model.Address
import com.google.gson.reflect.TypeToken

class AddressComponentPreviewTypeToken : TypeToken<ArrayList<Address>>()
