/*
 * Empty marker type: it carries no data, so only its type identifies the event.
 */
package com.evridor.wepod.data.local.database;

public final class ClearInMemoryAppDataEvent {
}
