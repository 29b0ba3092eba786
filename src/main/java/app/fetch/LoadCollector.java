/*
 * Emits a load's progress into a flow collector: first a loading response, then the value from
 * load on the UserAccountService held by the LoadHolder, called with the refresh flag. That value
 * goes out as a success response, or a failed response goes out if the call throws or resumes with
 * a failure. invokeSuspend is a resumable state machine: before each suspending call it saves the
 * collector and a step number in state and returns the suspend marker, then skips past that step
 * on the next resume. invoke builds a fresh copy through create and starts it, and decrypt and
 * decodeString only build the message for an unknown state.
 */
package app.fetch;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoadCollector extends SuspendLambda implements Function2 {
   /**
    * Byte steps read by decodeString; both shown calls ask for a count of zero, so neither reads
    * any entry.
    */
   private static final byte[] keyBytes = new byte[]{};
   private static final int keyLength = 21;
   /**
    * Counters used by decrypt; each update stores a sum modulo 128 into tempA, so it stays within
    * 0 to 127.
    */
   private static int tempA = 0;
   private static int tempB = 1;
   /**
    * Shared by all instances; methods add a constant and store the result modulo 128, and some
    * branches in invokeSuspend and runCollect depend on the parity of such a sum.
    */
   private static int slotIndex = 0;
   private static int slotNext = 1;
   /**
    * keyLong, keyInt and keyChar are each XORed with the same 64-bit mask in decrypt and folded
    * into every output character.
    */
   private static long keyLong = 2664703582461619301L;
   private static int keyInt = 399051816;
   private static char keyChar = '\uec65';
   /**
    * The FlowCollector bound by create; invokeSuspend reads it on entry and stores it back before
    * each suspending call so a resume sees the same collector.
    */
   private Object collector;
   /**
    * Step number, 0 at the start; it is set to 1, 2, 3 or 4 just before the loading emit, the load
    * call, the success emit and the failed emit.
    */
   private int state;
   private Object result;
   /**
    * Supplies the repository through LoadHolder.getRepository; refresh is passed unchanged to its
    * load call.
    */
   private LoadHolder owner;
   private boolean refresh;

   public LoadCollector(LoadHolder owner, boolean refresh, Continuation<? super LoadCollector> completion) {
      super(2, (Continuation) completion);
      this.owner = owner;
      this.refresh = refresh;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      int ignored = 2 % 2;
      LoadCollector copy = new LoadCollector(this.owner, this.refresh, (Continuation) completion);
      copy.collector = value;
      Continuation continuation = (Continuation) copy;
      int counter = slotIndex + 115;
      slotNext = counter % 128;
      int parity = counter % 2;
      return continuation;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int ignored = 2 % 2;
      int counter = slotIndex + 7;
      slotNext = counter % 128;
      int parity = counter % 2;
      Object value = this.runCollect((FlowCollector) p1, (Continuation) p2);
      int nextCounter = slotIndex + 61;
      slotNext = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return value;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         int ignored = 2 % 2;
         FlowCollector flowCollector = (FlowCollector) this.collector;
         // Returning this marker tells the caller an emit or load has suspended and this method
         // will be called again with state already advanced.
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int currentState = this.state;
         finish: {
            handleFailure: {
               Exception error;
               resumeFetch: {
                  resumeLoading: {
                     // State 0 skips this branch and starts at the loading emit below; any other
                     // state dispatches on where the previous run stopped.
                     if (currentState != 0) {
                        int index = slotIndex;
                        int sum = index + 19;
                        int next = sum % 128;
                        slotNext = next;
                        if (sum % 2 == 0 ? currentState != 0 : currentState != 1) {
                           if (currentState != 2) {
                              if (currentState != 3) {
                                 next += 125;
                                 slotIndex = next % 128;
                                 // State 4 means the failed response was already emitted, so a
                                 // normal resume ends the body and a failure is rethrown.
                                 if (next % 2 != 0 ? currentState == 4 : currentState == 4) {
                                    if ($result instanceof Result.Failure) {
                                       throw ((Result.Failure) $result).exception;
                                    }
                                    break finish;
                                 }
                                 // No step matches the state, so a message is decoded and an
                                 // IllegalStateException is thrown.
                                 char[] table = {};
                                 char[] keyCodes = {};
                                 int offset = MotionEvent.axisFromString("") + 1132313004;
                                 char seedMask = (char) TextUtils.indexOf("", "");
                                 char[] seedKeyCodes = {};
                                 Object[] decoded = new Object[1];
                                 decrypt(table, keyCodes, offset, seedMask, seedKeyCodes, decoded);
                                 String message = ((String) decoded[0]).intern();
                                 throw new IllegalStateException(message);
                              }
                              // State 3: the success emit resumed; a failure from it propagates to
                              // the caller instead of becoming a failed response.
                              try {
                                 if ($result instanceof Result.Failure) {
                                    throw ((Result.Failure) $result).exception;
                                 }
                                 break finish;
                              } catch (Exception e) {
                                 throw e;
                              }
                           }
                           // State 2: the repository load resumed; a failure goes to handleFailure
                           // to emit a failed response, otherwise its value stays in $result for
                           // the success emit.
                           try {
                              if ($result instanceof Result.Failure) {
                                 throw ((Result.Failure) $result).exception;
                              }
                              break resumeFetch;
                           } catch (Exception e) {
                              error = e;
                              break handleFailure;
                           }
                        }
                        // State 1: the loading emit resumed; unless it failed, execution jumps to
                        // the repository load.
                        try {
                           if (!($result instanceof Result.Failure)) {
                              break resumeLoading;
                           }
                        } catch (Exception e) {
                           error = e;
                           break handleFailure;
                        }
                        index += 89;
                        slotNext = index % 128;
                        int parity = index % 2;
                        try {
                           throw ((Result.Failure) $result).exception;
                        } catch (Exception e) {
                           throw e;
                        }
                     }
                     // First run: a failure passed in is rethrown before anything is emitted.
                     if ($result instanceof Result.Failure) {
                        int sum = slotNext + 23;
                        slotIndex = sum % 128;
                        int parity = sum % 2;
                        throw ((Result.Failure) $result).exception;
                     }
                     try {
                        Response.Loading loading = new Response.Loading<>(null, 1, null);
                        Continuation<Object> continuation = (Continuation) this;
                        // Collector and next state are saved before emitting, because a suspended
                        // emit comes back here with state 1.
                        this.collector = flowCollector;
                        this.state = 1;
                        if (flowCollector.emit(loading, continuation) == suspended) {
                           return suspended;
                        }
                     } catch (Exception e) {
                        throw e;
                     }
                  }
                  // Reached straight after a loading emit that did not suspend, or on resume in
                  // state 1; only exceptions in this block lead to the failed response.
                  try {
                     UserAccountService repository = LoadHolder.getRepository(this.owner);
                     boolean refreshFlag = this.refresh;
                     Continuation<Object> continuation = (Continuation) this;
                     this.collector = flowCollector;
                     this.state = 2;
                     // If load suspends, its value arrives later as $result on resume in state 2.
                     $result = repository.load(refreshFlag, continuation);
                     if ($result == suspended) {
                        return suspended;
                     }
                  } catch (Exception e) {
                     error = e;
                     break handleFailure;
                  }
               }
               try {
                  // $result now holds the value from load, returned directly or delivered on
                  // resume.
                  Response.Success success = new Response.Success<>($result);
                  Continuation<Object> continuation = (Continuation) this;
                  this.collector = flowCollector;
                  this.result = null;
                  this.state = 3;
                  if (flowCollector.emit(success, continuation) == suspended) {
                     return suspended;
                  }
                  break finish;
               } catch (Exception e) {
                  throw e;
               }
            }
            // Reached only through handleFailure, after load threw or resumed with a failure.
            Response.Failed failed = new Response.Failed<>(null, 1, null);
            Continuation<Object> continuation = (Continuation) this;
            // The field is cleared before this last emit; the local flowCollector is still used
            // for it.
            this.collector = null;
            this.result = null;
            this.state = 4;
            if (flowCollector.emit(failed, continuation) == suspended) {
               return suspended;
            }
         }
         // Reached when the last emit on the path completes without suspending, or when a resume
         // in state 3 or 4 succeeds.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Creates a fresh copy bound to flowCollector and runs it once with Unit as the first resume
    * value, returning its invokeSuspend result.
    */
   private Object runCollect(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> completion) {
      int ignored = 2 % 2;
      int counter = slotIndex + 19;
      slotNext = counter % 128;
      int parity = counter % 2;
      LoadCollector copy = (LoadCollector) (Object) this.create(flowCollector, completion);
      Object value;
      if (parity == 0) {
         value = copy.invokeSuspend(Unit.INSTANCE);
         int zero = 45 / 0;
      } else {
         value = copy.invokeSuspend(Unit.INSTANCE);
      }

      return value;
   }

   // Builds a reflective method name from keyBytes.
   private static String decodeString(int start, byte base, byte count) {
      // Output has count * 3 + 1 bytes; the first is 106 - base * 3, and each later byte adds the
      // next source entry, starting at index 4 - start * 3. Example: count 0 gives last 0, so one
      // byte is written and the loop returns before reading source.
      byte[] source = keyBytes;
      int current = 106 - base * 3;
      int last = count * 3;
      int position = 3 - start * 3;
      byte[] output = new byte[last + 1];
      int index;
      if (source == null) {
         index = 0;
         current = position + current;
      } else {
         index = 0;
      }

      while (true) {
         output[index] = (byte) current;
         position++;
         int nextIndex = index + 1;
         if (index == last) {
            // This String constructor takes each byte as the low eight bits of a char whose high
            // byte is 0.
            return new String(output, 0);
         }

         byte step = source[position];
         index = nextIndex;
         current += step;
      }
   }

   // Decodes an obfuscated string into strArr[0] using reflectively resolved helpers.
   private static void decrypt(char[] table, char[] keyCodes, int offset, char seedMask, char[] seedKeyCodes, Object[] strArr) {
      // Works on copies of table and seedKeyCodes, so the caller's arrays stay unchanged; the
      // output has one char per keyCodes entry.
      try {
         int ignored = 2 % 2;
         CharLengthPair pair = new CharLengthPair();
         int seedLength = seedKeyCodes.length;
         char[] seed = new char[seedLength];
         int tableLength = table.length;
         char[] work = new char[tableLength];
         System.arraycopy(seedKeyCodes, 0, seed, 0, seedLength);
         System.arraycopy(table, 0, work, 0, tableLength);
         // Only the first seed entry and the third work entry are adjusted, so seedKeyCodes needs
         // at least one entry and table at least three.
         seed[0] ^= seedMask;
         work[2] += (char) offset;
         int outLength = keyCodes.length;
         char[] out = new char[outLength];
         pair.length = 0;
         int counter = tempB + 47;
         tempA = counter % 128;
         int parity = counter % 2;
         // pair.length is the output position; each pass writes one char and increments it, and
         // the helpers receive pair so they can read or change its fields.
         while (pair.length < outLength) {
            int loopCounter = tempB + 95;
            tempA = loopCounter % 128;
            int loopParity = loopCounter % 2;
            Throwable error;
            failure: {
               int firstIndex;
               int secondIndex;
               try {
                  Object[] args = {pair};
                  // Each helper is looked up by a numeric id and, when that returns null, obtained
                  // through ReflectionCache.loadMethod with the listed parameter types; all are
                  // invoked with a null receiver, as static methods.
                  Object method = ReflectionCache.findMethod(733157847);
                  if (method == null) {
                     int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     method = ReflectionCache.loadMethod(start,
                           (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                           View.combineMeasuredStates(0, 0) + 168, 1175681358, false, "",
                           new Class[]{Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                  Object[] nextArgs = {pair};
                  Object nextMethod = ReflectionCache.findMethod(-1998393198);
                  if (nextMethod == null) {
                     nextMethod = ReflectionCache.loadMethod((ViewConfiguration.getKeyRepeatDelay() >> 16) + 7,
                           (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48297),
                           (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39, -448622581, false, "",
                           new Class[]{Object.class});
                  }
                  // Index into seed and work whose entries this pass overwrites.
                  secondIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
               } catch (Throwable e) {
                  error = e;
                  break failure;
               }
               // The seed entry used cycles through the first four positions as pair.length grows;
               // for example position 5 reads seed[1].
               int seedValue = seed[pair.length % 4] * 32718;
               char workChar = work[firstIndex];
               try {
                  Object[] args = new Object[3];
                  args[2] = (int) workChar;
                  args[1] = seedValue;
                  args[0] = pair;
                  Object method = ReflectionCache.findMethod(-1828556177);
                  if (method == null) {
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     int start = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 7;
                     char mask = (char) (3183 - Color.alpha(0));
                     int count = View.resolveSizeAndState(0, 0, 0) + 543;
                     byte zero = (byte) 0;
                     byte base = (byte) zero;
                     method = ReflectionCache.loadMethod(start, mask, count, -22932746, false, decodeString(zero, base, (byte) base),
                           new Class[]{Object.class, int.class, int.class});
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break failure;
               }
               int mixedSeed = seed[secondIndex] * 32718;
               char mixedChar = work[firstIndex];
               char charValue;
               try {
                  Object[] args = new Object[2];
                  args[1] = (int) mixedChar;
                  args[0] = mixedSeed;
                  Object method = ReflectionCache.findMethod(311642925);
                  if (method == null) {
                     int start = ExpandableListView.getPackedPositionGroup(0L) + 5;
                     char mask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                     int count = 398 - Color.green(0);
                     byte zero = (byte) 0;
                     byte base = (byte) (zero + 1);
                     method = ReflectionCache.loadMethod(start, mask, count, 2134059956, false, decodeString(zero, base, (byte) (base - 1)),
                           new Class[]{int.class, int.class});
                  }
                  // Stored into work at secondIndex, so later passes picking that index read the
                  // updated value.
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break failure;
               }
               work[secondIndex] = charValue;
               seed[secondIndex] = pair.symbol;
               int position = pair.length;
               char keyCode = keyCodes[pair.length];
               // XORs the new seed entry with this position's key code and with keyLong, keyInt
               // and keyChar each XORed with the same mask, keeping the low 16 bits as a char.
               out[position] = (char) (int) (seed[secondIndex] ^ keyCode ^ (keyLong ^ 0x24faedca4055ec65L)
                     ^ (int) (keyInt ^ 0x24faedca4055ec65L) ^ (char) (int) (keyChar ^ 0x24faedca4055ec65L));
               pair.length++;
               continue;
            }
            // Method.invoke wraps an exception thrown by a helper in an InvocationTargetException,
            // so its cause is rethrown when present; errors without a cause are rethrown
            // unchanged.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         // Result goes back through the one-element array, as the method returns nothing.
         strArr[0] = new String(out);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
      // sees the path end.
      throw (T) thrown;
   }
}
