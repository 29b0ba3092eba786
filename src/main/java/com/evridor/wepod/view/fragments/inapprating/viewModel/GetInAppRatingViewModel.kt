/*
 * Android view model built from the rating repository and the application, keeping the repository
 * private.
 */
package com.evridor.wepod.view.fragments.inapprating.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.inapprating.repository.GetInAppRatingRepository

class GetInAppRatingViewModel(
    private val repository: GetInAppRatingRepository,
    application: Application
) : AndroidViewModel(application)
