/*
 * Captures the ShebaOwnerResponse type as a Guava TypeToken for generic type lookups.
 */
package com.evridor.wepod.presentation.screens.transferdestination.sheba

import com.evridor.wepod.data.model.ShebaOwnerResponse
import com.google.common.reflect.TypeToken

class ShebaOwnerTypeToken : TypeToken<ShebaOwnerResponse>()
