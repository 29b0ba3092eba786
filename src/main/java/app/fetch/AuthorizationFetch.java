/*
 * Runs as the body of a flow and drives it as a resumable state machine. On a fresh start it emits
 * a Loading response, calls authorize on the repository taken from the holder with the stored
 * username and rememberMe flag, and emits the returned value wrapped in Success. If an exception
 * is caught in those steps, it emits Failed instead. The state field records which suspension
 * point to resume at, and flow keeps the collector across suspensions. create copies the captured
 * arguments into a fresh instance bound to a collector, and invoke then starts that instance at
 * state 0.
 */
package app.fetch;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.AuthorizationResponse;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow body that emits Loading, then the repository's authorization result as Success,
 * or Failed when an exception occurs.
 */
public final class AuthorizationFetch extends SuspendLambda implements Function2 {

  /**
   * Resume point of the state machine: 0 fresh start, 1 after the Loading emit, 2 after authorize,
   * 3 after the Success emit, 4 after the Failed emit. It is written before each suspending call
   * so the next invokeSuspend continues after that call.
   */
  private int state;
  /**
   * The repository is read from this holder through AuthorizationHolder.getRepository just before
   * authorize is called.
   */
  private AuthorizationHolder owner;
  private int requestId;
  /**
   * Passed unchanged as the first argument of authorize.
   */
  private String username;
  private Boolean rememberMe;
  /**
   * The FlowCollector given to create; it is saved again before each suspension and cleared before
   * the final Failed emission.
   */
  private Object flow;
  private Object value;
  /**
   * Input bytes read by buildName.
   */
  private static final byte[] encodedBytes = {};
  private static final int keySeed = 175;
  /**
   * These counters are advanced on many calls and kept in 0..127 by % 128; only the parity of some
   * steps chooses a branch.
   */
  private static int stateA = 0;
  private static int stateB = 1;
  private static int counterA = 0;
  private static int counterB = 1;
  /**
   * Source characters that decode maps and slices.
   */
  private static char[] encodedChars = {};

  @Override
  public final Object invokeSuspend(Object $result) {
    try {
      int i = 2 % 2;
      int next = counterB + 51;
      counterA = next % 128;
      if (next % 2 != 0) {
        FlowCollector $this$fetch = (FlowCollector) flow;
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ((Object) null).hashCode();
        throw null;
      }
      FlowCollector $this$fetch = (FlowCollector) flow;
      CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
      // On resume, $result carries the outcome of the call that suspended at this label.
      int label = this.state;
      done: {
        failed: {
          Exception error;
          succeeded: {
            // Dispatch on the resume point; any label outside 0–4 falls through to the
            // IllegalStateException below.
            if (label != 0) {
              if (label != 1) {
                if (label != 2) {
                  if (label != 3) {
                    if (label == 4) {
                      int step = counterB + 3;
                      counterA = step % 128;
                      int parity = step % 2;
                      // This check sits outside every failed handler, so a failure of the Failed
                      // emission propagates to the caller instead of triggering another Failed.
                      if ($result instanceof Result.Failure) {
                        throw ((Result.Failure) $result).exception;
                      }
                      break done;
                    }
                    // The exception message is produced by decode into objArr[0].
                    byte[] key = {};
                    int[] block = {};
                    Object[] objArr = new Object[1];
                    decode(false, key, block, objArr);
                    String message = ((String) objArr[0]).intern();
                    throw new IllegalStateException(message);
                  }
                  try {
                    // Resumed after the Success emit: a non-failure result ends the flow normally.
                    if (!($result instanceof Result.Failure)) {
                      break done;
                    }
                  } catch (Exception e) {
                    error = e;
                    break failed;
                  }
                  int step = counterA + 49;
                  counterB = step % 128;
                  int parity = step % 2;
                  try {
                    if (parity != 0) {
                      throw ((Result.Failure) $result).exception;
                    }
                    Throwable exception = ((Result.Failure) $result).exception;
                  } catch (Exception e) {
                    error = e;
                    break failed;
                  }
                  try {
                    try {
                      throw null;
                    } catch (Exception e) {
                      error = e;
                      break failed;
                    }
                  } catch (Throwable th) {
                    throw th;
                  }
                }
                // Resumed after authorize: a Failure is thrown into this catch so Failed is
                // emitted; otherwise $result holds the authorization value and control goes on to
                // the Success emission.
                try {
                  if ($result instanceof Result.Failure) {
                    throw ((Result.Failure) $result).exception;
                  }
                  break succeeded;
                } catch (Exception e) {
                  error = e;
                  break failed;
                }
              }
              // Resumed after the Loading emit: a failure there leads to Failed, otherwise
              // execution continues to the authorize call.
              try {
                if ($result instanceof Result.Failure) {
                  throw ((Result.Failure) $result).exception;
                }
              } catch (Exception e) {
                error = e;
                break failed;
              }
            } else {
              // At a fresh start a Failure is thrown before the try, so it escapes without
              // emitting Failed.
              if ($result instanceof Result.Failure) {
                throw ((Result.Failure) $result).exception;
              }
              try {
                // Loading carries no data.
                Response.Loading<AuthorizationResponse> cache = new Response.Loading<>(null, 1, null);
                Continuation<Object> continuation = this;
                // The collector and the next state must be stored before emit. If emit returns
                // COROUTINE_SUSPENDED, this method returns and the runtime later resumes it at
                // state 1.
                this.flow = $this$fetch;
                this.state = 1;
                if ($this$fetch.emit(cache, continuation) == result) {
                  return result;
                }
              } catch (Exception e) {
                error = e;
                break failed;
              }
            }
            try {
              UserAccountService repository = AuthorizationHolder.getRepository(owner);
              String name = username;
              Boolean isRemembered = rememberMe;
              Continuation<Object> continuation = this;
              this.flow = $this$fetch;
              this.state = 2;
              // If authorize completes without suspending, $result already holds its value and
              // control falls through to the Success emission.
              $result = repository.authorize(name, isRemembered, continuation);
              if ($result == result) {
                return result;
              }
            } catch (Exception e) {
              error = e;
              break failed;
            }
          }
          try {
            // Whatever authorize returned is wrapped as is, without any checking.
            Response.Success<Object> success = new Response.Success<>($result);
            Continuation<Object> continuation = this;
            this.flow = $this$fetch;
            this.value = null;
            this.state = 3;
            if ($this$fetch.emit(success, continuation) == result) {
              return result;
            }
            break done;
          } catch (Exception e) {
            error = e;
          }
        }
        // Reached only through break failed; the caught error is not put into the Failed response.
        Response.Failed<AuthorizationResponse> failed = new Response.Failed<>(null, 1, null);
        Continuation<Object> continuation = this;
        // Only the stored reference is dropped; the local $this$fetch still performs this last
        // emission.
        this.flow = null;
        this.value = null;
        this.state = 4;
        if ($this$fetch.emit(failed, continuation) == result) {
          return result;
        }
      }
      // Unit signals that the flow body has finished.
      return Unit.INSTANCE;
    } catch (Throwable th) {
      // Rethrows any Throwable, checked ones included, without wrapping it.
      throw rethrow(th);
    }
  }

