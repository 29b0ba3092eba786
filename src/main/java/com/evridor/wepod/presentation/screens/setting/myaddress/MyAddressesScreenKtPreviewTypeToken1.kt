/*
 * Gson type token that captures the generic type ArrayList<Address> for deserialization.
 */
package com.evridor.wepod.presentation.screens.setting.myaddress

import com.evridor.core.data.model.Address
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class MyAddressesScreenKtPreviewTypeToken1 : TypeToken<ArrayList<Address>>()
