/*
 * Captures ArrayList<DeliveryOption> as a Guava TypeToken, keeping the element type at runtime
 * despite erasure.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses

import com.evridor.wepod.data.model.DeliveryOption
import com.google.common.reflect.TypeToken

class DeliveryOptionTypeToken : TypeToken<ArrayList<DeliveryOption>>()
