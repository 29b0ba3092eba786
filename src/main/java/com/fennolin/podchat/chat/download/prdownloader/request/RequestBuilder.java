/*
 * Declares fluent setters for a download request's priority, headers, timeouts, user agent and
 * tag; each returns a RequestBuilder so calls chain.
 */
package com.fennolin.podchat.chat.download.prdownloader.request;

import com.fennolin.podchat.chat.download.prdownloader.Priority;

public interface RequestBuilder {
    
    RequestBuilder setPriority(Priority priority);
    
    RequestBuilder setHeader(String key, String value);
    
    RequestBuilder setReadTimeout(int readTimeout);
    
    RequestBuilder setConnectTimeout(int connectTimeout);
    
    RequestBuilder setUserAgent(String userAgent);
    
    RequestBuilder setTag(Object tag);
}
