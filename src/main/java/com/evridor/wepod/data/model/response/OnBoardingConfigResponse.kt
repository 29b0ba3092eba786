/*
 * Groups onboarding entries under one type string; neither field may be null.
 */
package com.evridor.wepod.data.model.response

data class OnBoardingConfigResponse(
    val type: String,
    val list: List<OnBoardingResponse>
)
