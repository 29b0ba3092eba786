package ir.dorravo.analytics;

import ir.dorravo.Metrix;
import ir.dorravo.analytics.messaging.MessageChannel;
import ir.dorravo.analytics.messaging.RevenueCurrency;
import ir.dorravo.analytics.messaging.UserGender;
import ir.dorravo.internal.ExecutorsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A collection of analytics features for tracking custom events, revenues and user information.
 */
public class MetrixAnalytics {

    /**
     * Tracks an event inside an application using its event slug.
     *
     * @param eventSlug Event slug is a string used to identify this event.
     */
    public static void newEvent(String eventSlug) {
        // Delegates with null attributes, so both overloads share one validation path.
        newEvent(eventSlug,
                null);
    }

    /**
     * Tracks an event inside an application using its event slug.
     *
     * @param eventSlug       Event slug is a string used to identify this event.
     * @param eventAttributes Event attributes is a map of string-object pairs to associate custom attributes with
     *                        the event which is being tracked. May be null.
     */
    public static void newEvent(String eventSlug,
                                Map<String, Object> eventAttributes) {
        // The null check runs on the calling thread, so a null slug throws here and no task is
        // queued. Attributes may be null and reach the task as given.
        Intrinsics.checkNotNullParameter(eventSlug, "slug");
        ExecutorsKt.cpuExecutor(new NewEventTask(eventSlug, eventAttributes));
    }

    /**
     * Tracks an event inside an application using its event name.
     *
     * @param eventName Event name is the name used to identify this event.
     */
    public static void newEventByName(String eventName) {
        // Same as newEvent, but the event is identified by name instead of slug.
        newEventByName(eventName, null);
    }

    /**
     * Tracks an event inside an application using its event name.
     *
     * @param eventName       Event name is the name used to identify this event.
     * @param eventAttributes Event attributes is a map of string-object pairs to associate custom attributes with
     *                        the event which is being tracked. May be null.
     */
    public static void newEventByName(String eventName,
                                      Map<String, Object> eventAttributes) {
        Intrinsics.checkNotNullParameter(eventName, "name");
        ExecutorsKt.cpuExecutor(new NewEventByNameTask(eventName, eventAttributes));
    }

    /**
     * Tracks an in-app revenue using an event slug, in IRR.
     *
     * @param eventSlug Event slug is a string used to identify this event.
     * @param revenue   Revenue is the amount of the new revenue for this purchase.
     */
    public static void newRevenue(String eventSlug, double revenue) {
        // Defaults the currency to IRR. Pass a currency explicitly for any other unit.
        newRevenue(eventSlug, revenue, RevenueCurrency.IRR);
    }

    // Tracks in-app revenues using the revenue event slug.
    public static void newRevenue(String eventSlug, double revenue, RevenueCurrency currency) {
        Intrinsics.checkNotNullParameter(eventSlug, "slug");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // revenue is not checked here: zero, negative or NaN amounts reach the task unchanged.
        ExecutorsKt.cpuExecutor(new NewRevenueTask(eventSlug, revenue, currency));
    }

    /**
     * Tracks an in-app revenue using an event name, in IRR.
     *
     * @param eventName Event name is the name used to identify this event.
     * @param revenue   Revenue is the amount of the new revenue for this purchase.
     */
    public static void newRevenueByName(String eventName, double revenue) {
        newRevenueByName(eventName, revenue, RevenueCurrency.IRR);
    }

    /**
     * Tracks an in-app revenue using an event name.
     *
     * @param eventName Event name is the name used to identify this event.
     * @param revenue   Revenue is the amount of the new revenue for this purchase in terms of the passed currency.
     * @param currency  Revenue currency is the type of currency for the provided revenue amount.
     */
    public static void newRevenueByName(String eventName, double revenue, RevenueCurrency currency) {
        Intrinsics.checkNotNullParameter(eventName, "name");
        Intrinsics.checkNotNullParameter(currency, "currency");
        ExecutorsKt.cpuExecutor(new NewRevenueByNameTask(eventName, revenue, currency));
    }

    /**
     * Sets a listener for triggering an action when the client receives the session id.
     *
     * @param listener A listener which will be triggered when the session id is available.
     */
    public static void setSessionIdListener(SessionIdListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Only the null check runs before the hand-off. Registration itself goes through
        // cpuExecutor like the tracking calls.
        ExecutorsKt.cpuExecutor(new SessionIdListenerTask(listener));
    }

    /**
     * Sets a listener for triggering an action when the client receives the session number.
     *
     * @param listener A listener which will be triggered when the session number is available.
     */
    public static void setSessionNumberListener(SessionNumberListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ExecutorsKt.cpuExecutor(new SessionNumberListenerTask(listener));
    }

    /**
     * Sets a listener for triggering an action when the client receives the userId.
     *
     * @param listener A listener which will be automatically triggered as soon as the userId
     *                 is available.
     */
    public static void setUserIdListener(UserIdListener listener) {
        // No explicit check: a null listener throws NullPointerException when the method reference
        // is created, before Metrix is called. Unlike the other listeners, this one goes straight
        // to Metrix, not through cpuExecutor.
        Metrix.setUserIdListener(listener::onUserIdReceived);
    }

