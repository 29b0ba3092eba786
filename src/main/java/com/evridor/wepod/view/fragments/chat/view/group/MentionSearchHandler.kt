/*
 * Tracks @mentions in a message draft and schedules a delayed search for the single mention the
 * user just edited or added. onTextChanged cancels any pending timer, then compares the mentions
 * in the new text with those in the stored messageText. Exactly one changed or newly added mention
 * becomes mentionQuery and starts a one-shot timer whose finish calls onSearch; every other
 * outcome clears the query through onClear. messageText changes only through setMessageText and
 * replaceMention, so callers keep it current. replaceMention also sets suppressSearch so that the
 * next requestSearch is skipped once.
 */
package com.evridor.wepod.view.fragments.chat.view.group

import android.os.CountDownTimer

class MentionSearchHandler {

    private var timer: CountDownTimer? = null
    private var mentionQuery = ""
    private var messageText = ""
    private var suppressSearch = false

    /**
     * Fires onFinish once after 1000 ms, passing the query captured when the timer was created, so
     * later changes to mentionQuery do not affect a running timer.
     */
    private class MentionSearchTimer(
        private val onSearch: (String) -> Unit,
        private val query: String
    ) : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            onSearch(query)
        }
    }

    private fun logSearch(text: String, isError: Boolean = false) {}

    private fun startSearchTimer(query: String, onSearch: (String) -> Unit) {
        timer = MentionSearchTimer(onSearch, query).apply { start() }
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    private fun handleMentionTextChange(newText: String, onSearch: (String) -> Unit, onClear: () -> Unit) {
        // Captures the name after @, made of word characters, dots and hyphens; for example, "hi
        // @ann.b-c!" yields "ann.b-c".
        val regex = """@([\w.-]+)""".toRegex()
        val oldQueries = regex.findAll(messageText).map { it.groupValues[1] }.toList()
        val newQueries = regex.findAll(newText).map { it.groupValues[1] }.toList()

        when {
            newQueries.isNotEmpty() -> {
                when {
                    // With equal counts, the edit is treated as a single mention change only if
                    // exactly one position differs; for example, old [ann, bo] and new [ann, bob]
                    // gives the query "bob", while two differing positions fall through to clear.
                    newQueries.size == oldQueries.size -> {
                        // possible single change
                        val diffs = oldQueries.zip(newQueries).filter { it.first != it.second }
                        if (diffs.size == 1) {
                            mentionQuery = diffs.first().second
                            requestSearch(onSearch)
                            return
                        }
                    }
                    newQueries.size == oldQueries.size + 1 -> {
                        // Uses a set difference; for example, old [ann] and new [ann, cy] gives
                        // {cy}, but typing a duplicate (old [ann], new [ann, ann]) gives an empty
                        // set and clears.
                        val added = newQueries.toSet() - oldQueries.toSet()
                        if (added.size == 1) {
                            mentionQuery = added.first()
                            requestSearch(onSearch)
                            return
                        }
                    }
                }
                // Reached when neither branch returned, including when the mention count drops or
                // grows by more than one.
                clearSearch(onClear)
            }
            else -> clearSearch(onClear)
        }
    }

    /**
     * Cancels any pending search and checks the new message text for a changed or added mention.
     */
    fun onTextChanged(message: String, onSearch: (String) -> Unit, onClear: () -> Unit) {
        // Cancelling first means only the most recent text can lead to a search.
        cancelTimer()
        handleMentionTextChange(message, onSearch, onClear)
    }

    /**
     * Replaces the current mention query in the message with the given replacement
     * and skips the next search request.
     */
    fun replaceMention(message: String, replacement: String): String {
        val search = "@$mentionQuery"
        // The lookarounds stop "@ann" from matching inside "@anna" or "x@ann", and escaping keeps
        // dots in the name literal; every matching occurrence is replaced.
        val regex = Regex("(?<!\\w)${Regex.escape(search)}(?!\\w)")
        val result = regex.replace(message, "@$replacement")
        messageText = result
        mentionQuery = replacement
        suppressSearch = true
        return result
    }

    fun clearSearch(onClear: () -> Unit) {
        mentionQuery = ""
        onClear()
    }

    fun requestSearch(onSearch: (String) -> Unit) {
        // The flag is one-shot: the first request after replaceMention only resets it, and later
        // requests search normally.
        if (suppressSearch) {
            suppressSearch = false
        } else {
            logSearch("search for $mentionQuery after 1200 millis")
            startSearchTimer(mentionQuery, onSearch)
        }
    }

    fun setMessageText(text: String) {
        messageText = text
    }
}
