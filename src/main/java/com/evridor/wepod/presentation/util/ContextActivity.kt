package com.evridor.wepod.presentation.util

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity this context belongs to: a Compose context is often a ContextWrapper around it, so
 * the wrappers are unwrapped until an activity is found; null when there is none.
 */
fun Context.findActivity(): AppCompatActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}

fun Context.getActivity(): AppCompatActivity? = findActivity()

/** The same lookup for callers that name it through ActivityUtils. */
object ActivityUtils {
    fun findActivity(context: Context): AppCompatActivity? = context.findActivity()

    fun getActivity(context: Context): AppCompatActivity? = context.findActivity()

    fun getActivityFromContext(context: Context): AppCompatActivity? = context.findActivity()

    fun findComponentActivity(context: Context): AppCompatActivity? = context.findActivity()

    fun find(context: Context): AppCompatActivity? = context.findActivity()

    fun get(context: Context): AppCompatActivity? = context.findActivity()
}