    /**
     * User analytics class.
     */
    public static class User {

        /**
         * Set the user's custom id. Custom id is an optional identifier to identify the end user.
         *
         * @param customId A string to identify the end user.
         */
        public static void setUserCustomId(String customId) {
            Metrix.setUserCustomId(customId);
            Intrinsics.checkNotNullParameter(customId, "customId");
            ExecutorsKt.cpuExecutor(new UserCustomIdTask(customId));
        }

        /**
         * Delete the user's custom id.
         */
        public static void deleteUserCustomId() {
            Metrix.deleteUserCustomId();
            // Deletion reaches the analytics side as an empty custom id, so an empty string there
            // stands for no id.
            ExecutorsKt.cpuExecutor(new UserCustomIdTask(""));
        }

        /**
         * Sets the country of the user.
         */
        public static void setCountry(String country) {
            Intrinsics.checkNotNullParameter(country, "country");
            ExecutorsKt.cpuExecutor(new CountryTask(country));
        }

        /**
         * Sets the region of the user.
         */
        public static void setRegion(String region) {
            Intrinsics.checkNotNullParameter(region, "region");
            ExecutorsKt.cpuExecutor(new RegionTask(region));
        }

        /**
         * Sets the locality of the user.
         */
        public static void setLocality(String locality) {
            Intrinsics.checkNotNullParameter(locality, "locality");
            ExecutorsKt.cpuExecutor(new LocalityTask(locality));
        }

        /**
         * Sets the city of the user.
         */
        public static void setCity(String city) {
            Intrinsics.checkNotNullParameter(city, "city");
            ExecutorsKt.cpuExecutor(new CityTask(city));
        }

        /**
         * Sets the hashed email of the user.
         */
        public static void setHashedEmail(String hashedEmail) {
            // This method passes the string as given and does no hashing itself.
            Intrinsics.checkNotNullParameter(hashedEmail, "hashedEmail");
            ExecutorsKt.cpuExecutor(new HashedEmailTask(hashedEmail));
        }

        /**
         * Sets the hashed phone number of the user.
         */
        public static void setHashedPhoneNumber(String hashedPhoneNumber) {
            Intrinsics.checkNotNullParameter(hashedPhoneNumber, "hashedPhoneNumber");
            ExecutorsKt.cpuExecutor(new HashedPhoneNumberTask(hashedPhoneNumber));
        }

        /**
         * Sets the gender of the user.
         */
        public static void setGender(UserGender gender) {
            Intrinsics.checkNotNullParameter(gender, "gender");
            ExecutorsKt.cpuExecutor(new GenderTask(gender));
        }

        /**
         * Sets the birthday of the user.
         */
        public static void setBirthday(Long birthday) {
            // birthday is a boxed Long with no null check, so null is passed on to the task.
            ExecutorsKt.cpuExecutor(new BirthdayTask(birthday));
        }

        /**
         * Sets the email of the user.
         */
        public static void setEmail(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            ExecutorsKt.cpuExecutor(new EmailTask(email));
        }

        /**
         * Sets the phone number of the user.
         */
        public static void setPhoneNumber(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            ExecutorsKt.cpuExecutor(new PhoneNumberTask(phoneNumber));
        }

        /**
         * Sets the first name of the user.
         */
        public static void setFirstName(String firstName) {
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            ExecutorsKt.cpuExecutor(new FirstNameTask(firstName));
        }

        /**
         * Sets the last name of the user.
         */
        public static void setLastName(String lastName) {
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            ExecutorsKt.cpuExecutor(new LastNameTask(lastName));
        }

        /**
         * Marks a communication channel as disabled for the user.
         */
        public static void channelDisabled(MessageChannel channel) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            ExecutorsKt.cpuExecutor(new ChannelDisabledTask(channel));
        }

        /**
         * Marks a communication channel as enabled for the user.
         */
        public static void channelEnabled(MessageChannel channel) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            ExecutorsKt.cpuExecutor(new ChannelEnabledTask(channel));
        }

        /**
         * Sets a custom attribute of the user.
         *
         * @param attributeKey   A String to represent the attribute's name.
         * @param attributeValue A non-null Object to represent attribute's value.
         */
        public static void setCustomAttribute(String attributeKey, Object attributeValue) {
            Intrinsics.checkNotNullParameter(attributeKey, "key");
            // Both key and value must be non-null. A null value throws instead of clearing the
            // attribute.
            Intrinsics.checkNotNullParameter(attributeValue, "value");
            ExecutorsKt.cpuExecutor(new CustomAttributeTask(attributeKey, attributeValue));
        }

        /**
         * Sets the FCM token of the user.
         */
        public static void setFcmToken(String fcmToken) {
            Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
            // Like the other setters, a null token throws before any task is queued.
            ExecutorsKt.cpuExecutor(new FcmTokenTask(fcmToken));
        }
    }
}
