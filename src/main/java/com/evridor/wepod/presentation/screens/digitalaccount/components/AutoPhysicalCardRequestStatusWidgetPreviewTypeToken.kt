/*
 * Captures UserAutoCardRequestStatusResponse in a Guava TypeToken subclass, so the full type can
 * be read reflectively.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import com.evridor.wepod.data.model.response.UserAutoCardRequestStatusResponse
import com.google.common.reflect.TypeToken

class AutoPhysicalCardRequestStatusWidgetPreviewTypeToken :
    TypeToken<UserAutoCardRequestStatusResponse>()
