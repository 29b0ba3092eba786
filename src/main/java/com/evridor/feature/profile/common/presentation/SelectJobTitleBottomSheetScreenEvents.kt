/*
 * Sealed set of actions from the job title picker sheet: changing the search text, retrying a
 * failed load, and picking a job.
 */
package com.evridor.feature.profile.common.presentation

import com.evridor.core.data.model.GetJobsResponse

sealed class SelectJobTitleBottomSheetScreenEvents {

  class OnSearchJobsChange(val value: String) : SelectJobTitleBottomSheetScreenEvents()

  object OnRetryClicked : SelectJobTitleBottomSheetScreenEvents()

  class OnSelectJobClicked(val job: GetJobsResponse) : SelectJobTitleBottomSheetScreenEvents()
}
