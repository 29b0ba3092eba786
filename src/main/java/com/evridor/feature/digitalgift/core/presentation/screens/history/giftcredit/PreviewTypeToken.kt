package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcredit

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Gson type token for a list of gift cards, used by the preview.
 */
private class PreviewTypeToken : TypeToken<ArrayList<GiftCardResponseModel>>()
