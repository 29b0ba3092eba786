/*
 * Accessors a flag exposes for its current value, a memoized size and a VersionCounter; FlagBase
 * supplies the size and counter, and each typed base class supplies the value.
 */
package app.fetch;

interface FlagValue {
    int getMemoizedSize();

    void setValue(Object obj);

    VersionCounter getField();


    void setMemoizedSize(int i);

    void setField(VersionCounter fieldValue);

    Object getValue();
}
