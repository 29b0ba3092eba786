/*
 * A suspend lambda that drives a flow collector through a token refresh. It emits Loading, then
 * calls refreshToken on the service from the owning AuthServiceHolder, then emits Success with the
 * returned result. An HttpException or other Exception leads to a Failed emission instead, and
 * HTTP 400, 401 or 403 first posts an invalid-refresh-token event on the default EventBus.
 * invokeSuspend is a state machine keyed by label that resumes with the previous step's result;
 * create builds the instance it runs on, and invoke reaches it through collectRefresh. decrypt and
 * decodeString build strings from char and byte arrays.
 */
package app.fetch;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.AuthorizationResponse;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.HttpException;
import org.greenrobot.eventbus.EventBus;

public final class RefreshTokenCollector extends SuspendLambda implements Function2<FlowCollector<? super Response<AuthorizationResponse>>, Continuation<? super Unit>, Object> {
   private static final byte[] encodedData = new byte[0];
   private static final int encodedSize = 196 ;
   /**
    * Static counters kept modulo 128; the methods below read and rewrite them as they run, and
    * they are shared by every instance.
    */
   private static int stepA;
   private static int stepB = 1;
   private static int cycleIndex;
   private static int cycleNext = 1;
   /**
    * These three keys are folded into each decoded character in decrypt, each first XORed with the
    * same fixed constant.
    */
   private static long xorKeyLong  = 2664703582461619301L;
   private static int xorKeyInt  = 1663793160;
   private static char xorKeyChar   = '\uec65';
   /**
    * Coroutine step: 0 first run, 1 after the Loading emit, 2 after refreshToken, 3 after the
    * Success emit, 4 and 5 after a Failed emit; any other value reaches the IllegalStateException
    * branch.
    */
   private int label;
   /**
    * Holds the FlowCollector across suspensions, so that a resumed call can find it again.
    */
   private Object L$0;
   private Object L$1;
   private String token;
   private AuthServiceHolder owner;

   /**
    * Arity 2 is passed to the superclass because the lambda takes the collector and a completion
    * continuation.
    */
   public RefreshTokenCollector(AuthServiceHolder owner, String token, Continuation<? super RefreshTokenCollector> completion) {
      super(2, (Continuation) completion);
      this.owner = owner;
      this.token = token;
   }

