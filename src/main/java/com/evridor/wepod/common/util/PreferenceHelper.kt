package com.evridor.wepod.common.util

/** The app's shared preferences under the name the V2 callers import: the same store as AppPreferences. */
typealias PreferenceHelper = AppPreferences
