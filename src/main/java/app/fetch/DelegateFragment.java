/*
 * Defers lifecycle calls on a host component to a LifecycleDelegate that may not exist yet. Each
 * lifecycle method either forwards to the delegate or wraps the call in a PendingAction, which
 * queueAction appends to pendingCallbacks; while deferring, it merges incoming bundles into
 * savedState and hands the constructor-built listener to attachCallbacks. Stop, pause and destroy
 * calls made before a delegate exists drop queued actions from the tail by state threshold, and
 * onCreateView shows a Play services error layout when no delegate is present. The static helpers
 * rebuild strings from byte tables as running sums, and installHooks uses reflection to refresh a
 * shared five-slot state array when a stored clock-derived value no longer matches the current
 * one.
 */
package app.fetch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * Subclasses implement only attachCallbacks; T affects only the return type of getDelegate,
 * because the delegate is stored as a plain LifecycleDelegate. Within this file, queued actions
 * leave pendingCallbacks only through trimPending, and getPendingCallbacks and setDelegate give
 * package code the access it needs to replay them once a delegate is installed.
 */
public abstract class DelegateFragment<T extends LifecycleDelegate> {

  private static final byte[] emptyDecodeBytes = {};
  private static final int decodeShiftA;
  /**
   * indexMarkA and indexMarkB are static counters for the decoders; each update takes a
   * non-negative sum modulo 128, so both stay within 0..127.
   */
  private static int indexMarkA;
  private static int indexMarkB;
  private static final byte[] decodeTableB;
  private static final int decodeShiftB;
  private static final byte[] decodeTableC;
  private static final int decodeShiftC;
  /**
   * counterA and counterB are static, so all instances and all methods share them; each update is
   * a non-negative sum taken modulo 128, which keeps both within 0..127.
   */
  private static int counterA;
  private static int counterB;
  private static char[] decodeChars;
  private static int decodeSeed;
  /**
   * flagA and flagB choose which index array decodeValue reads. Both start true and nothing in
   * this file reassigns them, so decodeValue always reaches its byte-index loop.
   */
  private static boolean flagA;
  private static boolean flagB;

  /**
   * Stays null until setDelegate installs a delegate; every lifecycle method tests it first to
   * decide between forwarding and deferring.
   */
  private LifecycleDelegate delegate;
  /**
   * Created lazily by the first queueAction call that finds no delegate, so it stays null on an
   * instance that never deferred anything. Actions are appended at the tail in call order, and
   * trimPending removes them from the tail.
   */
  private LinkedList pendingCallbacks;
  /**
   * Holds a clone of the first non-null bundle given to queueAction, with later bundles merged
   * into it, so onSaveInstanceState can return state received before the delegate existed;
   * installHooks resets it to null.
   */
  private Bundle savedState;
  /**
   * Built once in the constructor around this instance and passed to attachCallbacks on every
   * deferral.
   */
  private final DelegateCreatedListener lifecycleCallbacks;

  static {
    decodeShiftA = 10;
    indexMarkA = 0;
    indexMarkB = 1;
    decodeTableB = new byte[] {};
    decodeShiftB = 245;
    decodeTableC = new byte[] {};
    decodeShiftC = 122;
    counterA = 0;
    counterB = 1;
    decodeChars = new char[] {};
    decodeSeed = 434691993;
    flagA = true;
    flagB = true;
  }

  public DelegateFragment() {
    super();
    // Creating the listener here lets queueAction pass the same instance each time it calls
    // attachCallbacks.
    lifecycleCallbacks = new DelegateCreatedCallback(this);
  }

  // Drops queued actions whose state is at or beyond the given one.
  private final void trimPending(int state) {
    int zero = 2 % 2;
    // The isEmpty test comes first so getLast never runs on an empty list. Removal starts at the
    // tail and stops at the first action whose state is below the threshold. For example, with
    // queued states 1, 2, 5, trimPending(2) removes 5 and 2 and keeps 1, while with 5, 1, 2 it
    // removes only the 2, because the scan stops at 1 and the leading 5 survives.
    while (!pendingCallbacks.isEmpty() && ((PendingAction) pendingCallbacks.getLast()).getState() >= state) {
      int step = counterB + 41;
      counterA = step % 128;
      if (step % 2 != 0) {
        pendingCallbacks.removeLast();
        int trap = 89 / 0;
        continue;
      }
      pendingCallbacks.removeLast();
    }
    int step = counterA + 125;
    counterB = step % 128;
    int parity = step % 2;
  }

