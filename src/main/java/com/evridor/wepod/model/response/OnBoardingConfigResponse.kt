/*
 * Groups a type string with an ordered list of onboarding page entries.
 */
package com.evridor.wepod.model.response

data class OnBoardingConfigResponse(
    val type: String,
    val list: List<OnBoardingResponse>,
)
