/*
 * Abstract base class with only a public no-argument constructor and no state.
 */
package app.fetch;

public abstract class AbstractBaseRecord {
    public AbstractBaseRecord() {
    }
}
