/*
 * Holds one reminder's fields, each nullable and null by default.
 */
package com.evridor.wepod.model

import java.io.Serializable

/**
 * Java serialization can write an instance because every property type here, String, Long, Int and
 * Boolean, is itself serializable.
 */
data class ReminderModel(
    var description: String? = null,
    val eventId: Long? = null,
    val id: Int? = null,
    val isDone: Boolean? = null,
    val jobId: String? = null,
    val remindTime: String? = null,
    var title: String? = null,
    val userId: Long? = null,
    val createdByUserId: Long? = null,
    val dueDate: String? = null,
    val eventType: String? = null
) : Serializable
