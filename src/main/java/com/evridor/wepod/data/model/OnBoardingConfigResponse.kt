/*
 * Pairs a type string with a list of OnBoardingResponse items, both non-null.
 */
package com.evridor.wepod.data.model

data class OnBoardingConfigResponse(val type: String, val list: List<OnBoardingResponse>)