   // Emits Loading, then Success with the refreshed token or Failed on error.
   @Override
   public final Object invokeSuspend(Object result) {
      int guard = 2 % 2 ;
      // The collector set by create; on a resume at label 4 or 5 it is null, but those paths never
      // touch it.
      FlowCollector flow = (FlowCollector) this.L$0;
      // Any call that returns this sentinel has suspended, so this method must return it and wait
      // to be resumed.
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int state = this.label;
      finished: {
         HttpException httpError;
         httpFailed: {
            Exception error;
            failed: {
               refreshed: {
                  // Dispatch on the saved step: 0 takes the else branch, 1 falls through to the
                  // refresh call, 2 checks the refresh result, 3 finishes, and 4 or 5 finish after
                  // Failed.
                  if (state != 0) {
                     if (state != 1) {
                        int cycle = cycleIndex;
                        int cycl = cycle + 77;
                        cycleNext = cycl % 128;
                        int coroutineState = cycl % 2;
                        if (state != 2) {
                           if (state != 3) {
                              cycle += 107;
                              int cycl8 = cycle % 128;
                              cycleNext = cycl8;
                              int flag3 = cycle % 2;
                              // States 4 and 5 arrive here after Failed was emitted; only a
                              // failure carried by that resume is left to handle.
                              if (state != 4 && state != 5) {
                                 char[] array = {};
                                 char[] array2 = {};
                                 int seed = -1473141982 - Color.rgb(0, 0, 0);
                                 char flingChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16) ;
                                 char[] array3 = {};
                                 Object[] decoded = new Object[1];
                                 decrypt(array, array2, seed, flingChar, array3, decoded);
                                 String message = ((String) decoded[0]).intern();
                                 throw new IllegalStateException(message);
                              }
                              if (result instanceof Result.Failure) {
                                 cycl8 += 97;
                                 cycleIndex = cycl8 % 128;
                                 int flag4 = cycl8 % 2;
                              }
                              // This call sits outside any try, so a failed Failed emission
                              // propagates to the caller instead of producing another Failed.
                              ResultKt.throwOnFailure(result);
                              break finished;
                           }
                           // State 3: the Success emit has finished; an error raised by it still
                           // maps to Failed through the catches below.
                           try {
                              ResultKt.throwOnFailure(result);
                              break finished;
                           } catch (HttpException e) {
                              httpError = e;
                              break httpFailed;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        }
                        // State 2: a normal result is the refreshToken response and jumps straight
                        // to the Success emission.
                        if (!(result instanceof Result.Failure)) {
                           break refreshed;
                        }
                        cycle += 19;
                        cycleNext = cycle % 128;
                        int flag2 = cycle % 2;
                        try {
                           // The failure is rethrown so that the same catch blocks can route it to
                           // the HTTP path or the generic path.
                           throw sneakyThrow(((Result.Failure) result).exception);
                        } catch (HttpException e) {
                           httpError = e;
                           break httpFailed;
                        } catch (Exception e) {
                           error = e;
                           break failed;
                        }
                     }
                     // State 1: resumed after the Loading emit; on success, control falls through
                     // to the refresh call.
                     try {
                        ResultKt.throwOnFailure(result);
                     } catch (HttpException e) {
                        httpError = e;
                        break httpFailed;
                     } catch (Exception e) {
                        error = e;
                        break failed;
                     }
                  } else {
                     // First run: the incoming value is checked outside the try, so a failure here
                     // escapes without emitting Failed.
                     ResultKt.throwOnFailure(result);
                     try {
                        // The mask 1 with a null marker makes the constructor take the default for
                        // its first parameter.
                        Response.Loading loading = new Response.Loading((Object)null, 1, (DefaultConstructorMarker)null);
                        this.L$0 = flow;
                        this.label = 1;
                        if (flow.emit(loading, (Continuation)this) == suspended) {
                           return suspended;
                        }
                     } catch (HttpException e) {
                        httpError = e;
                        break httpFailed;
                     } catch (Exception e) {
                        error = e;
                        break failed;
                     }
                  }

                  try {
                     UserAccountService authService = AuthServiceHolder.getAuthService(this.owner);
                     String token = this.token;
                     this.L$0 = flow;
                     this.label = 2;
                     // The refresh call can complete without suspending, in which case control
                     // goes straight on to the Success emission.
                     result = authService.refreshToken(token, (Continuation) this);
                     if (result == suspended) {
                        return suspended;
                     }
                  } catch (HttpException e) {
                     httpError = e;
                     break httpFailed;
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }

               try {
                  Response.Success success = new Response.Success(result);
                  this.L$0 = flow;
                  // Nothing is held in L$1 while suspended in the Success emit.
                  this.L$1 = null;
                  this.label = 3;
                  if (flow.emit(success, (Continuation)this) == suspended) {
                     return suspended;
                  }
                  break finished;
               } catch (HttpException e) {
                  httpError = e;
                  break httpFailed;
               } catch (Exception e) {
                  error = e;
               }
            }

            // Non-HTTP exceptions end here with label 5; the references are cleared because
            // nothing further needs them.
            Response.Failed failed2 = new Response.Failed((Object)null, 1, (DefaultConstructorMarker)null);
            this.L$0 = null;
            this.L$1 = null;
            this.label = 5;
            if (flow.emit(failed2, (Continuation)this) == suspended) {
               return suspended;
            }
            break finished;
         }

         // Only these three codes post the event; for example, a 500 skips it and only emits
         // Failed.
         if (httpError.code() == 400 || httpError.code() == 401 || httpError.code() == 403) {
            EventBus.getDefault().post(AppEvent.InvalidRefreshTokenExceptionEvent.INSTANCE);
         }
         Response.Failed failed = new Response.Failed((Object)null, 1, (DefaultConstructorMarker)null);
         this.L$0 = null;
         this.L$1 = null;
         this.label = 4;
         if (flow.emit(failed, (Continuation)this) == suspended) {
            return suspended;
         }
      }

      // Reached once the flow has finished its last emit without suspending, or on resume at steps
      // 3 to 5.
      return Unit.INSTANCE;
   }

   // Decodes the input characters into output[0] using reflectively resolved helpers.
   private static void decrypt(char[] key, char[] input, int keyOffset, char maskSeed, char[] mask, Object[] output) {
      int guard = 2 % 2 ;
      // Carries the loop position and a value between the reflective helpers; the helpers receive
      // it as their first argument.
      DecryptState state = new DecryptState();
      // Working copies are made so that the caller's arrays are left untouched by the in-place
      // updates below.
      char[] maskCopy = new char[mask.length];
      char[] keyCopy = new char[key.length];
      System.arraycopy(mask, 0, maskCopy, 0, maskCopy.length);
      System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
      // Needs mask to have at least one entry and key at least three, or these writes go out of
      // bounds.
      maskCopy[0] ^= maskSeed;
      keyCopy[2] += (char) keyOffset;
      char[] decoded = new char[input.length];
      state.index = 0;

      // Each pass produces exactly one output character for the input character at state.index.
      while(state.index < decoded.length) {
         int step = stepA + 125;
         stepB = step % 128;
         int parity = step % 2;

         try {
            Object[] args = new Object[]{state};
            // Each helper is looked up by numeric id first; when lookup returns null, it is
            // obtained from load with the listed parameter types instead.
            Object method = ReflectionCache.lookup(733157847);
            if (method == null) {
               method = ReflectionCache.load(5 - TextUtils.getOffsetBefore("", 0), (char) (android.os.Process.myPid() >> 22),
                     168 - KeyEvent.getDeadChar(0, 0), 1175681358, false, "", new Class[]{Object.class});
            }
            // The helper's Integer result is used as an index into the working key array.
            int keyIndex = (Integer) ((Method) method).invoke(null, args);

            args = new Object[]{state};
            method = ReflectionCache.lookup(-1998393198);
            if (method == null) {
               int kind = 7 - TextUtils.getOffsetAfter("", 0);
               char tag = (char) (48297 - (ViewConfiguration.getFadingEdgeLength() >> 16));
               long uptime = SystemClock.elapsedRealtimeNanos();
               int size = 40 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
               method = ReflectionCache.load(kind, tag, size, -448622581, false, "", new Class[]{Object.class});
            }
            int maskIndex = (Integer) ((Method) method).invoke(null, args);

            // The mask entry cycles with state.index % 4, so at index 5 it reads maskCopy[1];
            // longer inputs need at least four mask entries.
            int mixed = maskCopy[state.index % 4] * 32718;
            char keyChar = keyCopy[keyIndex];
            args = new Object[3];
            args[2] = (int) keyChar;
            args[1] = mixed;
            args[0] = state;
            method = ReflectionCache.lookup(-1828556177);
            if (method == null) {
               byte zero = (byte) 0;
               byte zeroCopy = (byte) zero;
               method = ReflectionCache.load(7 - View.getDefaultSize(0, 0), (char) (3183 - View.resolveSize(0, 0)),
                     ExpandableListView.getPackedPositionType(0L) + 543, -22932746, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                     new Class[]{Object.class, int.class, int.class});
            }
            ((Method) method).invoke(null, args);

            int mixedMask = maskCopy[maskIndex] * 32718;
            char nextKeyChar = keyCopy[keyIndex];
            args = new Object[2];
            args[1] = (int) nextKeyChar;
            args[0] = mixedMask;
            method = ReflectionCache.lookup(311642925);
            if (method == null) {
               byte one = (byte) 1;
               byte zero = (byte) (one - 1);
               method = ReflectionCache.load(5 - Color.red(0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                     398 - (ViewConfiguration.getFadingEdgeLength() >> 16), 2134059956, false, decodeString(one, zero, (byte) zero),
                     new Class[]{int.class, int.class});
            }
            // The returned char replaces the key entry at maskIndex, so later passes see an
            // updated key.
            char nextChar = (Character) ((Method) method).invoke(null, args);

            keyCopy[maskIndex] = nextChar;
            // The mask entry is overwritten with state.value before being used in this character's
            // XOR.
            maskCopy[maskIndex] = state.value;
            int position = state.index;
            char inputChar = input[state.index];
            // Because XOR is its own inverse, the same mask entry and keys applied to this output
            // char give back the input char.
            decoded[position] = (char) (int) (maskCopy[maskIndex] ^ inputChar ^ (xorKeyLong ^ 0x24faedca4055ec65L)
                  ^ (int) (xorKeyInt ^ 0x24faedca4055ec65L) ^ (char) (int) (xorKeyChar ^ 0x24faedca4055ec65L));
            state.index++;
            int stepNext = stepB + 23;
            stepA = stepNext % 128;
            int parityNext = stepNext % 2;
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw sneakyThrow(cause);
            }
            throw sneakyThrow(error);
         }
      }

      // The result is returned through the out array, and callers read it from index 0.
      output[0] = new String(decoded);
   }

   /**
    * Copies owner and token into a fresh instance and stores the collector in L$0, where
    * invokeSuspend reads it at step 0.
    */
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      int guard = 2 % 2 ;
      RefreshTokenCollector collector = new RefreshTokenCollector(this.owner, this.token, (Continuation)completion);
      collector.L$0 = value;
      Continuation continuation = (Continuation) collector;
      int cycl = cycleIndex + 7;
      cycleNext = cycl % 128;
      if (cycl % 2 == 0) {
         throw null;
      } else {
         return continuation;
      }
   }

