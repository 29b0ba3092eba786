/*
 * Runs updates through an UpdateDelegate and returns their results as futures. runUpdate retains a
 * shared upstream future from initialFuture, submits an upstream step and then a frontend step to
 * an UpdateSequencer, links cancellation from the frontend result back to upstream, and wraps the
 * result under a trace scope. Callbacks queue into pendingCallbacks under lock. The constructor,
 * registerCallback and getLogger all go through dispatch, which picks between adding a callback
 * and returning the logger. getPendingCallbacks also refreshes static state held in reflectively
 * located fields, keyed by a time stamp compared in 4096-unit windows.
 */
package app.fetch;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountCategoriesScreenViewModel_HiltModules;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Submits the update to the delegate loader, and returns a future.
 */
class DeferredUpdater {
  /**
   * Marked by sba.l on every runUpdate call; never changes after construction.
   */
  private final ListenableFuture2 baseFuture;
  /**
   * Copied from delegate.name() in the constructor, so it ignores the name argument; appears in
   * each trace title.
   */
  private final String name;
  private final UpdateDelegate delegate;
  /**
   * Ref-counted cache fed by the delegate's produce(); callbacks registered in the constructor
   * hand out retained futures from it.
   */
  private final RefCountedPageCache secondaryFuture;
  /**
   * Built during field initialization, before the constructor body runs, so InitialFutureSource
   * receives this while delegate, name and the other final fields are still unassigned. It must
   * not read them at construction time.
   */
  private final RefCountedPageCache initialFuture =
      new RefCountedPageCache(
          new InitialFutureSource(this, null),
          ThreadPools.executor());
  private final UpdateSequencer scheduler;
  private final TraceFactory logger;
  /**
   * Monitor that addCallback holds while appending; getLock exposes it to other code that touches
   * pendingCallbacks.
   */
  private final Object lock = new Object();
  /**
   * Raw list of queued Function2 callbacks; setPendingCallbacks can replace the whole list
   * reference.
   */
  private List pendingCallbacks = new ArrayList<>();

  DeferredUpdater(
      UpdateDelegate delegate,
      UpdaterConfig doofenshmirtz,
      ListenableFuture2 base,
      boolean isAsync,
      String name) {
    Object[] c = new Object[2];
    this.delegate = delegate;
    this.baseFuture = base;
    this.name = delegate.name();
    // The delegate must also implement ProducerDelegate, or this cast throws ClassCastException
    // before any field below is set.
    ProducerDelegate producer = (ProducerDelegate) delegate;
    // Defers produce() until secondaryFuture asks for a value; the constructor itself does not
    // call it.
    FutureSupplier supplier = () -> producer.produce();
    this.secondaryFuture = new RefCountedPageCache(
        supplier,
        ThreadPools.executor());
    // One sequencer per updater, so all steps submitted by runUpdate on this instance share it.
    this.scheduler = UpdateSequencer.create();
    this.logger = TraceFactory.getInstance();

    // Packs the updater and a callback into the argument array that dispatch passes on to
    // addCallback or getLoggerFromArgs, which read slot 0 as the updater and slot 1 as the
    // callback.
    c[0] = this;
    // Callback that retains secondaryFuture and returns that retained future; it also advances the
    // shared rotation counters.
    c[1] = (Function2<UpstreamUpdate, Object>) update -> {
      int kv = 2 % 2;
      int next = rotationA + 77;
      rotationB = next % 128;
      if (next % 2 == 0) {
        secondaryFuture.retain();
        ((Object) null).hashCode();
        throw null;
      }
      ListenableFuture2 retained = secondaryFuture.retain();
      int after = rotationB + 93;
      rotationA = after % 128;
      if (after % 2 != 0) {
        throw null;
      }
      return retained;
    };

    // The same extra0/extra1 pair is used by registerCallback, so construction routes this
    // callback the same way an explicit registration does.
    int type = DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey();
    int hash = DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey();
    dispatch(
            DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey(),
            hash,
            DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey(),
            -1834182176,
            1834182176, c,
            type);
  }

