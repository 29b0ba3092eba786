package com.evridor.feature.settings.core.presentation.screens.myaddress

import com.evridor.core.data.model.Address
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

// Gson type token for deserializing a list of addresses in the preview.
class AddressListTypeToken internal constructor():
	TypeToken<ArrayList<Address>>()
