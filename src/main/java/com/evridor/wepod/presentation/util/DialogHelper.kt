package com.evridor.wepod.presentation.util

/** The one dialog helper is com.evridor.wepod.system.util.DialogHelper. */
typealias DialogHelper = com.evridor.wepod.system.util.DialogHelper
