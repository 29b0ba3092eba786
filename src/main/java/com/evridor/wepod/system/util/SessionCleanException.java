/*
 * A checked exception with no message or cause; it has only a no-argument constructor.
 */
package com.evridor.wepod.system.util;

public class SessionCleanException extends Exception {
    public SessionCleanException() {
        super();
    }
}
