/*
 * Gson type token capturing ArrayList<LogEntry> for typed JSON log entry lists.
 */
package com.evridor.core.data.network.logger;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import x.LogEntry;

public final class LogEntryListTypeToken extends TypeToken<ArrayList<LogEntry>> {
}