  // Runs the action at once when the delegate exists, otherwise queues it until the delegate is created.
  private final void queueAction(Bundle state, PendingAction action) {
    int zero = 2 % 2;
    int step = counterB + 75;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    // When a delegate is present the action runs at once and the method returns early: the bundle
    // is neither cloned nor merged and attachCallbacks is not called.
    LifecycleDelegate current = delegate;
    if (current != null) {
      action.run(current);
      return;
    }
    // The list is allocated lazily, on the first deferral only.
    if (pendingCallbacks == null) {
      pendingCallbacks = new LinkedList<>();
    }
    // Appending at the tail keeps call order for replay and gives trimPending its tail-first
    // order.
    pendingCallbacks.add(action);
    if (state != null) {
      int step2 = counterB + 23;
      counterA = step2 % 128;
      int parity2 = step2 % 2;
      Bundle saved = savedState;
      // The first bundle is cloned, which is a shallow copy, so later puts by the caller on its
      // own bundle don't change the kept state. Later bundles go through putAll, so a repeated key
      // keeps the newest value: {a=1} followed by {a=2, b=3} leaves {a=2, b=3}.
      if (saved == null) {
        savedState = (Bundle) state.clone();
      } else {
        saved.putAll(state);
        int step3 = counterB + 29;
        counterA = step3 % 128;
        int parity3 = step3 % 2;
      }
    }
    // This runs on every deferral, not just the first, so attachCallbacks can receive the same
    // listener several times before a delegate is installed.
    attachCallbacks(lifecycleCallbacks);
  }

  /**
   * Reads the Play services availability status once and derives the message and button label from
   * it. Each call adds a new container to the frame and never clears existing children, so calling
   * it twice on the same frame shows the message twice.
   */
  public static void showPlayServicesError(FrameLayout frameLayout) {
    int zero = 2 % 2;
    AvailabilityChecker checker = AvailabilityChecker.getInstance();
    Context context = frameLayout.getContext();
    int status = checker.getStatus(context);
    String message = ErrorMessages.getMessage(context, status);
    String buttonLabel = ErrorMessages.getButtonLabel(context, status);
    LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
    // The value 1 is LinearLayout.VERTICAL, so the message stacks above the button; -2 is
    // WRAP_CONTENT for width and height.
    linearLayout.setOrientation(1);
    linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    frameLayout.addView(linearLayout);
    TextView textView = new TextView(frameLayout.getContext());
    textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    textView.setText(message);
    linearLayout.addView(textView);
    Intent intent = checker.getResolutionIntent(context, status, null);
    // When there is no resolution intent, only the message is shown and no button is created.
    if (intent != null) {
      Button button = new Button(context);
      // Gives the button a fixed platform id; its click listener is built from the same context
      // and resolution intent.
      button.setId(android.R.id.button1);
      button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      button.setText(buttonLabel);
      linearLayout.addView(button);
      button.setOnClickListener(new ResolutionClickListener(context, intent));
      int step = counterA + 111;
      counterB = step % 128;
      int parity = step % 2;
    }
  }

  /**
   * Forwards to the delegate when one exists. Otherwise it removes queued actions with state 2 or
   * more, so they are discarded rather than replayed when a delegate arrives.
   */
  public void onStop() {
    int zero = 2 % 2;
    LifecycleDelegate current = delegate;
    if (current != null) {
      int step = counterA + 87;
      counterB = step % 128;
      int parity = step % 2;
      current.onStop();
      return;
    }
    trimPending(2);
    int step = counterB + 43;
    counterA = step % 128;
    int parity = step % 2;
  }

  /**
   * With a delegate present, saving is left entirely to it and savedState is ignored. Without one,
   * the bundles collected by queueAction are copied into the outgoing bundle, so state received
   * before the delegate existed survives the next save. If neither exists, the bundle is left
   * unchanged.
   */
  public void onSaveInstanceState(Bundle bundle) {
    int zero = 2 % 2;
    int base = counterA;
    int step = base + 69;
    counterB = step % 128;
    int parity = step % 2;
    LifecycleDelegate current = delegate;
    if (current != null) {
      base += 35;
      counterB = base % 128;
      int parity2 = base % 2;
      current.onSaveInstanceState(bundle);
      return;
    }
    Bundle saved = savedState;
    if (saved != null) {
      bundle.putAll(saved);
    }
  }

  /**
   * onCreateView calls this protected hook when no delegate exists after queueing. The default
   * renders the Play services error layout, and an override can show something else in the same
   * frame.
   */
  protected void showErrorLayout(FrameLayout frameLayout) {
    int zero = 2 % 2;
    int step = counterA + 109;
    counterB = step % 128;
    int parity = step % 2;
    showPlayServicesError(frameLayout);
    if (parity == 0) {
      int trap = 45 / 0;
    }
  }

