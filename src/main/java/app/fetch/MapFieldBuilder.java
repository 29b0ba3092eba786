package app.fetch;

import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreenKt;

import java.util.Map;

public final class MapFieldBuilder extends BaseBuilder {
    MapFieldBuilder(byte[] marker) {
        this();
    }

    private MapFieldBuilder() {
        super(SessionState2.getDefaultInstance());
    }

    public final MapFieldBuilder putFirstEntry(String str) {
        ensureMutable();
        ((SessionState2) this.message).setDescription(str);
        return this;
    }

    public final MapFieldBuilder clearFirstMap() {
        ensureMutable();
        Object[] args = {(SessionState2) this.message};
        int iNextTickValue = MessageDialogScreenKt.nextTickValue();
        int iNextTickValue2 = MessageDialogScreenKt.nextTickValue();
        SessionState2.dispatch(2020490423, args, MessageDialogScreenKt.nextTickValue(), MessageDialogScreenKt.nextTickValue(), -2020490420, iNextTickValue, iNextTickValue2);
        return this;
    }

    public final MapFieldBuilder putAllFirst(Map map) {
        ensureMutable();
        ((SessionState2) this.message).getParams().putAll(map);
        return this;
    }

    public final MapFieldBuilder putKeyEntry(String str) {
        ensureMutable();
        ((SessionState2) this.message).setHint(str);
        return this;
    }

    public final MapFieldBuilder clearSecondMap() {
        ensureMutable();
        ((SessionState2) this.message).resetCaption();
        return this;
    }

    public final MapFieldBuilder putAllSecond(Map map) {
        ensureMutable();
        ((SessionState2) this.message).getHeaders().putAll(map);
        return this;
    }

    public final MapFieldBuilder putSecondKey(String str) {
        ensureMutable();
        ((SessionState2) this.message).setSummary(str);
        return this;
    }

    public final long getSizeValue() {
        Object[] args = {(SessionState2) this.message};
        int iNextTickValue = MessageDialogScreenKt.nextTickValue();
        int iNextTickValue2 = MessageDialogScreenKt.nextTickValue();
        Object objDispatch = SessionState2.dispatch(-1251153188, args, MessageDialogScreenKt.nextTickValue(), MessageDialogScreenKt.nextTickValue(), 1251153194, iNextTickValue, iNextTickValue2);
        return ((Long) objDispatch).longValue();
    }

    public final MapFieldBuilder clearFirstValues() {
        ensureMutable();
        ((SessionState2) this.message).getParams().clear();
        return this;
    }

    public final MapFieldBuilder clearTags() {
        ensureMutable();
        ((SessionState2) this.message).resetTag();
        return this;
    }

    public final MapFieldBuilder clearSecondValues() {
        ensureMutable();
        ((SessionState2) this.message).getHeaders().clear();
        return this;
    }

    public final MapFieldBuilder setNameA(String str) {
        ensureMutable();
        ((SessionState2) this.message).setName(str);
        return this;
    }

    public final MapFieldBuilder setTimestampA(long j) {
        ensureMutable();
        ((SessionState2) this.message).setTimestamp(j);
        return this;
    }

    public final MapFieldBuilder clearNameA() {
        ensureMutable();
        ((SessionState2) this.message).resetSummary();
        return this;
    }

    public final MapFieldBuilder removeSecondKey(String str) {
        ensureMutable();
        Object[] args = {(SessionState2) this.message, str};
        int iNextTickValue = MessageDialogScreenKt.nextTickValue();
        int iNextTickValue2 = MessageDialogScreenKt.nextTickValue();
        SessionState2.dispatch(-1029178638, args, MessageDialogScreenKt.nextTickValue(), MessageDialogScreenKt.nextTickValue(), 1029178645, iNextTickValue, iNextTickValue2);
        return this;
    }

    public final MapFieldBuilder clearSecondExtra() {
        ensureMutable();
        ((SessionState2) this.message).resetHint();
        return this;
    }

    public final MapFieldBuilder setSecondName(String str) {
        ensureMutable();
        ((SessionState2) this.message).setCaption(str);
        return this;
    }

    public final MapFieldBuilder clearRemainder() {
        ensureMutable();
        Object[] args = {(SessionState2) this.message};
        int iNextTickValue = MessageDialogScreenKt.nextTickValue();
        int iNextTickValue2 = MessageDialogScreenKt.nextTickValue();
        SessionState2.dispatch(2127269935, args, MessageDialogScreenKt.nextTickValue(), MessageDialogScreenKt.nextTickValue(), -2127269931, iNextTickValue, iNextTickValue2);
        return this;
    }

    public final MapFieldBuilder setNameB(String str) {
        ensureMutable();
        ((SessionState2) this.message).setTitle(str);
        return this;
    }

    public final MapFieldBuilder setTimestampB(long j) {
        ensureMutable();
        ((SessionState2) this.message).setSize(j);
        return this;
    }

    public final MapFieldBuilder clearTimestampB() {
        ensureMutable();
        ((SessionState2) this.message).resetName();
        return this;
    }

    public final long getTimestampB() {
        return ((SessionState2) this.message).getTimestamp();
    }
}
