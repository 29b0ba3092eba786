package com.evridor.wepod.ui.util

import android.content.Context
import androidx.activity.ComponentActivity
import com.evridor.wepod.presentation.util.findActivity as activityOf

/** The one lookup is com.evridor.wepod.presentation.util.findActivity; these names call it. */
fun Context.findActivity(): ComponentActivity? = activityOf()

fun Context.getActivity(): ComponentActivity? = activityOf()

typealias ActivityUtils = com.evridor.wepod.presentation.util.ActivityUtils
