package app

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** An activity-wide view model MainActivity creates beside the others; it calls no member of it. */
@HiltViewModel
class GeneralViewModel @Inject constructor() : ViewModel()
