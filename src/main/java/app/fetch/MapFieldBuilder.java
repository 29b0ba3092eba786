/*
 * Builder over a mutable SessionState2: each mutator calls copyOnWrite, changes one scalar field
 * or one of the two maps reached through getParams and getHeaders, and returns this for chaining.
 * Three mutators and one read go through SessionState2.dispatch with fixed constants and four
 * values from MessageDialogScreenKt.nextTickValue. These are clearFirstMap, removeSecondKey,
 * clearRemainder and getSizeValue; the rest call SessionState2 setters and reset methods directly.
 * Reads skip copyOnWrite because they change nothing.
 */
package app.fetch;

import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreenKt;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MapFieldBuilder extends Builder {
    MapFieldBuilder(byte[] marker) {
        this();
    }

    private MapFieldBuilder() {
        super(SessionState2.getDefaultInstance());
    }

    /**
     * Scalar targets by method: putFirstEntry sets the description, putKeyEntry the hint,
     * putSecondKey the summary, setSecondName the caption, setNameA the name and setNameB the
     * title.
     */
    public final MapFieldBuilder putFirstEntry(String str) {
        copyOnWrite();
        ((SessionState2) this.instance).setDescription(str);
        return this;
    }

    public final MapFieldBuilder clearFirstMap() {
        copyOnWrite();
        Object[] args = {(SessionState2) this.instance};
        // Four nextTickValue draws: the two stored here reach the last two slots, and the two
        // drawn inline fill the third and fourth slots, since arguments are evaluated left to
        // right.
        int iNextTickValue = MessageDialogScreenKt.nextTickValue();
        int iNextTickValue2 = MessageDialogScreenKt.nextTickValue();
        SessionState2.dispatch(2020490423, args, MessageDialogScreenKt.nextTickValue(), MessageDialogScreenKt.nextTickValue(), -2020490420, iNextTickValue, iNextTickValue2);
        return this;
    }

    /**
     * Copies every entry of map into the params map, replacing values for keys already there; a
     * null map makes putAll throw NullPointerException.
     */
    public final MapFieldBuilder putAllFirst(Map map) {
        copyOnWrite();
        ((SessionState2) this.instance).getParams().putAll(map);
        return this;
    }

    public final MapFieldBuilder putKeyEntry(String str) {
        copyOnWrite();
        ((SessionState2) this.instance).setHint(str);
        return this;
    }

    /**
     * Resets the caption, the field setSecondName writes; neither map is touched.
     */
    public final MapFieldBuilder clearSecondMap() {
        copyOnWrite();
        ((SessionState2) this.instance).resetCaption();
        return this;
    }

    public final MapFieldBuilder putAllSecond(Map map) {
        copyOnWrite();
        ((SessionState2) this.instance).getHeaders().putAll(map);
        return this;
    }

    public final MapFieldBuilder putSecondKey(String str) {
        copyOnWrite();
        ((SessionState2) this.instance).setSummary(str);
        return this;
    }

    /**
     * The dispatch result is cast to Long and unboxed. A result of any other type ends in
     * ClassCastException, and a null result ends in NullPointerException.
     */
    public final long getSizeValue() {
        Object[] args = {(SessionState2) this.instance};
        int iNextTickValue = MessageDialogScreenKt.nextTickValue();
        int iNextTickValue2 = MessageDialogScreenKt.nextTickValue();
        Object objDispatch = SessionState2.dispatch(-1251153188, args, MessageDialogScreenKt.nextTickValue(), MessageDialogScreenKt.nextTickValue(), 1251153194, iNextTickValue, iNextTickValue2);
        return ((Long) objDispatch).longValue();
    }

    /**
     * Empties the params map in place; the headers map is left as it is.
     */
    public final MapFieldBuilder clearFirstValues() {
        copyOnWrite();
        ((SessionState2) this.instance).getParams().clear();
        return this;
    }

    public final MapFieldBuilder clearTags() {
        copyOnWrite();
        ((SessionState2) this.instance).resetTag();
        return this;
    }

    public final MapFieldBuilder clearSecondValues() {
        copyOnWrite();
        ((SessionState2) this.instance).getHeaders().clear();
        return this;
    }

    public final MapFieldBuilder setNameA(String str) {
        copyOnWrite();
        ((SessionState2) this.instance).setName(str);
        return this;
    }

    /**
     * setTimestampA writes the timestamp that getTimestampB returns, while setTimestampB writes
     * size instead.
     */
    public final MapFieldBuilder setTimestampA(long j) {
        copyOnWrite();
        ((SessionState2) this.instance).setTimestamp(j);
        return this;
    }

    /**
     * Resets the summary, the field putSecondKey sets.
     */
    public final MapFieldBuilder clearNameA() {
        copyOnWrite();
        ((SessionState2) this.instance).resetSummary();
        return this;
    }

    /**
     * str is passed in args right after the instance, so dispatch receives both; the draw order
     * matches clearFirstMap.
     */
    public final MapFieldBuilder removeSecondKey(String str) {
        copyOnWrite();
        Object[] args = {(SessionState2) this.instance, str};
        int iNextTickValue = MessageDialogScreenKt.nextTickValue();
        int iNextTickValue2 = MessageDialogScreenKt.nextTickValue();
        SessionState2.dispatch(-1029178638, args, MessageDialogScreenKt.nextTickValue(), MessageDialogScreenKt.nextTickValue(), 1029178645, iNextTickValue, iNextTickValue2);
        return this;
    }

    /**
     * Resets the hint, the field putKeyEntry sets.
     */
    public final MapFieldBuilder clearSecondExtra() {
        copyOnWrite();
        ((SessionState2) this.instance).resetHint();
        return this;
    }

    public final MapFieldBuilder setSecondName(String str) {
        copyOnWrite();
        ((SessionState2) this.instance).setCaption(str);
        return this;
    }

    public final MapFieldBuilder clearRemainder() {
        copyOnWrite();
        Object[] args = {(SessionState2) this.instance};
        int iNextTickValue = MessageDialogScreenKt.nextTickValue();
        int iNextTickValue2 = MessageDialogScreenKt.nextTickValue();
        SessionState2.dispatch(2127269935, args, MessageDialogScreenKt.nextTickValue(), MessageDialogScreenKt.nextTickValue(), -2127269931, iNextTickValue, iNextTickValue2);
        return this;
    }

    public final MapFieldBuilder setNameB(String str) {
        copyOnWrite();
        ((SessionState2) this.instance).setTitle(str);
        return this;
    }

    public final MapFieldBuilder setTimestampB(long j) {
        copyOnWrite();
        ((SessionState2) this.instance).setSize(j);
        return this;
    }

    /**
     * Resets the name, the field setNameA sets.
     */
    public final MapFieldBuilder clearTimestampB() {
        copyOnWrite();
        ((SessionState2) this.instance).resetName();
        return this;
    }

    /**
     * Reads the timestamp set by setTimestampA, without copyOnWrite.
     */
    public final long getTimestampB() {
        return ((SessionState2) this.instance).getTimestamp();
    }
}
