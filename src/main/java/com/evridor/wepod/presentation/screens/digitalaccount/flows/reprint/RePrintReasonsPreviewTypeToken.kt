/*
 * Subclassing Guava's TypeToken keeps the full generic type
 * ArrayList<RequestSecondaryCardReasonResponse> available at runtime through reflection.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint

import com.evridor.wepod.data.model.response.RequestSecondaryCardReasonResponse
import com.google.common.reflect.TypeToken
import java.util.ArrayList

class RePrintReasonsPreviewTypeToken : TypeToken<ArrayList<RequestSecondaryCardReasonResponse>>()
