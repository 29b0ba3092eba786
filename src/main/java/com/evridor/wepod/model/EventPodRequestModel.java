/*
 * Serializable request for a page of thread events. It names the thread and bounds the time window
 * at each end with a time value plus nanoseconds. It also carries a navigation type and order, a
 * page count and offset, and the notUseCache flag. Two message-id bounds remain but are marked
 * deprecated. The class only stores values, each with a plain getter and setter.
 */
package com.evridor.wepod.model;

import java.io.Serializable;

public class EventPodRequestModel implements Serializable {

    private long threadId;
    @Deprecated
    private long firstMessageId;
    @Deprecated
    private long lastMessageId;
    /**
     * Each bound is split into a time value and a separate nanos field. Both parts are stored
     * independently, and nothing here checks that the from bound precedes the to bound.
     */
    private long fromTime;
    private long fromTimeNanos;
    private long toTime;
    private long toTimeNanos;
    private String navigationType;
    private String order;
    private int pageCount;
    private int offset;
    private boolean notUseCache;

    public long getFirstMessageId() {
        return firstMessageId;
    }

    public long getFromTime() {
        return fromTime;
    }

    public long getFromTimeNanos() {
        return fromTimeNanos;
    }

    public long getLastMessageId() {
        return lastMessageId;
    }

    public String getNavigationType() {
        return navigationType;
    }

    public int getOffset() {
        return offset;
    }

    public String getOrder() {
        return order;
    }

    public int getPageCount() {
        return pageCount;
    }

    public long getThreadId() {
        return threadId;
    }

    public long getToTime() {
        return toTime;
    }

    public long getToTimeNanos() {
        return toTimeNanos;
    }

    public boolean isNotUseCache() {
        return notUseCache;
    }

    public void setFirstMessageId(long firstMessageId) {
        this.firstMessageId = firstMessageId;
    }

    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public void setFromTimeNanos(long fromTimeNanos) {
        this.fromTimeNanos = fromTimeNanos;
    }

    public void setLastMessageId(long lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public void setNavigationType(String navigationType) {
        this.navigationType = navigationType;
    }

    /**
     * The argument goes straight into notUseCache, so passing true sets notUseCache to true
     * whatever the parameter is called.
     */
    public void setNotUseCache(boolean useCache) {
        this.notUseCache = useCache;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public void setToTime(long toTime) {
        this.toTime = toTime;
    }

    public void setToTimeNanos(long toTimeNanos) {
        this.toTimeNanos = toTimeNanos;
    }
}
