/*
 * Captures the full generic type ArrayList<DeliveryOption> at runtime, which a plain class literal
 * would erase.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import com.evridor.wepod.data.model.DeliveryOption
import com.google.common.reflect.TypeToken

import java.util.ArrayList

internal class DeliveryOptionTypeToken : TypeToken<ArrayList<DeliveryOption>>()
