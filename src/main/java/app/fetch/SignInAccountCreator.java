/*
 * Reads a GoogleSignInAccount from a safe-parcel encoded Parcel, and allocates GoogleSignInAccount
 * arrays as the Parcelable.Creator contract requires. Before any field is parsed, createFromParcel
 * gets a three-slot int state through reflected members that it looks up by key in
 * ReflectionCache. It reuses a cached copy of that state while a stored time stamp still matches,
 * and otherwise builds a fresh state, caches it and writes new time stamps. Slots 0 and 1 of the
 * state must hold equal ints, and slot 2 is mixed with the identity hash of this creator into the
 * default expiration time. Class and member names are built at run time by decodeBlocks,
 * decodeLiteral and decryptLiteral, which share the static tables and counters.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator interface, so createFromParcel returns Object and the
 * caller must cast the result to GoogleSignInAccount.
 */
public final class SignInAccountCreator
        implements Parcelable.Creator {

    /**
     * counterA and counterB are rolling counters that stay in 0..127 because of the mod 128.
     * decodeBlocks sets each one from the other at every loop step.
     */
    private static int counterA = 0;
    /**
     * slot and slotIndex work the same way: createFromParcel and newArray set each one from the
     * other plus a constant, mod 128.
     */
    private static int slot = 1;
    private static int counterB = 1;
    private static final int checkSeed = 209;
    /**
     * Delta table that decryptLiteral reads from index i*4+4, one entry for each byte after the
     * first.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static int slotIndex = 0;
    /**
     * Delta table that decodeLiteral reads from index j*3+4. createFromParcel also derives some
     * decodeLiteral seeds from its entry 0.
     */
    private static final byte[] tableBytes = {};
    /**
     * Words that decodeBlocks sends one at a time through a reflected int-to-int method to produce
     * its round keys.
     */
    private static int[] keyWords = {};
    /**
     * Masked with 0xb to give the decodeLiteral seed for the stored-time field name and the state
     * factory name.
     */
    private static final int tableSeed = 22;

    public SignInAccountCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int unusedMod = 2 % 2;
            int counter = slot + 105;
            slotIndex = counter % 128;
            int parity = counter % 2;
            // Each reflected member is looked up by an int key in ReflectionCache, and is loaded
            // with ReflectionCache.load from a decoded name only when the lookup returns null.
            // Every key here is always paired with the same load key and name source, so a cache
            // hit skips the decode.
            Object storedTimeField = ReflectionCache.get(1174978002);
            if (storedTimeField == null) {
                int kind = 4 - TextUtils.indexOf("", '0');
                char flag = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = 306 - View.MeasureSpec.getMode(0);
                byte seed = (byte) (tableSeed & 0xb);
                byte length = (byte) (seed - 2);
                Object[] name = new Object[1];
                decodeLiteral(seed, length, length, name);
                storedTimeField = ReflectionCache.load(kind, flag, offset, 732486987, false, (String) name[0], null);
            }
            // Static long field that holds the stored time stamp. The refresh branch below sets it
            // to the current time shifted right by 12.
            long storedTime = ((Field) storedTimeField).getLong(null);
            int[] classWords = {};
            int classLength = View.MeasureSpec.getSize(0) + 22;
            Object[] className = new Object[1];
            decodeBlocks(classWords, classLength, className);
            // The class and method names are decoded at run time. The resulting no-argument static
            // method returns the current time as a long boxed in a Long.
            Class<?> clockClass = Class.forName((String) className[0]);
            int[] methodWords = {};
            int methodLength = 15 - TextUtils.indexOf("", "");
            Object[] methodName = new Object[1];
            decodeBlocks(methodWords, methodLength, methodName);
            long now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
            Object lastTimeField = ReflectionCache.get(1180519128);
            if (lastTimeField == null) {
                int kind = TextUtils.indexOf("", '0', 0, 0) + 6;
                char flag = (char) View.resolveSize(0, 0);
                int offset = TextUtils.indexOf("", '0') + 307;
                byte seed = (byte) (tableBytes[0] - 1);
                byte length = seed;
                Object[] name = new Object[1];
                decodeLiteral(seed, length, length, name);
                lastTimeField = ReflectionCache.load(kind, flag, offset, 738011713, false, (String) name[0], null);
            }
            Object[] state;
            // Reuse the cached state while the stored time stamp still matches.
            if (storedTime == now - (((Field) lastTimeField).getLong(null) << 52 >>> 52) >> 12) {
                Object cachedStateField = ReflectionCache.get(1177748565);
                if (cachedStateField == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int kind = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char flag = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    int offset = 306 - Drawable.resolveOpacity(0, 0);
                    byte seed = tableBytes[0];
                    byte length = (byte) (seed - 1);
                    Object[] name = new Object[1];
                    decodeLiteral(seed, length, length, name);
                    cachedStateField = ReflectionCache.load(kind, flag, offset, 731079884, false, (String) name[0], null);
                }
                // Cache-hit path. Slots 0 and 1 are copied value by value into new one-int arrays,
                // so writes to this call's state never reach the cached arrays.
                Object[] cached = (Object[]) ((Field) cachedStateField).get(null);
                state = new Object[]{new int[1], new int[1], new int[1]};
                int first = ((int[]) cached[0])[0];
                int second = ((int[]) cached[1])[0];
                ((int[]) state[0])[0] = first;
                ((int[]) state[1])[0] = second;
                // Slot 2 is rebuilt rather than copied. The identity hash of this creator goes
                // through a fixed mix that ends with + 251533519, the same constant passed to the
                // state factory below. The result then takes one xorshift step with shifts 13, 17
                // and 5.
                int identityHashCode = System.identityHashCode(this);
                int mixed = -1312352084 + ~(~identityHashCode | 0x1927fe5a) * -116 + (0x1106fe0a | identityHashCode) * 116
                        + (~(identityHashCode | 0xf7dc33ad) | 0x2cc02) * 116 + 251533519;
                int shifted = mixed << 13 ^ mixed;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = shifted2 ^ shifted2 << 5;
            } else {
                // Refresh path. A reflected static method that takes an Object hashes this
                // creator. The hash and 251533519 are then passed to a reflected static factory,
                // which returns the new three-slot state as an Object[].
                int[] hashClassWords = {};
                int hashClassLength = MotionEvent.axisFromString("") + 17;
                Object[] hashClassName = new Object[1];
                decodeBlocks(hashClassWords, hashClassLength, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int[] hashMethodWords = {};
                int hashMethodLength = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] hashMethodName = new Object[1];
                decodeBlocks(hashMethodWords, hashMethodLength, hashMethodName);
                int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                try {
                    Object[] args = new Object[2];
                    args[1] = 251533519;
                    args[0] = hash;
                    Object stateFactory = ReflectionCache.get(-1009105023);
                    if (stateFactory == null) {
                        int kind = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char flag = (char) Color.blue(0);
                        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 307;
                        byte seed = (byte) (tableSeed & 0xb);
                        byte length = (byte) (seed - 2);
                        Object[] name = new Object[1];
                        decodeLiteral(seed, length, length, name);
                        stateFactory = ReflectionCache.load(kind, flag, offset, -1367726312, false, (String) name[0],
                                new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) stateFactory).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object cachedStateField = ReflectionCache.get(1177748565);
                if (cachedStateField == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int kind = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                    char flag = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int offset = 306 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte seed = tableBytes[0];
                    byte length = (byte) (seed - 1);
                    Object[] name = new Object[1];
                    decodeLiteral(seed, length, length, name);
                    cachedStateField = ReflectionCache.load(kind, flag, offset, 731079884, false, (String) name[0], null);
                }
                ((Field) cachedStateField).set(null, state);
                // The time is read again here rather than reused from above. Any failure in this
                // lookup is replaced by a bare RuntimeException with no cause.
                long currentTime;
                try {
                    int[] timeClassWords = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int timeClassLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22;
                    Object[] timeClassName = new Object[1];
                    decodeBlocks(timeClassWords, timeClassLength, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    int[] timeMethodWords = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int timeMethodLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
                    Object[] timeMethodName = new Object[1];
                    decodeBlocks(timeMethodWords, timeMethodLength, timeMethodName);
                    currentTime = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedTime = currentTime;
                Object lastTimeTarget = ReflectionCache.get(1180519128);
                if (lastTimeTarget == null) {
                    int kind = View.MeasureSpec.getMode(0) + 5;
                    char flag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = 306 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte seed = (byte) (tableBytes[0] - 1);
                    byte length = seed;
                    Object[] name = new Object[1];
                    decodeLiteral(seed, length, length, name);
                    lastTimeTarget = ReflectionCache.load(kind, flag, offset, 738011713, false, (String) name[0], null);
                }
                ((Field) lastTimeTarget).set(null, boxedTime);
                Long boxedStamp = currentTime >> 12;
                Object storedTimeTarget = ReflectionCache.get(1174978002);
                if (storedTimeTarget == null) {
                    int kind = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char flag = (char) TextUtils.getOffsetAfter("", 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 305;
                    byte seed = (byte) (tableSeed & 0xb);
                    byte length = (byte) (seed - 2);
                    Object[] name = new Object[1];
                    decodeLiteral(seed, length, length, name);
                    storedTimeTarget = ReflectionCache.load(kind, flag, offset, 732486987, false, (String) name[0], null);
                }
                ((Field) storedTimeTarget).set(null, boxedStamp);
            }
            // Whichever branch ran, slots 0 and 1 must be equal. If they differ, parsing stops
            // with the NullPointerException that throw null raises.
            Object second = state[1];
            int expected = ((int[]) second)[0];
            Object first = state[0];
            if (((int[]) first)[0] != expected) {
                throw null;
            }
            int counter2 = slot + 83;
            slotIndex = counter2 % 128;
            int parity2 = counter2 % 2;
            // checkedState copies slots 0 and 1 again and derives slot 2 from the state's slot 2
            // plus a second identity-hash mix. That sum then takes the same 13, 17, 5 xorshift
            // step.
            Object[] checkedState = {new int[1], new int[1], new int[1]};
            int stateSeed = ((int[]) state[2])[0];
            int firstValue = ((int[]) first)[0];
            int secondValue = ((int[]) second)[0];
            ((int[]) checkedState[0])[0] = firstValue;
            ((int[]) checkedState[1])[0] = secondValue;
            int identityHashCode = System.identityHashCode(this);
            int inverted = ~identityHashCode;
            int seeded = stateSeed + (1124486988 + ~(identityHashCode | 0x2462590b) * 216 + (0x2f77dfaf | inverted) * -216
                    + (~(inverted | 0x2462590b) | 0xf4c87151) * 216);
            int shifted = seeded << 13 ^ seeded;
            int shifted2 = shifted ^ shifted >>> 17;
            ((int[]) checkedState[2])[0] = shifted2 ^ shifted2 << 5;
            // Reads the object header and returns the parcel position where this object ends. The
            // field loop below stops at that position.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // key is folded through a square, masks, shifts and divisions into a long. That long
            // is the expiration time only when the parcel has no field 8, which would overwrite
            // it.
            int key = ((int[]) checkedState[2])[0];
            int square = key * key;
            int termA = -(1962836822 * key);
            int sumA = ((square | termA) << 1) - (square ^ termA);
            int termB = -(key * -1482225980);
            int sumB = (sumA ^ termB) + ((termB & sumA) << 1);
            int masked = (sumB & 0x400102a9) + (0x400102a9 | sumB);
            int high23 = masked >> 23;
            int bitA = ((high23 & ~0x3fe) + (high23 | 0xfffffc01)) / 512 + 1;
            int high25 = masked >> 25;
            int bitB = ((high25 & ~0xfe) + (high25 | 0xffffff01)) / 128;
            int mixedA = -(((masked | bitA) << 1) - (bitA ^ masked) ^ (bitB & 1) + (bitB | 1));
            int mixedB = ((mixedA | 2) << 1) - (mixedA ^ 2);
            int high28 = mixedB >> 28;
            int bitC = ((high28 ^ 0xffffffe1) + ((high28 & ~0x1e) << 1)) / 16;
            int bitD = (bitC & 1) + (bitC | 1);
            long expirationTime = 383824 / ((-((bitD & 1) + (bitD | 1)) & mixedB) * 322) + -596L;
            int counter3 = slotIndex + 111;
            slot = counter3 % 128;
            if (counter3 % 2 == 0) {
                int unusedRemainder = 2 % 3;
            }
            // Any field absent from the parcel stays null here and is passed to the constructor as
            // null.
            String id = null;
            String idToken = null;
            String email = null;
            String displayName = null;
            Uri photoUrl = null;
            String serverAuthCode = null;
            String obfuscatedIdentifier = null;
            ArrayList<Scope> arraylist = null;
            String givenName = null;
            String familyName = null;
            // Each header gives a field id and a size. Ids 2 through 12 fill the matching local,
            // and a repeated id overwrites the earlier value. Any other id is skipped using the
            // size in its header.
            while (parcel.dataPosition() < end) {
                int loopCounter = slot + 81;
                slotIndex = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        id = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        idToken = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        email = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        displayName = SafeParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        // The nested Uri is built with Uri.CREATOR. Field 10 below builds its
                        // Scope list in the same way with Scope.CREATOR.
                        photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 7:
                        serverAuthCode = SafeParcelReader.createString(parcel, header);
                        break;
                    case 8:
                        // Field 8 is the only long field, and it replaces the computed default
                        // expiration time.
                        expirationTime = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 9:
                        obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                        break;
                    case 10:
                        arraylist = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                        break;
                    case 11:
                        givenName = SafeParcelReader.createString(parcel, header);
                        break;
                    case 12:
                        familyName = SafeParcelReader.createString(parcel, header);
                        int l13 = slotIndex + 9;
                        slot = l13 % 128;
                        int i14 = l13 % 2;
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Fails unless the read position is exactly at end, which catches a field whose
            // declared size ran past the object.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // The constructor arguments follow the field ids in order, 2 through 12, with the
            // expiration time in the field 8 position.
            return new GoogleSignInAccount(id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime,
                    obfuscatedIdentifier, arraylist, givenName, familyName);
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls escape unchanged even though
            // createFromParcel declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Turns an int array into a string of the given length, which is stored in result[0]. Round
     * keys come from keyWords, each sent through a reflected int-to-int method. The words from
     * index 2 onward are taken in pairs. Each pair goes through 16 Feistel rounds with keys 17
     * down to 2, a final swap, whitening with keys 1 and 0, and XORs with earlier words, then
     * becomes four chars. Any reflective failure leaves through the labelled break and is
     * rethrown.
     */
    private static void decodeBlocks(int[] blocks, int length, Object[] result) {
        try {
            int unusedMod = 2 % 2;
            CipherState cipher = new CipherState();
            char[] chunk = new char[4];
            char[] output = new char[blocks.length * 2];
            int[] keys = keyWords;
            Throwable failure;
            decode: {
                // First pass over keyWords. Its only effect on the output is its length, which
                // sets how many round keys are copied below.
                if (keys != null) {
                    int count = keys.length;
                    int[] decoded = new int[count];
                    for (int index = 0; index < count; index++) {
                        int counter = counterA + 125;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        int word = keys[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object keyMethod = ReflectionCache.get(-1353223412);
                            if (keyMethod == null) {
                                int kind = 5 - TextUtils.getOffsetBefore("", 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char flag = (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 570;
                                byte zero = (byte) 0;
                                keyMethod = ReflectionCache.load(kind, flag, offset, -1023994987, false,
                                        decryptLiteral(zero, (byte) (zero | 6), zero), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) keyMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[index] = value;
                    }
                    keys = decoded;
                }
                int count = keys.length;
                int[] roundKeys = new int[count];
                // Second pass decodes keyWords again and supplies the key values themselves. The
                // round code below reads indices 0 through 17 of roundKeys.
                int[] source = keyWords;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decoded = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int counter = counterB + 107;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object keyMethod = ReflectionCache.get(-1353223412);
                            if (keyMethod == null) {
                                int kind = Drawable.resolveOpacity(0, 0) + 5;
                                char flag = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int offset = 570 - KeyEvent.normalizeMetaState(0);
                                byte zero = (byte) 0;
                                keyMethod = ReflectionCache.load(kind, flag, offset, -1023994987, false,
                                        decryptLiteral(zero, (byte) (zero | 6), zero), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) keyMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[index] = value;
                    }
                    source = decoded;
                }
                System.arraycopy(source, 0, roundKeys, 0, count);
                // Decoding starts at word 2. Each pair's left half is later XORed with the word
                // two positions before it.
                cipher.position = 2;
                int counter = counterA + 65;
                counterB = counter % 128;
                int parity = counter % 2;
                blockLoop: while (true) {
                    if (cipher.position >= blocks.length) {
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    int loopCounter = counterA + 25;
                    counterB = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    // Splitting each int into high and low chars and joining them again rebuilds
                    // the same 32-bit value in left and right.
                    chunk[0] = (char) (blocks[cipher.position] >> 16);
                    chunk[1] = (char) blocks[cipher.position];
                    chunk[2] = (char) (blocks[cipher.position + 1] >> 16);
                    chunk[3] = (char) blocks[cipher.position + 1];
                    cipher.left = (chunk[0] << 16) + chunk[1];
                    cipher.right = (chunk[2] << 16) + chunk[3];
                    // Each round XORs left with the round key for that step and passes it through
                    // CipherState.round. A reflected method then combines that result with the
                    // cipher state to give the new right half, and the old right half becomes the
                    // new left half.
                    for (int step = 17; step > 1; step--) {
                        cipher.left ^= roundKeys[step];
                        int mixed = CipherState.round(cipher.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Object roundMethod = ReflectionCache.get(1476600118);
                            if (roundMethod == null) {
                                int kind = KeyEvent.normalizeMetaState(0) + 5;
                                char flag = (char) (24834 - Drawable.resolveOpacity(0, 0));
                                int offset = 244 - TextUtils.indexOf("", '0', 0, 0);
                                byte zero = (byte) 0;
                                roundMethod = ReflectionCache.load(kind, flag, offset, 899891631, false,
                                        decryptLiteral(zero, (byte) (zero | 7), zero),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) roundMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break blockLoop;
                        }
                        cipher.left = cipher.right;
                        cipher.right = value;
                    }
                    // Undoes the last half swap, then applies keys 1 and 0 and the XOR with the
                    // word two positions back.
                    int swap = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = swap;
                    cipher.right ^= roundKeys[1];
                    cipher.left ^= roundKeys[0];
                    cipher.left ^= blocks[cipher.position - 2];
                    int right = cipher.right;
                    int value;
                    // The reflected method reads the cipher state and returns the index of the
                    // word that is XORed into right.
                    try {
                        Object[] args = {cipher};
                        Object indexMethod = ReflectionCache.get(1208913800);
                        if (indexMethod == null) {
                            int kind = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                            char flag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int offset = 399 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            indexMethod = ReflectionCache.load(kind, flag, offset, 632221457, false,
                                    decryptLiteral(zero, zero, zero), new Class[]{Object.class});
                        }
                        value = (Integer) ((Method) indexMethod).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    cipher.right = right ^ blocks[value];
                    chunk[0] = (char) (cipher.left >>> 16);
                    chunk[1] = (char) cipher.left;
                    chunk[2] = (char) (cipher.right >>> 16);
                    chunk[3] = (char) cipher.right;
                    // Each pair writes four chars starting at (position-2)*2. Example: 10 words
                    // give pairs at positions 2, 4, 6 and 8, which fill chars 0 to 15; a length of
                    // 15 then drops the last char.
                    output[(cipher.position - 2) * 2] = chunk[0];
                    output[(cipher.position - 2) * 2 + 1] = chunk[1];
                    output[(cipher.position - 2) * 2 + 2] = chunk[2];
                    output[(cipher.position - 2) * 2 + 3] = chunk[3];
                    cipher.position += 2;
                }
            }
            // Reached only through a labelled break. An invocation wrapper is unwrapped to its
            // cause before rethrowing, as in createFromParcel.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, be thrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(t) so the
     * compiler sees that the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final Object[] newArray(int i) {
        int i1;
        int j1;
        i1 = 2 % 2;
        i1 = slot + 123;
        slotIndex = i1 % 128;
        i1 %= 2;
        GoogleSignInAccount agoogleSignInAccount[];
        agoogleSignInAccount = new GoogleSignInAccount[i];
        if (i1 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i1 = slotIndex + 63;
        slot = i1 % 128;
        j1 = i1 % 2;
        return agoogleSignInAccount;
    }

    /**
     * Builds a string of j*3+1 bytes. The first byte is 114-s, and each later byte subtracts the
     * next delta from EMPTY_BYTES, starting at index i*4+4. Example: a start of 100 with deltas 3
     * and -2 gives bytes 100, 97 and 99. new String(byte[], 0) maps each byte to a char whose high
     * byte is 0.
     */
    private static String decryptLiteral(int i, short s, int j) {
        int value = 114 - s;
        int last = j * 3;
        byte[] table = EMPTY_BYTES;
        int tableIndex = i * 4 + 4;
        byte[] abyte0 = new byte[last + 1];
        int position = -1;
        if (table == null) {
            int next = tableIndex;
            next++;
            position = -1;
            value = -tableIndex + value;
            tableIndex = next;
        }
        while (true) {
            position++;
            abyte0[position] = (byte) value;
            // The check comes after the write, so the last byte is stored before returning. A
            // one-byte result therefore reads no table entry at all.
            if (position == last) {
                return new String(abyte0, 0);
            }
            byte delta = table[tableIndex];
            tableIndex++;
            value = -delta + value;
        }
    }

    /**
     * Uses the same running-difference scheme over tableBytes. It produces k*2+1 bytes, starting
     * at 79-i*3, with deltas read from index j*3+4, and stores the string in objects[0].
     */
    private static void decodeLiteral(short i, byte j, short k, Object[] objects) {
        int i1 = 79 - i * 3;
        int j1 = j * 3 + 4;
        int k1 = k * 2;
        byte[] table = tableBytes;
        byte abyte0[] = new byte[k1 + 1];
        int l1;
        if (table == null) {
            i1 = k1 + -j1;
            j1++;
            l1 = 0;
        } else {
            l1 = 0;
        }
        while (true) {
            abyte0[l1] = (byte) i1;
            if (l1 == k1) {
                objects[0] = new String(abyte0, 0);
                return;
            }
            l1++;
            i1 += -table[j1];
            j1++;
        }
    }
}