  /**
   * Always goes through queueAction with no bundle, so it either runs at once on an existing
   * delegate or is deferred and triggers attachCallbacks.
   */
  public void onCreate() {
    int zero = 2 % 2;
    queueAction(null, new CreateAction(this));
    int step = counterA + 71;
    counterB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Without a delegate, removes queued actions with state 5 or more. The threshold is higher than
   * in onStop (2) and onDestroy (4), so pausing discards the fewest deferred actions.
   */
  public void onPause() {
    int zero = 2 % 2;
    int base = counterA;
    int step = base + 113;
    counterB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    LifecycleDelegate current = delegate;
    if (current != null) {
      base += 69;
      counterB = base % 128;
      int parity = base % 2;
      current.onPause();
      return;
    }
    trimPending(5);
    int step2 = counterA + 57;
    counterB = step2 % 128;
    if (step2 % 2 == 0) {
      int trap = 83 / 0;
    }
  }

  /**
   * The bundle is used twice: the action captures it for replay, and queueAction merges it into
   * savedState when deferring.
   */
  public void onActivityCreated(Bundle bundle) {
    int zero = 2 % 2;
    queueAction(bundle, new ActivityCreatedAction(this, bundle));
    int step = counterA + 71;
    counterB = step % 128;
    int parity = step % 2;
  }

  /**
   * The FrameLayout is built before any delegate exists so a view can always be returned at once;
   * the same frame is handed to CreateViewAction.
   */
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    int zero = 2 % 2;
    FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
    queueAction(bundle, new CreateViewAction(this, frameLayout, layoutInflater, viewGroup, bundle));
    // This test runs after queueAction, so the error layout appears only if the delegate is still
    // missing once the action has been run or queued. The frame is returned in both cases.
    if (delegate == null) {
      int step = counterB + 53;
      counterA = step % 128;
      int parity = step % 2;
      showErrorLayout(frameLayout);
      int step2 = counterB + 65;
      counterA = step2 % 128;
      int parity2 = step2 % 2;
    }
    return frameLayout;
  }

  /**
   * Unlike onCreate and onStart, this forwards to the delegate directly and builds a ResumeAction
   * only when it has to defer.
   */
  public void onResume() {
    int zero = 2 % 2;
    int step = counterA + 89;
    counterB = step % 128;
    int parity = step % 2;
    LifecycleDelegate current = delegate;
    if (current != null) {
      current.onResume();
      int step2 = counterB + 1;
      counterA = step2 % 128;
      int parity2 = step2 % 2;
      return;
    }
    queueAction(null, new ResumeAction(this));
  }

  /**
   * Only the second bundle is merged into savedState; the first reaches the delegate only through
   * AttachAction.
   */
  public void onAttach(Activity activity, Bundle bundle, Bundle bundle2) {
    int zero = 2 % 2;
    queueAction(bundle2, new AttachAction(this, activity, bundle, bundle2));
    int step = counterB + 7;
    counterA = step % 128;
    int parity = step % 2;
  }

