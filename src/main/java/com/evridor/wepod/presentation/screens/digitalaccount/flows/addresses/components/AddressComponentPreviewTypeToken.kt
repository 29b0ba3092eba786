/*
 * A Gson TypeToken that captures ArrayList<Address>, so deserializing with its type gives a typed
 * address list.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components

import com.evridor.core.data.model.Address
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class AddressComponentPreviewTypeToken : TypeToken<ArrayList<Address>>()
