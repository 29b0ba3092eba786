/*
 * Abstract base for requests that are begun by start, which returns a String.
 */
package com.fennolin.podchat.helper.chat.base;

public abstract class ProgressRequest<Callback> {

     public ProgressRequest() {
          super();
     }

     public abstract String start();
}
