/*
 * Passes a line number to the view model's requestGroupMembers and returns its result unchanged.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

@Suppress("unused") internal fun onRequestGroupMembers(model: ThreadProfileViewModel, line: Int): Any = model.requestGroupMembers(line)