  /**
   * Runs the update provided by {@code transformer}.
   *
   * @param transformer - Function for generating the update.
   * @param executor - The executor in which to run the update.
   * @return A future containing the update's return value.
   */
  public final ListenableFuture2 runUpdate(
      final Transformer transformer, final Executor executor) {
    int kv = 2 % 2;
    // Wraps the transformer so it runs as a Function2 with propagated context; FrontendStep
    // receives this wrapped form, not the raw transformer.
    final Function2<UpstreamUpdate, Object> logged =
        PropagatingWrappers.wrap(new TransformerFunction(transformer));

    StateChecks.check(ClockSource.get());
    // Opens a trace titled with the delegate name; it must be closed on every path, which the
    // catch block and the close after the try both do.
    final TraceResult scope =
        logger.newTrace(
            "Update " + name, PermissionScope.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
    ListenableFuture2 finalFuture;
    try {
      // Each call retains initialFuture once, and the retained future feeds both submitted steps
      // below.
      final ListenableFuture2 upstream = initialFuture.retain();

      // Submitted before the frontend step on the same sequencer; its own returned future is not
      // kept.
      scheduler.submit(
          new UpstreamStep(upstream), ThreadPools.executor());

      // The frontend step combines this updater, the upstream future, the wrapped transformer and
      // the caller's executor; wrapAsync wraps the step before the sequencer sees it.
      ListenableFuture2 frontend =
          scheduler.submit(
              PropagatingWrappers.wrapAsync(new FrontendStep(this, upstream, logged, executor)),
              ThreadPools.executor());

      // Cancelling the frontend future also cancels the retained upstream future, so an abandoned
      // update does not leave upstream work running.
      sba.propagateCancellation((ListenableFuture) frontend, upstream);

      sba.l(baseFuture);
      // The caller receives the wrapped frontend future, not the sequencer's future itself.
      finalFuture = UpdateFutures.wrap(frontend);
      // Attaches the result to the trace before the scope closes.
      scope.attach(finalFuture);
    } catch (Throwable e) {
      // If closing the scope fails too, that failure is added as suppressed, so the original
      // throwable is what propagates.
      try {
        scope.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    scope.close();
    int next = rotationB + 97;
    rotationA = next % 128;
    int parity = next % 2;
    return finalFuture;
  }

  /**
   * Forwards the callback and executor to the delegate's submit with a null third argument; the
   * logger parameter is not passed on.
   */
  final ListenableFuture2 delegateSubmit(
      final Function2<UpstreamUpdate, Object> callback, final Executor executor, final Object logger) {
    int kv = 2 % 2;
    int next = rotationB + 75;
    rotationA = next % 128;
    ListenableFuture2 result;
    if (next % 2 != 0) {
      result = delegate.submit(callback, executor, null);
      int crash = 71 / 0;
    } else {
      result = delegate.submit(callback, executor, null);
    }
    int after = rotationB + 65;
    rotationA = after % 128;
    int parity = after % 2;
    return result;
  }

  /**
   * Target of dispatch for registration: reads the updater from c[0] and the callback from c[1].
   */
  private static Object addCallback(Object[] c) {

    DeferredUpdater updater = (DeferredUpdater) c[0];

    Function2<UpstreamUpdate, Object> callback = (Function2<UpstreamUpdate, Object>) c[1];

    // Appends under the updater's lock; the list is reached through the field at that moment, so a
    // list swapped in by setPendingCallbacks receives later additions.
    synchronized (updater.lock) {
      updater.pendingCallbacks.add(callback);
      return null;
    }
  }

  /**
   * Registration goes through dispatch with the same constants the constructor uses, rather than
   * calling addCallback directly.
   */
  public final void registerCallback(Function2<UpstreamUpdate, Object> callback) {
    Object[] c = new Object[]{this, callback};

    int type = DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey();
    int hash = DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey();
    dispatch(
            DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey(),
            hash,
            DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey(),
            -1834182176,
            1834182176, c,
            type);
  }

  // Routes to getLoggerFromArgs or addCallback depending on the mixed arguments.
  public static Object dispatch(
          int salt, int hash, int index, int extra0, int extra1, Object[] c, int type) {

      Object result;

      // Derives three masks from extra0, extra1 and type with bitwise NOT/OR combinations; they
      // feed both polynomials below.
      int notExtra0 = ~extra0;
      int typeMask = ~(type | notExtra0);
      int maskA = ~(~extra1 | notExtra0) | typeMask;
      int maskB = typeMask | extra1;
      int maskC = ~(notExtra0 | extra1);
      // All products wrap modulo 2^32 as Java int arithmetic, so the result depends only on the
      // low 32 bits of each term.
      int sum = extra0 + extra1 + hash + 1577873432 * salt + 977123338 * index;
      int sumSquared = sum * sum;
      int inner = extra0 * -1177406726 + 1326046462 + extra1 * -1177405720 + maskA * 503 + maskB * -503
              + maskC * 503 + hash * -1177406223 + salt * 1546282648 + index * -1884272278
              + sumSquared * 70909952;

      // The branch hinges on this wrapped polynomial equalling exactly 1; getLogger casts the
      // result to TraceFactory, so its constant pair must select getLoggerFromArgs, and the
      // registration pair must select addCallback.
      if (1
              == -1026819430 * extra0 - 865599488 + -647756440 * extra1 + maskA * 189531495
                      + -189531495 * maskB + 189531495 * maskC + -837287936 * hash + -767557632 * salt
                      + 1290797056 * index + -539361280 * sumSquared + inner * inner * 451280896) {
          result = getLoggerFromArgs(c);
      } else {
          result = addCallback(c);
      }
      return result;
  }

  /**
   * Returns the logger of the updater in c[0]; the other slots are ignored.
   */
  private static Object getLoggerFromArgs(Object[] c) {

    DeferredUpdater updater = (DeferredUpdater) c[0];

    int p = 2 % 2;

    // Both updates reuse the value read here, so rotationA ends at (rotationB + 47) % 128; for
    // rotationB = 1 that is 48.
    int base = rotationB;
    int next = base + 105;
    rotationA = next % 128;
    int parity = next % 2;

    TraceFactory logger0 = updater.logger;

    int after = base + 47;
    rotationA = after % 128;
    int afterParity = after % 2;

      return (Object) logger0;
  }

  /**
   * Shared static counters stepped by odd amounts and reduced modulo 128, so each stays in 0..127;
   * their parity selects branches in several methods.
   */
  private static int rotationA = 0;
  private static int rotationB = 1;

  /**
   * Always returns the pendingCallbacks reference read at entry; the rest of the body only
   * refreshes static state and does not change that result unless it throws.
   */
  final List getPendingCallbacks() {
    try {
      int kv = 2 % 2;

      int next = rotationA + 9;
      rotationB = next % 128;
      int parity = next % 2;

      List callbacks = this.pendingCallbacks;
      // ReflectionCache.lookup returns null on a miss; the field is then loaded with a locally
      // decoded name, and the same id is looked up again later when the stamp is written.
      Object stampField = ReflectionCache.lookup(895416910);
      if (stampField == null) {
        int slot = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
        float maxVolume = AudioTrack.getMaxVolume();
        char tag = (char) (22774 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int span = (ViewConfiguration.getLongPressTimeout() >> 16) + 225;
        byte zero = (byte) 0;
        byte same = (byte) zero;
        Object[] nameOut = new Object[1];
        decodeFieldName(zero, same, (byte) (same | 0x20), nameOut);
        stampField = ReflectionCache.load(slot, tag, span, 1493080791, false, (String) nameOut[0], null);
      }
      // Static long read from the looked-up field; the else branch below writes it as the
      // refreshed stamp shifted right by 12.
      long storedStamp = ((Field) stampField).getLong(null);
      int classStart = TextUtils.getCapsMode("", 0, 0) - 1403564377;
      short classOffset = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 73);
      byte classMask = (byte) (TextUtils.indexOf("", "", 0, 0) - 94);
      int classSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 822614063;
      int classLength = -4 - AndroidCharacter.getMirror('0');
      Object[] classNameOut = new Object[1];
      // Builds a class name from the tables and then a method name, and calls that static
      // no-argument method to get the current stamp.
      decodeTableString(classStart, classOffset, classMask, classSeed, classLength, classNameOut);
      Class<?> stampClass = Class.forName((String) classNameOut[0]);
      int methodStart = View.getDefaultSize(0, 0) - 1403564356;
      short methodOffset = (short) (49 - ExpandableListView.getPackedPositionType(0L));
      long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
      byte methodMask = (byte) (-18 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
      int methodSeed = Drawable.resolveOpacity(0, 0) - 822614059;
      int methodLength = -59 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      Object[] methodNameOut = new Object[1];
      decodeTableString(methodStart, methodOffset, methodMask, methodSeed, methodLength, methodNameOut);
      long currentStamp = (Long) stampClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null);
      Object fullStampField = ReflectionCache.lookup(924969582);
      if (fullStampField == null) {
        int slot = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
        char tag = (char) (Color.blue(0) + 22773);
        float length = PointF.length(0.0F, 0.0F);
        int span = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 225;
        byte zero = (byte) 0;
        byte same = (byte) zero;
        Object[] nameOut = new Object[1];
        decodeFieldName(zero, same, (byte) same, nameOut);
        fullStampField = ReflectionCache.load(slot, tag, span, 1518439159, false, (String) nameOut[0], null);
      }
      Object[] state;
      // Subtraction binds before >>, so this is (current − low 12 bits of full stamp) >> 12. If
      // the last refresh stored full = 10000 (stamp 2, low bits 1808), current = 14000 gives 12192
      // >> 12 = 2 and matches, while current = 14096 gives 12288 >> 12 = 3 and forces a refresh.
      // It matches while full ≤ current < full + 4096.
      if (storedStamp == currentStamp - (((Field) fullStampField).getLong(null) << 52 >>> 52) >> 12) {
        Object cachedField = ReflectionCache.lookup(922199019);
        if (cachedField == null) {
          int slot = 5 - KeyEvent.normalizeMetaState(0);
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          char tag = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 22773);
          int span = 225 - TextUtils.indexOf("", "", 0);
          byte zero = (byte) 0;
          byte same = (byte) zero;
          Object[] nameOut = new Object[1];
          decodeFieldName(zero, same, (byte) (same + 3), nameOut);
          cachedField = ReflectionCache.load(slot, tag, span, 1532478322, false, (String) nameOut[0], null);
        }
        // Reads the state array that the refresh branch stores under the same id, and copies its
        // check, reference, names and extras into a fresh five-slot array.
        Object[] cached = (Object[]) ((Field) cachedField).get(null);
        state = new Object[5];
        int[] checkHolder = (int[]) (state[0] = new int[1]);
        int[] referenceHolder = (int[]) (state[3] = new int[1]);
        state[4] = new int[1];
        int cachedCheck = ((int[]) cached[0])[0];
        int cachedReference = ((int[]) cached[3])[0];
        String[] names = (String[]) cached[1];
        Object[] extras = (Object[]) cached[2];
        checkHolder[0] = cachedCheck;
        referenceHolder[0] = cachedReference;
        state[1] = names;
        state[2] = extras;
        // Mixes this object's identity hash with constants, then applies the 13/17/5 xorshift
        // steps to fill slot 4.
        int identityHash = System.identityHashCode(this);
        int mixed = ~(0x4458407 | identityHash);
        int hashValue = 2113337845 + (0x19225360 | mixed) * -814
                + (mixed | (~(~identityHash | 0xe6dda89d) | 0x4458005)) * 407
                + (~(identityHash | 0x19225762) | (~(0xfbba7bf8 | identityHash) | 0x4458005)) * 407
                + 1701539780;
        int shifted = hashValue << 13 ^ hashValue;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) state[4])[0] = folded ^ folded << 5;
      } else {
        // Refresh path: recompute the state reflectively, then store it along with the full and
        // shifted stamps so the next call can take the cached path.
        int contextStart = -1403564342 - Drawable.resolveOpacity(0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        short contextOffset = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 58);
        byte contextMask = (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 108);
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int contextSeed = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) - 822614062;
        int contextLength = ExpandableListView.getPackedPositionChild(0L) - 47;
        Object[] contextClassOut = new Object[1];
        decodeTableString(contextStart, contextOffset, contextMask, contextSeed, contextLength, contextClassOut);
        Class<?> contextClass = Class.forName((String) contextClassOut[0]);
        long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
        int getterStart = (packedGroupAgain < 0L ? -1 : packedGroupAgain == 0L ? 0 : 1) - 1403564317;
        short getterOffset = (short) (-77 - TextUtils.lastIndexOf("", '0', 0));
        byte getterMask = (byte) (33 - Drawable.resolveOpacity(0, 0));
        int getterSeed = TextUtils.lastIndexOf("", '0') - 822614060;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int getterLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 57;
        Object[] getterNameOut = new Object[1];
        decodeTableString(getterStart, getterOffset, getterMask, getterSeed, getterLength, getterNameOut);
        // invoke with a null argument array calls the no-argument static getter; a ContextWrapper
        // without a base context is treated as null, and any other context is replaced by its
        // application context.
        Context context = (Context) contextClass.getMethod((String) getterNameOut[0]).invoke(null, null);
        if (context != null) {
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        int codeClassStart = android.os.Process.getGidForName("") - 1403564299;
        short codeClassOffset = (short) (android.os.Process.getGidForName("") - 15);
        byte codeClassMask = (byte) ((android.os.Process.myPid() >> 22) + 2);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int codeClassSeed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 822614054;
        int codeClassLength = -58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] codeClassOut = new Object[1];
        decodeTableString(codeClassStart, codeClassOffset, codeClassMask, codeClassSeed, codeClassLength, codeClassOut);
        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
        int codeMethodStart = -1403564286 - TextUtils.indexOf("", '0', 0);
        short codeMethodOffset = (short) (ExpandableListView.getPackedPositionType(0L) + 84);
        byte codeMethodMask = (byte) (TextUtils.indexOf("", '0') + 32);
        long threadTimeAgain = SystemClock.currentThreadTimeMillis();
        int codeMethodSeed = (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1) - 822614056;
        int codeMethodLength = -58 - TextUtils.indexOf("", "", 0);
        Object[] codeMethodOut = new Object[1];
        decodeTableString(codeMethodStart, codeMethodOffset, codeMethodMask, codeMethodSeed, codeMethodLength, codeMethodOut);
        // Calls a static method that takes one Object, passing this, and uses its Integer result
        // as the second argument of the state call.
        int objectCode = (Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, this);
        try {
          Object[] stateArgs = new Object[4];
          stateArgs[3] = 1701539780;
          stateArgs[2] = 0;
          stateArgs[1] = objectCode;
          stateArgs[0] = context;
          byte[] table = encodedD;
          byte classHigh = (byte) table[134];
          byte classLow = (byte) table[66];
          Object[] stateClassOut = new Object[1];
          decodeClassName(classHigh, (byte) classHigh, classLow, stateClassOut);
          Class<?> stateClass = Class.forName((String) stateClassOut[0]);
          byte methodHigh = (byte) table[66];
          byte methodLow = (byte) table[134];
          Object[] stateMethodOut = new Object[1];
          decodeClassName(methodHigh, (byte) methodHigh, methodLow, stateMethodOut);
          // The state call takes a Context and three ints: the context, objectCode, 0 and
          // 1701539780, in that order.
          state = (Object[]) stateClass.getMethod((String) stateMethodOut[0], Context.class, int.class, int.class, int.class)
                  .invoke(null, stateArgs);
        } catch (Throwable e) {
          // Reflection wraps exceptions thrown by the target, so the cause is rethrown when there
          // is one, and the wrapper only when there is none.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Same id as the cached-state lookup in the other branch, so the array stored here is what
        // that branch copies next time.
        Object cachedFieldAgain = ReflectionCache.lookup(922199019);
        if (cachedFieldAgain == null) {
          int slot = View.resolveSizeAndState(0, 0, 0) + 5;
          char tag = (char) (22773 - View.MeasureSpec.makeMeasureSpec(0, 0));
          int span = 224 - TextUtils.indexOf("", '0', 0, 0);
          byte zero = (byte) 0;
          byte same = (byte) zero;
          Object[] nameOut = new Object[1];
          decodeFieldName(zero, same, (byte) (same + 3), nameOut);
          cachedFieldAgain = ReflectionCache.load(slot, tag, span, 1532478322, false, (String) nameOut[0], null);
        }
        ((Field) cachedFieldAgain).set(null, state);
        // Reads the stamp again after the state call, so the stored stamps reflect the time after
        // the refresh, not the value compared above.
        long refreshedStamp;
        try {
          int refreshClassStart = -1403564377 - View.MeasureSpec.getSize(0);
          short refreshClassOffset = (short) (-73 - (android.os.Process.myTid() >> 22));
          byte refreshClassMask = (byte) (-94 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
          long realtimeNanos = SystemClock.elapsedRealtimeNanos();
          int refreshClassSeed = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 822614064;
          int refreshClassLength = -52 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
          Object[] refreshClassOut = new Object[1];
          decodeTableString(refreshClassStart, refreshClassOffset, refreshClassMask, refreshClassSeed, refreshClassLength, refreshClassOut);
          Class<?> refreshClass = Class.forName((String) refreshClassOut[0]);
          int refreshMethodStart = TextUtils.lastIndexOf("", '0') - 1403564355;
          short refreshMethodOffset = (short) (49 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
          float minVolume = AudioTrack.getMinVolume();
          byte refreshMethodMask = (byte) (-18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
          long packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
          int refreshMethodSeed = (packedChildAgain < 0L ? -1 : packedChildAgain == 0L ? 0 : 1) - 822614058;
          int refreshMethodLength = -59 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
          Object[] refreshMethodOut = new Object[1];
          decodeTableString(refreshMethodStart, refreshMethodOffset, refreshMethodMask, refreshMethodSeed, refreshMethodLength, refreshMethodOut);
          refreshedStamp = (Long) refreshClass.getDeclaredMethod((String) refreshMethodOut[0]).invoke(null);
        } catch (Exception e) {
          // Any reflective failure here becomes a RuntimeException with no message and no cause.
          throw new RuntimeException();
        }
        Long fullStamp = refreshedStamp;
        Object fullStampFieldAgain = ReflectionCache.lookup(924969582);
        if (fullStampFieldAgain == null) {
          int slot = 5 - TextUtils.getCapsMode("", 0, 0);
          char tag = (char) (22821 - AndroidCharacter.getMirror('0'));
          int span = 225 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          byte zero = (byte) 0;
          byte same = (byte) zero;
          Object[] nameOut = new Object[1];
          decodeFieldName(zero, same, (byte) same, nameOut);
          fullStampFieldAgain = ReflectionCache.load(slot, tag, span, 1518439159, false, (String) nameOut[0], null);
        }
        ((Field) fullStampFieldAgain).set(null, fullStamp);
        // Stores the full stamp and the stamp shifted right 12, which are the two values the
        // comparison above combines.
        Long shiftedStamp = refreshedStamp >> 12;
        Object stampFieldAgain = ReflectionCache.lookup(895416910);
        if (stampFieldAgain == null) {
          float minVolume = AudioTrack.getMinVolume();
          int slot = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          char tag = (char) (22772 - TextUtils.lastIndexOf("", '0', 0, 0));
          int span = ImageFormat.getBitsPerPixel(0) + 226;
          byte zero = (byte) 0;
          byte same = (byte) zero;
          Object[] nameOut = new Object[1];
          decodeFieldName(zero, same, (byte) (same | 0x20), nameOut);
          stampFieldAgain = ReflectionCache.load(slot, tag, span, 1493080791, false, (String) nameOut[0], null);
        }
        ((Field) stampFieldAgain).set(null, shiftedStamp);
      }
      // Slots 0 and 3 hold the check and reference values, each in a one-element int array;
      // equality decides which branch builds the next state.
      int referenceValue = ((int[]) state[3])[0];
      int checkValue = ((int[]) state[0])[0];
      if (checkValue == referenceValue) {
        Object[] nextState = new Object[5];
        int[] nextCheck = (int[]) (nextState[0] = new int[1]);
        int[] nextReference = (int[]) (nextState[3] = new int[1]);
        nextState[4] = new int[1];
        int previousMix = ((int[]) state[4])[0];
        int stateCheck = ((int[]) state[0])[0];
        int stateReference = ((int[]) state[3])[0];
        String[] names = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        nextCheck[0] = stateCheck;
        nextReference[0] = stateReference;
        nextState[1] = names;
        nextState[2] = extras;
        int identityHash = System.identityHashCode(this);
        int inverted = ~identityHash;
        // Adds a mix of the identity hash to the previous slot-4 value, then applies the same
        // xorshift steps as before.
        int hashValue = previousMix + (-1451007112 + ~(0xbe8faf5 | inverted) * 979 + (identityHash | 0x2950d65f) * -979
                + (~(identityHash | 0xbe8faf5) | ~(inverted | 0x2950d65f)) * 979);
        int shifted = hashValue << 13 ^ hashValue;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) nextState[4])[0] = folded ^ folded << 5;
      } else {
        // Copies names into a local list; the index advances by 1 or by 84, depending on the
        // parity of the rotation counter.
        List list = new ArrayList<>();
        String[] names = (String[]) state[1];
        if (names != null) {
          int index = 0;
          while (index < names.length) {
            int step = rotationB + 105;
            rotationA = step % 128;
            if (step % 2 != 0) {
              list.add(names[index]);
              index += 84;
              continue;
            }
            list.add(names[index]);
            index++;
          }
        }
        Toast.makeText(null, checkValue / ((checkValue - 1) * checkValue % 2), 0).show();
        Object[] nextState = new Object[5];
        int[] nextCheck = (int[]) (nextState[0] = new int[1]);
        int[] nextReference = (int[]) (nextState[3] = new int[1]);
        nextState[4] = new int[1];
        int previousMix = ((int[]) state[4])[0];
        int stateCheck = ((int[]) state[0])[0];
        int stateReference = ((int[]) state[3])[0];
        String[] nextNames = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        nextCheck[0] = stateCheck;
        nextReference[0] = stateReference;
        nextState[1] = nextNames;
        nextState[2] = extras;
        // Uses elapsed realtime instead of the identity hash as the mixing input on this path.
        int realtime = (int) SystemClock.elapsedRealtime();
        int inverted = ~realtime;
        int hashValue = previousMix + (26851879 + (0xdd57d365 | realtime) * 614
                + (~(0xcff6f9b8 | inverted) | 0x10010245 | ~(0xed5ed522 | inverted)) * -1228
                + (~(inverted | 0xfd5fd767) | ~(0xdff7fbfd | inverted)) * 614);
        int shifted = hashValue << 13 ^ hashValue;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) nextState[4])[0] = folded ^ folded << 5;
      }
      return callbacks;
    } catch (Throwable undeclared) {
      // rethrow lets checked exceptions leave this method unchanged without being declared.
      throw rethrow(undeclared);
    }
  }

  /**
   * Produces one string in out[0]: it gets a length, then appends characters taken from
   * cipherTable or shortTable, walking backwards from a computed index.
   */
  private static void decodeTableString(int start, short offset, byte mask, int seed, int lengthKey, Object[] out) {
    try {
      int kv = 2 % 2;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      // Snapshot of seedB, passed with lengthKey to a reflectively loaded (int, int) method that
      // returns the length.
      int lengthSeed = seedB;
      Throwable failure;
      failed:
      {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthSeed;
          args[0] = lengthKey;
          Object method = ReflectionCache.lookup(784255984);
          if (method == null) {
            int slot = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char tag = (char) (11434 - ImageFormat.getBitsPerPixel(0));
            int span = (ViewConfiguration.getJumpTapTimeout() >> 16) + 418;
            byte zero = (byte) 0;
            byte same = (byte) zero;
            method = ReflectionCache.load(slot, tag, span, 1126083433, false, decodeText(zero, same, (byte) same),
                    new Class[]{int.class, int.class});
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break failed;
        }
        int lengthMissing;
        // A returned length of -1 marks the length as missing; the flag also adds 1 to the
        // starting index later.
        if (length == -1) {
          lengthMissing = 1;
        } else {
          lengthMissing = 0;
        }
        // Rebuilds the length from the tables: each cipherTable byte goes through a reflectively
        // loaded int-to-byte method into a new array, then the length is read at an index computed
        // from start and seedA.
        if (lengthMissing != 0) {
          byte[] table = cipherTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            int position = 0;
            while (position < tableLength) {
              int step = counterB + 109;
              counterA = step % 128;
              if (step % 2 != 0) {
                byte raw = table[position];
                byte converted;
                try {
                  Object[] args = {(int) raw};
                  Object method = ReflectionCache.lookup(-1496488331);
                  if (method == null) {
                    long realtime = SystemClock.elapsedRealtime();
                    int slot = 6 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                    char tag = (char) TextUtils.indexOf("", "", 0);
                    int span = 555 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    byte zero = (byte) 0;
                    byte two = (byte) (zero + 2);
                    method = ReflectionCache.load(slot, tag, span, -882047252, false, decodeText(zero, two, (byte) (two - 2)),
                            new Class[]{int.class});
                  }
                  converted = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
                decoded[position] = converted;
                continue;
              }
              byte raw = table[position];
              byte converted;
              try {
                Object[] args = {(int) raw};
                Object method = ReflectionCache.lookup(-1496488331);
                if (method == null) {
                  int slot = 5 - View.getDefaultSize(0, 0);
                  long realtime = SystemClock.elapsedRealtime();
                  char tag = (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1);
                  int span = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 555;
                  byte zero = (byte) 0;
                  byte two = (byte) (zero + 2);
                  method = ReflectionCache.load(slot, tag, span, -882047252, false, decodeText(zero, two, (byte) (two - 2)),
                          new Class[]{int.class});
                }
                converted = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              decoded[position] = converted;
              position++;
            }
            table = decoded;
          }
          if (table != null) {
            int step = counterB + 115;
            counterA = step % 128;
            int parity = step % 2;
            byte[] source = cipherTable;
            int indexSeed = seedA;
            int index;
            try {
              Object[] args = new Object[2];
              args[1] = indexSeed;
              args[0] = start;
              Object method = ReflectionCache.lookup(784255984);
              if (method == null) {
                int slot = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                char tag = (char) (11435 - TextUtils.getTrimmedLength(""));
                int span = KeyEvent.keyCodeFromString("") + 418;
                byte zero = (byte) 0;
                byte same = (byte) zero;
                method = ReflectionCache.load(slot, tag, span, 1126083433, false, decodeText(zero, same, (byte) same),
                        new Class[]{int.class, int.class});
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            // Casting a long to int keeps its low 32 bits, and the byte cast then keeps only the
            // low 8 bits of each XOR term.
            length = (byte) ((byte) (int) (source[index] ^ 0xdddcba286f2766a5L)
                    + (int) (seedB ^ 0xdddcba286f2766a5L));
          } else {
            // Without cipherTable, the length comes from shortTable at start plus the XOR-adjusted
            // seedA, with the same seedB offset.
            length = (short) ((short) (int) (shortTable[start + (int) (seedA ^ 0xdddcba286f2766a5L)]
                    ^ 0xdddcba286f2766a5L) + (int) (seedB ^ 0xdddcba286f2766a5L));
          }
        }
        // A zero or negative length skips decoding, and out[0] receives an empty string.
        if (length > 0) {
          // Starting read position; characters are consumed from here downward, because each read
          // post-decrements index.
          state.index = start + length - 2 + (int) (seedA ^ 0xdddcba286f2766a5L) + lengthMissing;
          // The first character comes from a reflectively loaded method that gets the state, seed,
          // seedC and the builder; its result is then cast back to StringBuilder.
          int appendSeed = seedC;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = appendSeed;
            args[1] = seed;
            args[0] = state;
            Object method = ReflectionCache.lookup(1409490861);
            if (method == null) {
              int slot = 4 - TextUtils.indexOf("", '0', 0, 0);
              char tag = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 13540);
              int span = Color.blue(0) + 513;
              byte zero = (byte) 0;
              byte three = (byte) (zero + 3);
              method = ReflectionCache.load(slot, tag, span, 967016244, false, decodeText(zero, three, (byte) (three - 3)),
                      new Class[]{Object.class, int.class, int.class, Object.class});
            }
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          ((StringBuilder) appended).append(state.current);
          // Each later character is the previous one plus the transformed table entry, so previous
          // has to be set before the loop.
          state.previous = state.current;
          byte[] table = cipherTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            // This decoded copy only decides useBytes; the loop below reads cipherTable directly
            // and applies the same per-byte XOR itself.
            for (int position = 0; position < tableLength; position++) {
              decoded[position] = (byte) (int) (table[position] ^ 0xdddcba286f2766a5L);
            }
            table = decoded;
          }
          int useBytes;
          if (table != null) {
            int step = counterB + 51;
            counterA = step % 128;
            int parity = step % 2;
            useBytes = 1;
          } else {
            useBytes = 0;
          }
          state.count = 1;
          int step = counterB + 27;
          counterA = step % 128;
          int parity = step % 2;
          // count starts at 1 because the first character is already appended, so the loop adds
          // exactly length − 1 characters.
          while (state.count < length) {
            if (useBytes != 0) {
              byte raw = (byte) (int) (cipherTable[state.index--] ^ 0xdddcba286f2766a5L);
              // Example: previous 'A' (65), raw 2, offset 3, mask 0 gives 65 + (5 ^ 0) = 70. The
              // char cast wraps the sum to 16 bits.
              state.current = (char) (state.previous + ((byte) (raw + offset) ^ mask));
            } else {
              short raw = (short) (int) (shortTable[state.index--] ^ 0xdddcba286f2766a5L);
              state.current = (char) (state.previous + ((short) (raw + offset) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Failures inside the labelled block end up here; a wrapped cause is rethrown in place of
      // its wrapper.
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
   * Static counters for decodeTableString, reduced modulo 128 like the rotation counters.
   */
  private static int counterA = 0;
  private static int counterB = 1;

  /**
   * Read only when cipherTable is null; entries are XORed with the low bits of the shared
   * constant.
   */
  private static short[] shortTable;

  /**
   * Source of byte-mode characters; a non-null table selects byte mode over shortTable.
   */
  private static byte[] cipherTable = {};

  /**
   * Returns the cache built in the constructor from the delegate's produce().
   */
  final RefCountedPageCache getSecondaryFuture() {
    int kv = 2 % 2;
    int next = rotationB + 69;
    rotationA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return secondaryFuture;
  }

  /**
   * Reads name between two counter updates; both updates start from the rotationA value read at
   * entry.
   */
  final String getName() {
    int kv = 2 % 2;
    int base = rotationA;
    int next = base + 73;
    rotationB = next % 128;
    int parity = next % 2;
    String value = name;
    int after = base + 121;
    rotationB = after % 128;
    int afterParity = after % 2;
    return value;
  }

  /**
   * Returns the monitor that addCallback synchronizes on.
   */
  final Object getLock() {
    int kv = 2 % 2;
    int next = rotationB + 61;
    int updated = rotationA = next % 128;
    int parity = next % 2;
    Object value = lock;
    int after = updated + 61;
    rotationB = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return value;
  }

  /**
   * Replaces the list reference without taking the lock; later addCallback calls add to the new
   * list.
   */
  final void setPendingCallbacks(List pendingCallbacks) {
    int kv = 2 % 2;
    int next = rotationA + 119;
    int updated = rotationB = next % 128;
    int parity = next % 2;
    this.pendingCallbacks = pendingCallbacks;
    int after = updated + 107;
    rotationA = after % 128;
    int afterParity = after % 2;
  }

  /**
   * Uses a constant pair that differs from registration's, which dispatch must route to
   * getLoggerFromArgs for the cast to succeed.
   */
  final TraceFactory getLogger() {
    Object[] c = new Object[]{this};

    int type = DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey();
    int hash = DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey();
    return (TraceFactory)
        dispatch(
            DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey(),
            hash,
            DiscountCategoriesScreenViewModel_HiltModules.KeyModule.opaqueKey(),
            -945639214,
            945639215, c,
            type);
  }

  /**
   * Returns the delegate passed to the constructor, which was also cast to ProducerDelegate there.
   */
  final UpdateDelegate getDelegate() {

    int kv = 2 % 2;

    int next = rotationA + 43;
    int updated = rotationB = next % 128;
    int parity = next % 2;

    UpdateDelegate varReturn = this.delegate;
    int after = updated + 47;
    rotationA = after % 128;
    int afterParity = after % 2;
    return varReturn;
  }

  /**
   * Fills bytes from a running value, subtracting the next key byte for each later byte. The
   * result has 1 − 3·count bytes, so count must not be positive.
   */
  private static String decodeText(byte base, int start, int count) {
    int tripled = count * 3;
    int current = start + 102;
    int position = 4 - base * 2;
    int lastIndex = 0 - tripled;

    byte[] key = encodedC;

    byte[] value = new byte[1 - tripled];
    int written = 0;
    int length = lastIndex;

    // With no key, the start value and read position are shifted before the loop.
    if ((key == null)) {
      int nextPosition = position + 1;
      current = -position + current;
      position = nextPosition;
    }

    while (true) {
      value[written] = (byte) (current);
      int oldPosition = written;
      written = written + 1;

      if (oldPosition == length) {
        // The String(byte[], int) constructor used here with high byte 0 maps each byte to a char
        // from 0 to 255.
        return new String(value, 0);
      }

      int localposition = position;
      position = position + 1;

      current = current + (-key[localposition]);
    }
  }

  private static final int encodedFlagF = 236;

  private static final byte[] encodedC = {};

  private static final int encodedLengthE = 16;

  private static final byte[] encodedD = {};

  private static final int encodedLengthB = 26;
  private static final byte[] encodedA = {};

  /**
   * Same running-subtraction scheme over encodedA, with count·3 + 1 bytes and a first value of 111
   * − base.
   */
  private static void decodeFieldName(int count, byte start, short base, Object[] out) {
    int current = 111 - base;
    byte[] key = encodedA;
    int size = count * 3 + 1;
    int offset = 3 - start * 3;
    byte[] value = new byte[size];

    int position = 0;

    if ((key == null)) {
      current = offset + -size;
    }

    while (true) {
      int next = position + 1;
      value[position] = (byte) current;

      offset = offset + 1;

      // Returns once size bytes are written, so the key is read size − 1 times, starting at offset
      // + 1.
      if (next == size) {
        out[0] = new String(value, 0);
        return;
      }

      byte delta = key[offset];
      position = next;
      current += -delta;
    }
  }

  /**
   * Running-subtraction decoder over encodedD with an extra −5 per step, producing 139 − 138·scale
   * bytes.
   */
  private static void decodeClassName(byte base, int start, byte scale, Object[] out) {
    byte[] key = encodedD;
    int scaled = scale * 138;
    int position = 141 - start * 138;
    int current = base * 20 + 79;
    // scale must be 0 or 1 for a non-negative size: 0 gives 139 bytes, and 1 gives a single byte.
    byte[] value = new byte[139 - scaled];
    int lastIndex = 138 - scaled;
    int written = 0;
    if (key == null) {
      current = position + -lastIndex - 5;
    }
    while (true) {
      value[written] = (byte) current;
      position++;
      if (written == lastIndex) {
        out[0] = new String(value, 0);
        return;
      }
      byte delta = key[position];
      written++;
      // Example: current 100 with key byte 10 gives 100 − 10 − 5 = 85 for the next byte.
      current = current + -delta - 5;
    }
  }

  /**
   * Static seeds XORed with a long constant wherever decodeTableString uses them; seedB and seedC
   * are also passed to reflective helpers.
   */
  private static int seedA = 1016059900;
  private static int seedB = 1864853231;
  private static int seedC = 1580170805;

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates as it is. Callers write throw
    // rethrow(e), so the compiler treats the path as ending.
    throw (T) thrown;
  }
}
