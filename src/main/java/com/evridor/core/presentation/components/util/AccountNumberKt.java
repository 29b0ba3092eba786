package com.evridor.core.presentation.components.util;

import com.evridor.core.data.model.UserProfileModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AccountNumberKt {
   /**
    * Returns the number of the first account type of the profile whose type code equals
    * the given one, or null if the profile is null or no such account type exists.
    */
   public static final String getAccountNumber(UserProfileModel profile, Integer typeCode) {
      // Getters are looked up by class name at runtime. A missing class or method surfaces as the
      // exception thrown by reflection.
      try {
         if (profile == null) {
            return null;
         }

         Object accountTypes = invokeGetter("com.evridor.core.data.model.UserProfileModel", "getAccountTypes", profile);
         if (accountTypes == null) {
            return null;
         }

         Object matchedType = null;
         Iterator iterator = ((Iterable) accountTypes).iterator();
         while (iterator.hasNext()) {
            Object accountType = iterator.next();
            Object accountTypeCode = invokeGetter("com.evridor.core.data.model.ProfileAccountType", "getTypeCode", accountType);
            // Equality is null-safe, so a null typeCode matches an account type whose code is
            // null. Only the first match counts.
            if (Intrinsics.areEqual(accountTypeCode, typeCode)) {
               matchedType = accountType;
               break;
            }
         }

         if (matchedType != null) {
            return (String) invokeGetter("com.evridor.core.data.model.ProfileAccountType", "getNumber", matchedType);
         }
         return null;
      } catch (Throwable thrown) {
         // Rethrows the exception as it is, without wrapping, even when it is checked.
         throw sneakyThrow(thrown);
      }
   }

   // Calls a no-argument getter by reflection and rethrows what the getter itself threw, if anything.
   private static Object invokeGetter(String className, String methodName, Object target) throws Throwable {
      try {
         return Class.forName(className).getMethod(methodName).invoke(target);
      } catch (Throwable e) {
         // Unwraps what the getter threw from the reflection wrapper, so callers see the original
         // exception.
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      }
   }

   /**
    * The type parameter lets checked exceptions leave undeclared. The RuntimeException return is
    * never produced and only lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
