package com.evridor.wepod.ui.util

/** The one navigation helper is com.evridor.wepod.presentation.util.NavigationHelper. */
typealias NavigationHelper = com.evridor.wepod.presentation.util.NavigationHelper
