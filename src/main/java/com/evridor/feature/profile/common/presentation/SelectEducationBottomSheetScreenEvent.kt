/*
 * Sealed set of actions from the education picker sheet: typing a search query, retrying a failed
 * load, and choosing an education entry.
 */
package com.evridor.feature.profile.common.presentation

import com.evridor.core.data.model.GetEducationResponse

sealed class SelectEducationBottomSheetScreenEvent {

  class OnSearchEducationChange(val value: String) : SelectEducationBottomSheetScreenEvent()

  object OnRetryClicked : SelectEducationBottomSheetScreenEvent()

  class OnSelectEducationClicked(val education: GetEducationResponse) : SelectEducationBottomSheetScreenEvent()
}
