/*
 * Gson TypeToken subclass that captures the generic ArrayList<CyberGiftSuccessResponseModel> type
 * so a JSON gift card list can be parsed.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard

import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class DigitalGiftCardHistoryScreenPreviewTypeToken :
    TypeToken<ArrayList<CyberGiftSuccessResponseModel>>()