  /**
   * Without a delegate, removes queued actions with state 4 or more.
   */
  public void onDestroy() {
    int zero = 2 % 2;
    int step = counterB + 43;
    counterA = step % 128;
    int parity = step % 2;
    LifecycleDelegate current = delegate;
    if (current != null) {
      current.onDestroy();
      int step2 = counterA + 33;
      counterB = step2 % 128;
      if (step2 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return;
    }
    trimPending(4);
  }

  /**
   * Nothing is queued or trimmed here, so without a delegate the call has no effect.
   */
  public void onDestroyView() {
    int zero = 2 % 2;
    int step = counterB + 75;
    counterA = step % 128;
    int parity = step % 2;
    LifecycleDelegate current = delegate;
    if (current != null) {
      current.onDestroyView();
    }
    int step2 = counterA + 117;
    counterB = step2 % 128;
    int parity2 = step2 % 2;
  }

  /**
   * Always routed through queueAction with no bundle, like onCreate.
   */
  public void onStart() {
    int zero = 2 % 2;
    queueAction(null, new StartAction(this));
    int step = counterB + 85;
    counterA = step % 128;
    int parity = step % 2;
  }

  // Compares the cached state against a clock-derived seed, reloading it through reflection when they differ.
  final void installHooks(Bundle bundle) {
    try {
      int zero = 2 % 2;
      int step = counterA + 101;
      counterB = step % 128;
      int parity = step % 2;
      // savedState is cleared first, so bundles merged by queueAction are dropped even if a later
      // reflective step throws.
      savedState = null;
      // Each reflective member is first looked up by a numeric key through ReflectionCache.get.
      // Only on a miss is it loaded with ReflectionCache.load from a decoded name, so later calls
      // reuse the cached Field or Method.
      Object seedField = ReflectionCache.get(895416910);
      if (seedField == null) {
        int kind = 53 - AndroidCharacter.getMirror('0');
        char cacheKey = (char) (22773 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int offset = 224 - TextUtils.lastIndexOf("", '0', 0);
        byte first = (byte) 0;
        byte second = (byte) first;
        Object[] nameOut = new Object[1];
        decodeTag(first, second, (byte) second, nameOut);
        seedField = ReflectionCache.load(kind, cacheKey, offset, 1493080791, false, (String) nameOut[0], null);
      }
      // The field is read with a null receiver, so it must be static.
      long storedSeed = ((Field) seedField).getLong(null);
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int clockLength = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      byte[] clockClassBytes = {};
      Object[] clockClassOut = new Object[1];
      // The class and method names are rebuilt by decodeValue and resolved by reflection; the
      // method takes no arguments and its result is unboxed as a long.
      decodeValue(null, clockLength, null, clockClassBytes, clockClassOut);
      Class<?> clockClass = Class.forName((String) clockClassOut[0]);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int clockMethodLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
      byte[] clockMethodBytes = {};
      Object[] clockMethodOut = new Object[1];
      decodeValue(null, clockMethodLength, null, clockMethodBytes, clockMethodOut);
      long now = (Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null);
      Object timeField = ReflectionCache.get(924969582);
      if (timeField == null) {
        int kind = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
        char cacheKey = (char) (22773 - (android.os.Process.myPid() >> 22));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 225 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        byte first = (byte) decodeTableC[3];
        byte second = (byte) 0;
        Object[] nameOut = new Object[1];
        decodeTag(first, second, (byte) second, nameOut);
        timeField = ReflectionCache.load(kind, cacheKey, offset, 1518439159, false, (String) nameOut[0], null);
      }
      Object[] state;
      // By Java precedence, the subtraction happens before the shift, so this is (now - low12) >>
      // 12, where low12 is the lowest 12 bits of the stored time. Given the values written further
      // down (time c, seed c >> 12), the test holds exactly while now - c is in 0..4095. Example:
      // c = 5000 gives low bits 904 and seed 1; now = 9000 gives 8096 >> 12 = 1, so the cached
      // path runs; now = 9192 gives 8288 >> 12 = 2, so state is reloaded.
      if (storedSeed == now - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
        Object stateField = ReflectionCache.get(922199019);
        if (stateField == null) {
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          int kind = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
          float maxVolume = AudioTrack.getMaxVolume();
          char cacheKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22772);
          int offset = AndroidCharacter.getMirror('0') + 177;
          byte first = (byte) decodeTableC[0];
          byte second = (byte) 0;
          Object[] nameOut = new Object[1];
          decodeTag(first, second, (byte) second, nameOut);
          stateField = ReflectionCache.load(kind, cacheKey, offset, 1532478322, false, (String) nameOut[0], null);
        }
        // The cached array has slots 0 and 3 as int[1] values that are compared later, slot 1 as
        // String[], slot 2 as Object[], and slot 4 as an int[1] token. The copy puts the ints into
        // new int[1] holders but shares the slot 1 and 2 arrays.
        Object[] cached = (Object[]) ((Field) stateField).get(null);
        state = new Object[5];
        int[] expected = (int[]) (state[0] = new int[1]);
        int[] actual = (int[]) (state[3] = new int[1]);
        state[4] = new int[1];
        int cachedExpected = ((int[]) cached[0])[0];
        int cachedActual = ((int[]) cached[3])[0];
        String[] names = (String[]) cached[1];
        Object[] extras = (Object[]) cached[2];
        expected[0] = cachedExpected;
        actual[0] = cachedActual;
        state[1] = names;
        state[2] = extras;
        // The token mixes a random int with constants, then applies three xorshift steps (13, 17,
        // 5). For example, an input of 1 becomes 8193 after the first step, stays 8193 after the
        // second, and becomes 270369 after the third.
        int noise = ~new Random().nextInt();
        int mixed = -1810394538 + (~(0xffc6a076 | noise) | 0xe2d1841f) * -933
            + (~(noise | 0xe2d1841f) | 0x1d062060) * 933 - 1960833949;
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) state[4])[0] = folded ^ folded << 5;
      } else {
        int holderLength = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
        byte[] holderClassBytes = {};
        Object[] holderClassOut = new Object[1];
        decodeValue(null, holderLength, null, holderClassBytes, holderClassOut);
        Class<?> holderClass = Class.forName((String) holderClassOut[0]);
        int getterLength = 127 - (android.os.Process.myTid() >> 22);
        byte[] getterBytes = {};
        Object[] getterOut = new Object[1];
        decodeValue(null, getterLength, null, getterBytes, getterOut);
        // Passing null as the argument array invokes the getter with no arguments; its result is
        // cast to Context.
        Context context = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, null);
        if (context != null) {
          // A ContextWrapper whose base context is null is treated as no context at all; any other
          // non-null result is replaced by its application context.
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int identityLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
        byte[] identityClassBytes = {};
        Object[] identityClassOut = new Object[1];
        decodeValue(null, identityLength, null, identityClassBytes, identityClassOut);
        Class<?> identityClass = Class.forName((String) identityClassOut[0]);
        int hashLength = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
        byte[] hashBytes = {};
        Object[] hashOut = new Object[1];
        decodeValue(null, hashLength, null, hashBytes, hashOut);
        // The identity value is the Integer returned by a static method that receives this
        // instance as an Object.
        int identity = (Integer) identityClass.getMethod((String) hashOut[0], Object.class).invoke(null, this);
        try {
          // The argument order matches the (Context, int, int, int) signature looked up below:
          // context, identity, 0, then a fixed constant.
          Object[] args = new Object[4];
          args[3] = 596458549;
          args[2] = 0;
          args[1] = identity;
          args[0] = context;
          byte[] table = decodeTableB;
          byte marker = table[15];
          byte markerCopy = (byte) marker;
          Object[] checkerClassOut = new Object[1];
          decodeAlphabet((byte) (marker - 1), markerCopy, (byte) (markerCopy - 1), checkerClassOut);
          Class<?> checkerClass = Class.forName((String) checkerClassOut[0]);
          byte secondMarker = table[15];
          byte secondMarkerCopy = (byte) secondMarker;
          Object[] checkMethodOut = new Object[1];
          decodeAlphabet(secondMarkerCopy, (byte) (secondMarkerCopy - 1), (byte) secondMarker, checkMethodOut);
          state = (Object[]) checkerClass.getMethod((String) checkMethodOut[0], Context.class, int.class, int.class, int.class)
              .invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Object stateField = ReflectionCache.get(922199019);
        if (stateField == null) {
          int kind = View.resolveSizeAndState(0, 0, 0) + 5;
          char cacheKey = (char) (22773 - TextUtils.getCapsMode("", 0, 0));
          int offset = 225 - (android.os.Process.myPid() >> 22);
          byte first = (byte) decodeTableC[0];
          byte second = (byte) 0;
          Object[] nameOut = new Object[1];
          decodeTag(first, second, (byte) second, nameOut);
          stateField = ReflectionCache.load(kind, cacheKey, offset, 1532478322, false, (String) nameOut[0], null);
        }
        ((Field) stateField).set(null, state);
        long clockValue;
        try {
          int clockClassLength = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          byte[] clockBytes = {};
          Object[] clockOut = new Object[1];
          decodeValue(null, clockClassLength, null, clockBytes, clockOut);
          Class<?> timeSource = Class.forName((String) clockOut[0]);
          int timeMethodLength = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
          byte[] timeMethodBytes = {};
          Object[] timeMethodOut = new Object[1];
          decodeValue(null, timeMethodLength, null, timeMethodBytes, timeMethodOut);
          clockValue = (Long) timeSource.getDeclaredMethod((String) timeMethodOut[0]).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long boxedClock = clockValue;
        Object clockField = ReflectionCache.get(924969582);
        if (clockField == null) {
          long uptimeMillis = SystemClock.uptimeMillis();
          int kind = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
          char cacheKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 22774);
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 224;
          byte first = (byte) decodeTableC[3];
          byte second = (byte) 0;
          Object[] nameOut = new Object[1];
          decodeTag(first, second, (byte) second, nameOut);
          clockField = ReflectionCache.load(kind, cacheKey, offset, 1518439159, false, (String) nameOut[0], null);
        }
        ((Field) clockField).set(null, boxedClock);
        Long boxedSeed = clockValue >> 12;
        Object seedSlot = ReflectionCache.get(895416910);
        if (seedSlot == null) {
          int kind = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
          char cacheKey = (char) (TextUtils.indexOf("", '0', 0) + 22774);
          int offset = 225 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          byte first = (byte) 0;
          byte second = (byte) first;
          Object[] nameOut = new Object[1];
          decodeTag(first, second, (byte) second, nameOut);
          seedSlot = ReflectionCache.load(kind, cacheKey, offset, 1493080791, false, (String) nameOut[0], null);
        }
        ((Field) seedSlot).set(null, boxedSeed);
      }
      // Slots 0 and 3 of the state, whether cached or new, decide which branch computes the next
      // token.
      int actualValue = ((int[]) state[3])[0];
      int expectedValue = ((int[]) state[0])[0];
      if (expectedValue == actualValue) {
        int step2 = counterB + 61;
        counterA = step2 % 128;
        int parity2 = step2 % 2;
        Object[] refreshed = new Object[5];
        int[] expected = (int[]) (refreshed[0] = new int[1]);
        int[] actual = (int[]) (refreshed[3] = new int[1]);
        refreshed[4] = new int[1];
        int previousToken = ((int[]) state[4])[0];
        int expectedCopy = ((int[]) state[0])[0];
        int actualCopy = ((int[]) state[3])[0];
        String[] names = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        expected[0] = expectedCopy;
        actual[0] = actualCopy;
        refreshed[1] = names;
        refreshed[2] = extras;
        // The uptime is truncated to int, mixed with the previous token and constants, and passed
        // through the same three xorshift steps as before.
        int uptime = (int) SystemClock.uptimeMillis();
        int mixed = previousToken + (2087791336 + (~(0xfb827fd2 | uptime) | 0x68002c) * 345
            + (~(0xfb827fd2 | ~uptime) | 0x18825b10) * 345 + ~(uptime | 0xff97ffd3) * 345);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) refreshed[4])[0] = folded ^ folded << 5;
      } else {
        // Names are copied in array order; if slot 1 is null, the list stays empty.
        List collected = new ArrayList<>();
        String[] names = (String[]) state[1];
        if (names != null) {
          int step2 = counterA + 15;
          counterB = step2 % 128;
          int parity2 = step2 % 2;
          int index = 0;
          while (index < names.length) {
            int step3 = counterA + 29;
            counterB = step3 % 128;
            if (step3 % 2 == 0) {
              collected.add(names[index]);
              index += 94;
              continue;
            }
            collected.add(names[index]);
            index++;
          }
        }
        Toast.makeText(null, expectedValue / ((expectedValue - 1) * expectedValue % 2), 0).show();
        Object[] refreshed = new Object[5];
        int[] expected = (int[]) (refreshed[0] = new int[1]);
        int[] actual = (int[]) (refreshed[3] = new int[1]);
        refreshed[4] = new int[1];
        int previousToken = ((int[]) state[4])[0];
        int expectedCopy = ((int[]) state[0])[0];
        int actualCopy = ((int[]) state[3])[0];
        String[] namesCopy = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        expected[0] = expectedCopy;
        actual[0] = actualCopy;
        refreshed[1] = namesCopy;
        refreshed[2] = extras;
        // In this branch the mixing input is the runtime's maximum memory truncated to int,
        // combined with the previous token before the xorshift steps.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int inverted = ~maxMemory;
        int mixed = previousToken + ((~(0x2fb87efa | inverted) | ~(0xf757af57 | maxMemory)) * 988 - 110064059
            + (~(maxMemory | 0x9a852e8) | 0x26102c12 | ~(inverted | 0xf757af57)) * 988);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) refreshed[4])[0] = folded ^ folded << 5;
      }
    } catch (Throwable thrown) {
      // rethrow lets checked throwables from reflection leave this method without a throws clause.
      throw rethrow(thrown);
    }
  }

  // Decodes a string from the given index array, mapping each index through the decoded alphabet.
  private static void decodeValue(int[] indices, int shift, char[] charIndices, byte[] byteIndices, Object[] out) {
    try {
      int zero = 2 % 2;
      // The cursor carries the current index and length; it is passed by reference to the
      // reflective step method in the loops below.
      DecodeState cursor = new DecodeState();
      char[] alphabet = decodeChars;
      Throwable failure;
      decode: {
        // A null alphabet skips the mapping and is used unchanged.
        if (alphabet != null) {
          int length = alphabet.length;
          char[] mapped = new char[length];
          // Each alphabet char is passed to a reflective int-to-Character method cached under one
          // key. Both branches store the converted char at the same position and differ only in
          // how the cache-miss arguments are computed.
          for (int position = 0; position < length; position++) {
            int step = indexMarkA + 29;
            indexMarkB = step % 128;
            if (step % 2 == 0) {
              char raw = alphabet[position];
              char converted;
              try {
                Object[] args = {(int) raw};
                Object mapper = ReflectionCache.get(-1467978344);
                if (mapper == null) {
                  int kind = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  char cacheKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                  int offset = 533 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                  byte first = (byte) (decodeShiftA >>> 2);
                  byte second = (byte) (first - 2);
                  mapper = ReflectionCache.load(kind, cacheKey, offset, -987755263, false, decodeName(first, second, (byte) second),
                      new Class[] {int.class});
                }
                converted = (Character) ((Method) mapper).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              mapped[position] = converted;
            } else {
              char raw = alphabet[position];
              char converted;
              try {
                Object[] args = {(int) raw};
                Object mapper = ReflectionCache.get(-1467978344);
                if (mapper == null) {
                  int kind = KeyEvent.normalizeMetaState(0) + 5;
                  float maxVolume = AudioTrack.getMaxVolume();
                  char cacheKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                  int offset = 533 - TextUtils.getOffsetAfter("", 0);
                  byte first = (byte) (decodeShiftA >>> 2);
                  byte second = (byte) (first - 2);
                  mapper = ReflectionCache.load(kind, cacheKey, offset, -987755263, false, decodeName(first, second, (byte) second),
                      new Class[] {int.class});
                }
                converted = (Character) ((Method) mapper).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              mapped[position] = converted;
            }
          }
          int step = indexMarkA + 39;
          indexMarkB = step % 128;
          int parity = step % 2;
          alphabet = mapped;
        }
        // decodeSeed goes through a reflective int-to-Integer method, and the result, delta, is
        // later subtracted from each char on the byte-index path.
        int seed = decodeSeed;
        int delta;
        try {
          Object[] args = {seed};
          Object keyMethod = ReflectionCache.get(-1153117265);
          if (keyMethod == null) {
            int kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
            char cacheKey = (char) (19631 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 602 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            byte first = (byte) 0;
            byte second = (byte) first;
            keyMethod = ReflectionCache.load(kind, cacheKey, offset, -689654986, false, decodeName(first, second, (byte) second),
                new Class[] {int.class});
          }
          delta = (Integer) ((Method) keyMethod).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        // Because flagB starts true and is never cleared here, execution skips this block and goes
        // straight to the byte-index loop.
        if (!flagB) {
          if (flagA) {
            cursor.length = charIndices.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              int step = indexMarkB + 53;
              indexMarkA = step % 128;
              if (step % 2 != 0) {
                decoded[cursor.index] = (char) (alphabet[charIndices[(cursor.length >>> 1) / cursor.index] >> shift] - delta);
                try {
                  Object[] args = {cursor, cursor};
                  Object advance = ReflectionCache.get(723082331);
                  if (advance == null) {
                    int kind = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                    char cacheKey = (char) (android.os.Process.myPid() >> 22);
                    int offset = 306 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    advance = ReflectionCache.load(kind, cacheKey, offset, 1186544834, false, decodeName(first, second, (byte) second),
                        new Class[] {Object.class, Object.class});
                  }
                  ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
              } else {
                decoded[cursor.index] = (char) (alphabet[charIndices[cursor.length - 1 - cursor.index] - shift] - delta);
                try {
                  Object[] args = {cursor, cursor};
                  Object advance = ReflectionCache.get(723082331);
                  if (advance == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int kind = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char cacheKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int offset = View.resolveSize(0, 0) + 306;
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    advance = ReflectionCache.load(kind, cacheKey, offset, 1186544834, false, decodeName(first, second, (byte) second),
                        new Class[] {Object.class, Object.class});
                  }
                  ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
              }
            }
            out[0] = new String(decoded);
            return;
          }
          int start = 0;
          cursor.length = indices.length;
          char[] decoded = new char[cursor.length];
          restart: while (true) {
            cursor.index = start;
            while (cursor.index < cursor.length) {
              int step = indexMarkB + 123;
              indexMarkA = step % 128;
              if (step % 2 == 0) {
                decoded[cursor.index] = (char) (alphabet[indices[cursor.length - 1 - cursor.index] - shift] - delta);
                start = cursor.index + 1;
                continue restart;
              }
              decoded[cursor.index] = (char) (alphabet[indices[cursor.length % 0 % cursor.index] + shift] << delta);
              cursor.index >>>= 1;
            }
            out[0] = new String(decoded);
            return;
          }
        }
        // Both branches set the cursor to index 0 with a length equal to byteIndices, so an empty
        // array yields an empty string on the first loop test.
        int step = indexMarkA + 61;
        indexMarkB = step % 128;
        char[] decoded;
        if (step % 2 == 0) {
          cursor.length = byteIndices.length;
          decoded = new char[cursor.length];
          cursor.index = 0;
        } else {
          cursor.length = byteIndices.length;
          decoded = new char[cursor.length];
          cursor.index = 0;
        }
        // The loop never increments cursor.index itself, so progress depends on the reflective
        // call that receives the cursor after each char is written.
        while (true) {
          if (cursor.index >= cursor.length) {
            out[0] = new String(decoded);
            return;
          }
          int round = indexMarkA + 91;
          indexMarkB = round % 128;
          if (round % 2 == 0) {
            decoded[cursor.index] = (char) (alphabet[byteIndices[(cursor.length - 1) % cursor.index] / shift] << delta);
            try {
              Object[] args = {cursor, cursor};
              Object advance = ReflectionCache.get(723082331);
              if (advance == null) {
                int kind = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                char cacheKey = (char) TextUtils.getTrimmedLength("");
                int offset = 306 - TextUtils.getOffsetAfter("", 0);
                byte first = (byte) 1;
                byte second = (byte) (first - 1);
                advance = ReflectionCache.load(kind, cacheKey, offset, 1186544834, false, decodeName(first, second, (byte) second),
                    new Class[] {Object.class, Object.class});
              }
              ((Method) advance).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
          } else {
            // Reads the indices from the end, shifted by shift, and subtracts delta, so decoded[i]
            // = alphabet[byteIndices[len - 1 - i] + shift] - delta. With a length of 3, i = 0
            // reads byteIndices[2] and i = 2 reads byteIndices[0].
            decoded[cursor.index] = (char) (alphabet[byteIndices[cursor.length - 1 - cursor.index] + shift] - delta);
            try {
              Object[] args = {cursor, cursor};
              Object advance = ReflectionCache.get(723082331);
              if (advance == null) {
                int kind = Drawable.resolveOpacity(0, 0) + 5;
                char cacheKey = (char) View.resolveSizeAndState(0, 0, 0);
                int offset = 306 - Color.red(0);
                byte first = (byte) 1;
                byte second = (byte) (first - 1);
                advance = ReflectionCache.load(kind, cacheKey, offset, 1186544834, false, decodeName(first, second, (byte) second),
                    new Class[] {Object.class, Object.class});
              }
              ((Method) advance).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
        }
      }
      // Any reflective failure leaves the labeled block with failure set; its cause is unwrapped
      // and thrown, as in installHooks.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns null when no delegate is set. Because of erasure, the cast to T is unchecked here, so
   * a mismatched delegate type surfaces as a ClassCastException at the caller's assignment, not in
   * this method.
   */
  public T getDelegate() {
    int zero = 2 % 2;
    int base = counterB;
    int step = base + 73;
    counterA = step % 128;
    int parity = step % 2;
    LifecycleDelegate current = delegate;
    int step2 = base + 17;
    counterA = step2 % 128;
    int parity2 = step2 % 2;
    return (T) current;
  }

  /**
   * Returns the same reference as getDelegate, typed as LifecycleDelegate and without a cast, for
   * package-level code.
   */
  final LifecycleDelegate getDelegateRef() {
    int zero = 2 % 2;
    int step = counterA + 117;
    int next = step % 128;
    counterB = next;
    if (step % 2 == 0) {
      throw null;
    }
    LifecycleDelegate current = delegate;
    next += 7;
    counterA = next % 128;
    int parity = next % 2;
    return current;
  }

  /**
   * This is the only writer of delegate in this file. It just assigns and does not replay
   * pendingCallbacks, so replaying them is left to the caller.
   */
  final void setDelegate(LifecycleDelegate delegate) {
    int zero = 2 % 2;
    int base = counterA;
    int step = base + 35;
    counterB = step % 128;
    int parity = step % 2;
    this.delegate = delegate;
    if (parity == 0) {
      int trap = 10 / 0;
    }
    base += 57;
    counterB = base % 128;
    int parity2 = base % 2;
  }

  /**
   * Returns the live list rather than a copy, or null if nothing has been deferred yet.
   */
  final LinkedList getPendingCallbacks() {
    int zero = 2 % 2;
    int step = counterA + 119;
    int next = step % 128;
    counterB = next;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    LinkedList callbacks = pendingCallbacks;
    next += 33;
    counterA = next % 128;
    if (next % 2 != 0) {
      int trap = 63 / 0;
    }
    return callbacks;
  }

  /**
   * Produces a string of count * 2 + 1 chars. The first byte is base + 98, and each following byte
   * adds the next table entry, starting at index 4 - 2 * offset because position is incremented
   * before each read. If the table is null, the start value also adds length. The String(byte[],
   * int) constructor puts each byte in the low 8 bits of a char with a zero high byte.
   */
  private static String decodeName(short base, byte count, byte offset) {
    int value = base + 98;
    int length = count * 2 + 1;
    byte[] table = emptyDecodeBytes;
    int position = 3 - offset * 2;
    byte[] result = new byte[length];
    int index;
    if (table == null) {
      index = 0;
      value = length + value;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      if (++index == length) {
        return new String(result, 0);
      }
      position++;
      value += table[position];
    }
  }

  /**
   * Produces count * 3 + 1 bytes as a running sum that starts at base + 79. The table is read from
   * index 4 - 4 * offset onward, one entry after each stored byte; the loop stops as soon as the
   * byte at index last has been written.
   */
  private static void decodeTag(int base, byte count, short offset, Object[] out) {
    byte[] table = decodeTableC;
    int last = count * 3;
    int position = 3 - offset * 4;
    int value = base + 79;
    byte[] result = new byte[last + 1];
    int index;
    if (table == null) {
      value = last + value;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      result[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      value += table[position];
      index = next;
    }
  }

  /**
   * Produces count * 74 + 1 bytes. The first byte is 99 - base * 23, and each later byte is the
   * previous one plus the next table entry minus 5, reading from index offset * 74 + 4. For
   * example, result[1] = result[0] + table[offset * 74 + 4] - 5.
   */
  private static void decodeAlphabet(short offset, int count, byte base, Object[] out) {
    int start = 99 - base * 23;
    int length = count * 74 + 1;
    int accumulator = offset * 74 + 4;
    byte[] table = decodeTableB;
    byte[] result = new byte[length];
    fill: {
      int delta;
      int index;
      int position;
      if (table == null) {
        delta = start;
        index = 0;
        position = accumulator;
      } else {
        int first = 0;
        index = first + 1;
        result[first] = (byte) start;
        if (index == length) {
          break fill;
        }
        delta = table[accumulator];
        position = accumulator;
        accumulator = start;
      }
      while (true) {
        position++;
        int current = index;
        accumulator = accumulator + delta - 5;
        index = current + 1;
        result[current] = (byte) accumulator;
        if (index == length) {
          break;
        }
        delta = table[position];
      }
    }
    out[0] = new String(result, 0);
  }

  /**
   * queueAction calls this each time it defers an action while no delegate exists. The
   * implementation receives the listener built in the constructor, the same instance every time.
   */
  protected abstract void attachCallbacks(DelegateCreatedListener<T> listener);

  /**
   * Uses erasure so the unchecked cast lets any Throwable, checked or not, escape undeclared. The
   * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the path
   * end; the method never actually returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
