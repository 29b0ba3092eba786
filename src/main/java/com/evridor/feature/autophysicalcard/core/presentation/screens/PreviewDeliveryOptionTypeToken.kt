/*
 * Gson type token for reading a list of delivery options.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens

import com.evridor.core.data.model.DeliveryOption
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class PreviewDeliveryOptionTypeToken : TypeToken<ArrayList<DeliveryOption>>()