   @Override
   public final Object invoke(FlowCollector<? super Response<AuthorizationResponse>> value, Continuation<? super Unit> completion) {
      int guard = 2 % 2 ;
      int cycl = cycleIndex + 97;
      cycleNext = cycl % 128;
      int cycl6 = cycl % 2;

      Object outcome;
      if (cycl6 == 0) {
         outcome = this.collectRefresh(value, completion);
         int guard2 = 49 / 0 ;
      } else {
         outcome = this.collectRefresh(value, completion);
      }

      return outcome;
   }

   /**
    * Unit is passed as the first result, so step 0 starts cleanly; the return value is either the
    * suspended sentinel or Unit.
    */
   private Object collectRefresh(FlowCollector<? super Response<AuthorizationResponse>> obj, Continuation<? super Unit> value) {
      int guard = 2 % 2 ;
      int cycl = cycleIndex + 39;
      cycleNext = cycl % 128;
      int a2 =  cycl  % 2;

      Object artificial = ((RefreshTokenCollector) (Object) this.create(obj, value)).invokeSuspend(Unit.INSTANCE);
      int cycl2 = cycleIndex + 19;
      cycleNext = cycl2 % 128;
      int cycl3 = cycl2 % 2;

      if (cycl3 == 0) {
         int guard2 = 99 / 0 ;
      }

      return artificial;
   }

   /**
    * The output length is 1 - 3*c, so c = 0 gives a single byte taken from the starting value 106
    * - 3*a. Each later byte adds the next encodedData entry, starting at index 4 - 2*b.
    */
   private static String decodeString(byte a, byte b, byte c) {
      int size = 1 - (c * 3);
      int index = 4 - (b * 2);
      byte[] buffer = encodedData;
      int cursor = 106 - (a * 3);
      byte[] result = new byte[size];
      int i = 0;
      if (buffer == null) {
         i = 0;
         cursor = index + size;
         index += 1;
      }
      while (true) {
         result[i] = (byte) cursor;
         i++;
         if (i == size) {
            // The high-byte constructor with 0 turns each byte into a char whose upper eight bits
            // are zero.
            return new String(result, 0);
         }
         cursor += buffer[index];
         index += 1;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased at run time, so the throwable leaves unchanged. The declared
      // return type lets callers write throw sneakyThrow(...), which satisfies the compiler's flow
      // checks.
      throw (T) thrown;
   }

}
