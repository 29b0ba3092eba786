/*
 * Holds one immutable string value and groups three string key constants inside an annotation type
 * whose uses are kept only in source.
 */
package ir.evridor.async.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AsyncConstant {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Constants {
        String DEVICE_ID = "DEVICE_ID";
        String PEER_ID = "PEER_ID";
        String PREFERENCE = "PREFERENCE";
    }

    private final String constant;

    public AsyncConstant(String constant) {
        this.constant = constant;
    }
}
