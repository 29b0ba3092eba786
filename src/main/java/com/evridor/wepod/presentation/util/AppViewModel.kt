package com.evridor.wepod.presentation.util

/** The one shared app view model is com.evridor.core.presentation.viewmodel.AppViewModel. */
typealias AppViewModel = com.evridor.core.presentation.viewmodel.AppViewModel
