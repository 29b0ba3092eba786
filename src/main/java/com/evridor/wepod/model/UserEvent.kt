/*
 * Holds one user event, its reminders and its user and entity ids as a Serializable value, with
 * every field nullable and null by default.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class UserEvent(
    val createdByUserId: Int? = null,
    val description: String? = null,
    val dueDate: String? = null,
    val entityId: String? = null,
    val entityType: Int? = null,
    val eventType: String? = null,
    val id: Int? = null,
    val reminders: List<ReminderModel>? = null,
    val title: String? = null,
    val userId: Int? = null
) : Serializable