  // Decodes a string from encodedChars and stores it in out[0].
  private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
    try {
      int i = 2 % 2;
      DecoderState cursor = new DecoderState();
      // Layout of params: [0] start offset into the mapped characters, [1] result length, [2]
      // amount subtracted per character, [3] rotation count.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = encodedChars;
      Throwable error;
      decoding: {
        // Each source character is replaced by the value returned from a one-argument method held
        // in MethodCache under a fixed key; the method is loaded on the first miss and reused
        // afterwards.
        if (source != null) {
          int count = source.length;
          char[] mapped = new char[count];
          for (int index = 0; index < count; index++) {
            char c = source[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = MethodCache.get(-1267127422);
              if (method == null) {
                int lookupSize = Color.argb(0, 0, 0, 0) + 5;
                char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int lookupOffset = 593 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                byte nameOffset = (byte) 0;
                byte nameSeed = (byte) (nameOffset + 1);
                method = MethodCache.load(lookupSize, lookupChar, lookupOffset, -640070885, false,
                    buildName(nameOffset, nameSeed, (byte) (nameSeed - 1)),
                    new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              error = th;
              break decoding;
            }
            mapped[index] = charValue;
          }
          source = mapped;
        }
        char[] chars = new char[length];
        // Copies length characters starting at offset; an offset or length outside source throws
        // here.
        System.arraycopy(source, offset, chars, 0, length);
        // For each position, the mask chooses one of two cached two-argument methods, called with
        // the current character and the previously produced character. Each output therefore
        // depends on the one produced before it.
        if (mask != null) {
          char[] masked = new char[length];
          cursor.index = 0;
          char previous = '\0';
          while (cursor.index < length) {
            int step = stateB + 15;
            stateA = step % 128;
            int parity = step % 2;
            if (mask[cursor.index] == 1) {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.get(-1663119933);
                if (method == null) {
                  method = MethodCache.load(TextUtils.getTrimmedLength("") + 5,
                      (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                      TextUtils.lastIndexOf("", '0') + 59, -243356326, false, "",
                      new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                error = th;
                break decoding;
              }
              masked[position] = charValue;
            } else {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.get(1105565344);
                if (method == null) {
                  int lookupSize = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  char lookupChar = (char) (-1
                      - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                  int lookupOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 592;
                  byte nameOffset = (byte) 0;
                  byte nameSeed = (byte) nameOffset;
                  method = MethodCache.load(lookupSize, lookupChar, lookupOffset, 742782521, false,
                      buildName(nameOffset, nameSeed, (byte) nameSeed),
                      new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                // Method.invoke wraps exceptions from the target method, so the underlying cause
                // is rethrown when there is one.
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              masked[position] = charValue;
            }
            // The loop has no other increment of cursor.index; the cached call below, which
            // receives cursor as both arguments, is the only step in the loop that can move it.
            previous = masked[cursor.index];
            try {
              Object[] args = {cursor, cursor};
              Object method = MethodCache.get(418336010);
              if (method == null) {
                method = MethodCache.load(TextUtils.getCapsMode("", 0, 0) + 5, (char) Color.green(0),
                    142 - TextUtils.indexOf("", '0', 0, 0), 1968123283, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          }
          chars = masked;
        }
        // Rotates left by rotation places, which must not exceed length. Example: length 5,
        // rotation 2, "abcde" gives split 3, "ab" moved to positions 3–4 and "cde" to 0–2, so the
        // result is "cdeab".
        if (rotation > 0) {
          int step = stateB + 23;
          stateA = step % 128;
          int parity = step % 2;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reverses the characters in place order; for example "abc" becomes "cba".
        if (reverse) {
          int step = stateB + 93;
          stateA = step % 128;
          int parity = step % 2;
          char[] reversed = new char[length];
          int position = 0;
          while (true) {
            cursor.index = position;
            if (cursor.index >= length) {
              break;
            }
            reversed[cursor.index] = chars[length - cursor.index - 1];
            position = cursor.index + 1;
          }
          chars = reversed;
        }
        // Subtracts params[2] from each character, so with shift 3 a 'd' becomes 'a'. Depending on
        // the parity of stateA + 15, the loop starts at index 1 and leaves the first character
        // unchanged.
        if (shift > 0) {
          int step = stateA + 15;
          stateB = step % 128;
          if (step % 2 == 0) {
            cursor.index = 1;
          } else {
            cursor.index = 0;
          }
          while (cursor.index < length) {
            int next = stateB + 109;
            stateA = next % 128;
            int parity = next % 2;
            chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
            cursor.index++;
          }
        }
        // The result is returned through out[0] because the method itself returns void.
        out[0] = new String(chars);
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public AuthorizationFetch(AuthorizationHolder owner, int requestId, String username, Boolean rememberMe,
      Continuation<? super AuthorizationFetch> $completion) {
    super(2, (Continuation) $completion);
    this.owner = owner;
    this.requestId = requestId;
    this.username = username;
    this.rememberMe = rememberMe;
  }

  /**
   * Makes a fresh instance with the same captured arguments and the given completion, and binds
   * value as its collector. Each collection therefore gets its own state, starting at 0.
   */
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    int flags = 2 % 2;
    AuthorizationFetch authorizationFetch = new AuthorizationFetch(
        owner, requestId, username, rememberMe, (Continuation) $completion);
    authorizationFetch.flow = value;
    Continuation<Unit> completion = (Continuation) authorizationFetch;
    int step = counterB + 57;
    counterA = step % 128;
    int parity = step % 2;
    return completion;
  }

  /**
   * Untyped Function2 entry point; it casts its arguments and delegates to the typed overload.
   */
  @Override
  public final Object invoke(Object $this$fetch, Object $completion) {
    int flags = 2 % 2;
    int step = counterB + 91;
    counterA = step % 128;
    int parity = step % 2;
    Object result = invoke((FlowCollector) $this$fetch, (Continuation) $completion);
    int next = counterB + 17;
    counterA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * Builds a new instance through create and runs it from state 0, passing Unit as the initial
   * result.
   */
  private Object invoke(FlowCollector<? super Response<AuthorizationResponse>> $this$fetch,
      Continuation<? super Unit> $completion) {
    int flags = 2 % 2;
    int step = counterA + 83;
    counterB = step % 128;
    int parity = step % 2;
    AuthorizationFetch authorizationFetch = (AuthorizationFetch) (Object) create($this$fetch, $completion);
    if (parity == 0) {
      authorizationFetch.invokeSuspend(Unit.INSTANCE);
      throw null;
    }
    return authorizationFetch.invokeSuspend(Unit.INSTANCE);
  }

  // Builds a lookup name from encodedBytes.
  private static String buildName(int offset, int seed, byte count) {
    // Reading starts at index 4 - offset * 4 of source, and count * 4 + 1 bytes are produced.
    int position = 4 - offset * 4;
    byte[] source = encodedBytes;
    int last = count * 4;
    // The first byte is seed * 3 + 112 truncated to a byte; for example, seed 1 gives 115. Each
    // later byte is the previous value minus the next byte of source.
    int current = seed * 3 + 112;
    byte[] bytes = new byte[last + 1];
    int index = -1;
    if (source == null) {
      int next = position;
      next++;
      index = -1;
      current = -position + current;
      position = next;
    }
    while (true) {
      index++;
      bytes[index] = (byte) current;
      if (index == last) {
        // The String(byte[], int) constructor with hibyte 0 turns each byte into one char whose
        // upper eight bits are zero.
        return new String(bytes, 0);
      }
      byte delta = source[position];
      position++;
      current = -delta + current;
    }
  }

  /**
   * Because generics are erased, the cast to T does not check the type, so the original Throwable
   * is thrown unchanged. The RuntimeException return type lets callers write throw rethrow(th).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
