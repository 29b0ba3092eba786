package com.evridor.feature.weclub.core.presentation.screens.components

import com.evridor.feature.weclub.common.data.model.DiscountModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/** TypeToken for DiscountModel list preview. */
private class ClubPurchaseDiscountItemPreviewTypeToken : TypeToken<ArrayList<DiscountModel>>()
