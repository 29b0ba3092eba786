/*
 * Holds a single ResultHistory as its result property.
 */
package com.fennolin.podchat.helper.chat.request

import com.fennolin.podchat.model.ResultHistory

 data class ResultM(
 val result: ResultHistory
)
