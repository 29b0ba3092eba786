/*
 * Sealed set of user actions for the job and education editing component: opening or dismissing
 * the job and education pickers, changing the job description text, and confirming.
 */
package com.evridor.feature.profile.common.presentation

sealed class EditJobAndEducationComponentEvents {
  object OnSelectEducationClicked : EditJobAndEducationComponentEvents()

  object OnSelectJobClicked : EditJobAndEducationComponentEvents()

  object OnSelectJobTitleDismiss : EditJobAndEducationComponentEvents()

  object OnSelectEducationTitleDismiss : EditJobAndEducationComponentEvents()

  class OnJobDescriptionChange(val value: String) : EditJobAndEducationComponentEvents()

  object OnConfirmClicked : EditJobAndEducationComponentEvents()
}
