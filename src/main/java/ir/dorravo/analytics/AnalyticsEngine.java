package ir.dorravo.analytics;

import ir.dorravo.analytics.messaging.MessageChannel;
import ir.dorravo.analytics.messaging.RevenueCurrency;
import ir.dorravo.analytics.messaging.UserGender;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for the analytics engine that MetrixAnalytics' tasks hand their work to. The engine
 * (its event store, sessions and the courier that posts to the analytics server) is not in the
 * tree, and the server is an outside service. This stand-in keeps the tracked events, the user's
 * attributes and the disabled message channels in memory; nothing is sent anywhere, and no session
 * id or number is ever given to the session listeners.
 */
public final class AnalyticsEngine {
    /** One tracked event or revenue; revenue and currency are null for a plain event. */
    public static final class TrackedEvent {
        public final String event;
        public final boolean byName;
        public final Map<String, Object> attributes;
        public final Double revenue;
        public final RevenueCurrency currency;

        TrackedEvent(String event, boolean byName, Map<String, Object> attributes, Double revenue, RevenueCurrency currency) {
            this.event = event;
            this.byName = byName;
            this.attributes = attributes;
            this.revenue = revenue;
            this.currency = currency;
        }
    }

    private static final List<TrackedEvent> events = new CopyOnWriteArrayList<>();
    private static final Map<String, Object> userAttributes = new ConcurrentHashMap<>();
    private static final Set<MessageChannel> disabledChannels = ConcurrentHashMap.newKeySet();
    static volatile SessionIdListener sessionIdListener;
    static volatile SessionNumberListener sessionNumberListener;

    private AnalyticsEngine() {
    }

    public static List<TrackedEvent> getEvents() {
        return Collections.unmodifiableList(events);
    }

    public static Map<String, Object> getUserAttributes() {
        return Collections.unmodifiableMap(userAttributes);
    }

    public static Set<MessageChannel> getDisabledChannels() {
        return Collections.unmodifiableSet(disabledChannels);
    }

    static void track(TrackedEvent event) {
        events.add(event);
    }

    static void setUserAttribute(String key, Object value) {
        userAttributes.put(key, value);
    }

    static void setChannel(MessageChannel channel, boolean enabled) {
        if (enabled) {
            disabledChannels.remove(channel);
        } else {
            disabledChannels.add(channel);
        }
    }
}

class NewEventTask implements Runnable {
    private final String slug;
    private final Map<String, Object> attributes;

    NewEventTask(String slug, Map<String, Object> attributes) {
        this.slug = slug;
        this.attributes = attributes;
    }

    @Override
    public void run() {
        AnalyticsEngine.track(new AnalyticsEngine.TrackedEvent(slug, false, attributes, null, null));
    }
}

class NewEventByNameTask implements Runnable {
    private final String name;
    private final Map<String, Object> attributes;

    NewEventByNameTask(String name, Map<String, Object> attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public void run() {
        AnalyticsEngine.track(new AnalyticsEngine.TrackedEvent(name, true, attributes, null, null));
    }
}

class NewRevenueTask implements Runnable {
    private final String slug;
    private final double revenue;
    private final RevenueCurrency currency;

    NewRevenueTask(String slug, double revenue, RevenueCurrency currency) {
        this.slug = slug;
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public void run() {
        AnalyticsEngine.track(new AnalyticsEngine.TrackedEvent(slug, false, null, revenue, currency));
    }
}

class NewRevenueByNameTask implements Runnable {
    private final String name;
    private final double revenue;
    private final RevenueCurrency currency;

    NewRevenueByNameTask(String name, double revenue, RevenueCurrency currency) {
        this.name = name;
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public void run() {
        AnalyticsEngine.track(new AnalyticsEngine.TrackedEvent(name, true, null, revenue, currency));
    }
}

class SessionIdListenerTask implements Runnable {
    private final SessionIdListener listener;

    SessionIdListenerTask(SessionIdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AnalyticsEngine.sessionIdListener = listener;
    }
}

class SessionNumberListenerTask implements Runnable {
    private final SessionNumberListener listener;

    SessionNumberListenerTask(SessionNumberListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AnalyticsEngine.sessionNumberListener = listener;
    }
}

/** Stores one user attribute under its key. */
class UserAttributeTask implements Runnable {
    private final String key;
    private final Object value;

    UserAttributeTask(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        AnalyticsEngine.setUserAttribute(key, value);
    }
}

class UserCustomIdTask extends UserAttributeTask {
    UserCustomIdTask(String customId) {
        super("customId", customId);
    }
}

class CountryTask extends UserAttributeTask {
    CountryTask(String country) {
        super("country", country);
    }
}

class RegionTask extends UserAttributeTask {
    RegionTask(String region) {
        super("region", region);
    }
}

class LocalityTask extends UserAttributeTask {
    LocalityTask(String locality) {
        super("locality", locality);
    }
}

class CityTask extends UserAttributeTask {
    CityTask(String city) {
        super("city", city);
    }
}

class HashedEmailTask extends UserAttributeTask {
    HashedEmailTask(String hashedEmail) {
        super("hashedEmail", hashedEmail);
    }
}

class HashedPhoneNumberTask extends UserAttributeTask {
    HashedPhoneNumberTask(String hashedPhoneNumber) {
        super("hashedPhoneNumber", hashedPhoneNumber);
    }
}

class GenderTask extends UserAttributeTask {
    GenderTask(UserGender gender) {
        super("gender", gender);
    }
}

class BirthdayTask extends UserAttributeTask {
    BirthdayTask(Long birthday) {
        super("birthday", birthday);
    }
}

class EmailTask extends UserAttributeTask {
    EmailTask(String email) {
        super("email", email);
    }
}

class PhoneNumberTask extends UserAttributeTask {
    PhoneNumberTask(String phoneNumber) {
        super("phoneNumber", phoneNumber);
    }
}

class FirstNameTask extends UserAttributeTask {
    FirstNameTask(String firstName) {
        super("firstName", firstName);
    }
}

class LastNameTask extends UserAttributeTask {
    LastNameTask(String lastName) {
        super("lastName", lastName);
    }
}

class CustomAttributeTask extends UserAttributeTask {
    CustomAttributeTask(String key, Object value) {
        super(key, value);
    }
}

class FcmTokenTask extends UserAttributeTask {
    FcmTokenTask(String fcmToken) {
        super("fcmToken", fcmToken);
    }
}

class ChannelDisabledTask implements Runnable {
    private final MessageChannel channel;

    ChannelDisabledTask(MessageChannel channel) {
        this.channel = channel;
    }

    @Override
    public void run() {
        AnalyticsEngine.setChannel(channel, false);
    }
}

class ChannelEnabledTask implements Runnable {
    private final MessageChannel channel;

    ChannelEnabledTask(MessageChannel channel) {
        this.channel = channel;
    }

    @Override
    public void run() {
        AnalyticsEngine.setChannel(channel, true);
    }
}
