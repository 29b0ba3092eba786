package com.fennolin.podchat.chat.download.prdownloader;

/**
 * The order a queued download is started in, lowest first.
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
