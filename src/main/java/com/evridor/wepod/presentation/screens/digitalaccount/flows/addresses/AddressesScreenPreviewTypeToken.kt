/*
 * Gson type token that keeps ArrayList<Address> type information at runtime.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses

import com.evridor.core.data.model.Address
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class AddressesScreenPreviewTypeToken : TypeToken<ArrayList<Address>>()
