/*
 * Abstract shape for a record that exposes one fid string and a list of key strings.
 */
package app.fetch;

import java.util.List;

public abstract class IdentityRecord {
    public abstract String getFid();

    public abstract List<String> getKeys();
}
