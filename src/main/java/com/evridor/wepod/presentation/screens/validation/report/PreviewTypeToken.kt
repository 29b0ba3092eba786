package com.evridor.wepod.presentation.screens.validation.report

import com.evridor.wepod.data.model.ValidationRequestDetailResponse
import com.google.common.reflect.TypeToken
import java.util.ArrayList

/**
 * Type token for reading a list of [ValidationRequestDetailResponse] in the preview.
 */
private class PreviewTypeToken : TypeToken<ArrayList<ValidationRequestDetailResponse>>()
