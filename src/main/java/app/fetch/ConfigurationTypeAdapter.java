/*
 * Converts a Configuration model to and from a JSON object for Gson, written out by hand rather
 * than through reflection. write emits every property in a fixed order: it asks the TypeWriter to
 * produce each property name from an integer id, then hands each nested config to an adapter found
 * through AdapterResolver. read asks the ValueReader to turn each incoming property name into an
 * integer id, switches on that id, and reads nested values through adapters taken from the shared
 * Gson. The ids on the write side are a separate set from those the read switch matches:
 * validationConfig, for example, is written with 489 but read as 96.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.AddressSettingConfig;
import com.evridor.core.data.model.AppConfig;
import com.evridor.wepod.data.model.response.AutoWithdrawConfig;
import com.evridor.core.data.model.BotConfig;
import com.evridor.core.data.model.CardConfig;
import com.evridor.core.data.model.ChatConfig;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.data.model.DepositConfig;
import com.evridor.core.data.model.HomePageMessageConfig;
import com.evridor.core.data.model.InAppRatingConfig;
import com.evridor.core.data.model.LoanConfig;
import com.evridor.core.data.model.OnBoardingConfig;
import com.evridor.core.data.model.ProfileConfig;
import com.evridor.core.data.model.ReferralConfig;
import com.evridor.core.data.model.SavingPlanConfig;
import com.evridor.core.data.model.SmartAssistantConfig;
import com.evridor.core.data.model.StoryConfig;
import com.evridor.core.data.model.SupportConfig;
import com.evridor.core.data.model.TOtpConfig;
import com.evridor.core.data.model.TimeZoneConfig;
import com.evridor.core.data.model.TransferConfig;
import com.evridor.core.data.model.UserLegalInquiryConfig;
import com.evridor.core.data.model.ValidationConfig;
import com.evridor.core.data.model.WeClubConfig;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds only the three collaborators passed to the constructor, and neither write nor read changes
 * them, so one instance can serve many calls.
 */
public final class ConfigurationTypeAdapter extends TypeAdapter implements Marker {
    private Gson gson;
    /**
     * Maps each property name read from the stream to the integer id that the read switch matches.
     * It has to consume the name, because read peeks right after it expecting the value token.
     */
    private ValueReader nameIndexer;
    /**
     * Emits a property name for an integer id; write calls it before every value it puts into the
     * object.
     */
    private TypeWriter fieldWriter;

    /**
     * Stores the collaborators as given; write uses gson and fieldWriter, and read uses gson and
     * nameIndexer.
     */
    public ConfigurationTypeAdapter (Gson gson, ValueReader nameIndexer, TypeWriter fieldWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Writes a JSON null for a null model. Otherwise it emits one object with the properties below
     * in a fixed order, keeping even those whose value is null. Each nested value is written by
     * the adapter AdapterResolver picks from the declared class (or list token) and the runtime
     * value, so that adapter decides how a null nested config appears.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if(value == null) {
            out.nullValue();
            return;
        }

        // The cast throws ClassCastException if this adapter is given anything other than a
        // Configuration.
        Configuration model = (Configuration) value;
        Gson gson = this.gson;
        TypeWriter fieldWriter = this.fieldWriter;

        out.beginObject();
        AddressSettingConfig addressSettingConfig = model.addressSettingConfig;
        fieldWriter.writeName(out, 720);
        // Every property takes the same two steps, name first and then value, because JsonWriter
        // rejects a value inside an object that has no name before it.
        AdapterResolver.resolveAdapter(gson, AddressSettingConfig.class, model.addressSettingConfig).write(out, model.addressSettingConfig);
        AppConfig appConfig = model.appConfig;
        fieldWriter.writeName(out, 655);
        AdapterResolver.resolveAdapter(gson, AppConfig.class, model.appConfig).write(out, model.appConfig);
        AutoWithdrawConfig autoWithdrawConfig = model.autoWithdrawConfig;
        fieldWriter.writeName(out, 53);
        AdapterResolver.resolveAdapter(gson, AutoWithdrawConfig.class, model.autoWithdrawConfig).write(out, model.autoWithdrawConfig);
        BotConfig botConfig = model.botConfig;
        fieldWriter.writeName(out, 335);
        AdapterResolver.resolveAdapter(gson, BotConfig.class, model.botConfig).write(out, model.botConfig);
        CardConfig cardConfig = model.cardConfig;
        fieldWriter.writeName(out, 574);
        AdapterResolver.resolveAdapter(gson, CardConfig.class, model.cardConfig).write(out, model.cardConfig);
        ChatConfig chatConfig = model.chatConfig;
        fieldWriter.writeName(out, 108);
        AdapterResolver.resolveAdapter(gson, ChatConfig.class, model.chatConfig).write(out, model.chatConfig);
        DepositConfig depositConfig = model.depositConfig;
        fieldWriter.writeName(out, 228);
        AdapterResolver.resolveAdapter(gson, DepositConfig.class, model.depositConfig).write(out, model.depositConfig);
        Boolean displayTwoFactorSwitchButton = model.displayTwoFactorSwitchButton;
        fieldWriter.writeName(out, 334);
        // A plain Boolean needs no adapter: JsonWriter.value(Boolean) writes true or false, or a
        // JSON null when the field is null.
        out.value(model.displayTwoFactorSwitchButton);
        HomePageMessageConfig homePageMessageConfig = model.homePageMessageConfig;
        fieldWriter.writeName(out, 727);
        AdapterResolver.resolveAdapter(gson, HomePageMessageConfig.class, model.homePageMessageConfig).write(out, model.homePageMessageConfig);
        InAppRatingConfig inAppRatingConfig = model.inAppRatingConfig;
        fieldWriter.writeName(out, 257);
        AdapterResolver.resolveAdapter(gson, InAppRatingConfig.class, model.inAppRatingConfig).write(out, model.inAppRatingConfig);
        LoanConfig loanConfig = model.loanConfig;
        fieldWriter.writeName(out, 684);
        AdapterResolver.resolveAdapter(gson, LoanConfig.class, model.loanConfig).write(out, model.loanConfig);
        OnBoardingConfig onboardingConfig = model.onboardingConfig;
        fieldWriter.writeName(out, 70);
        AdapterResolver.resolveAdapter(gson, OnBoardingConfig.class, model.onboardingConfig).write(out, model.onboardingConfig);
        ProfileConfig profileConfig = model.profileConfig;
        fieldWriter.writeName(out, 547);
        AdapterResolver.resolveAdapter(gson, ProfileConfig.class, model.profileConfig).write(out, model.profileConfig);
        ReferralConfig referralConfig = model.referralConfig;
        fieldWriter.writeName(out, 59);
        AdapterResolver.resolveAdapter(gson, ReferralConfig.class, model.referralConfig).write(out, model.referralConfig);
        SavingPlanConfig savingPlanConfig = model.savingPlanConfig;
        fieldWriter.writeName(out, 293);
        AdapterResolver.resolveAdapter(gson, SavingPlanConfig.class, model.savingPlanConfig).write(out, model.savingPlanConfig);
        SmartAssistantConfig smartAssistantConfig = model.smartAssistantConfig;
        fieldWriter.writeName(out, 253);
        AdapterResolver.resolveAdapter(gson, SmartAssistantConfig.class, model.smartAssistantConfig).write(out, model.smartAssistantConfig);
        StoryConfig storyConfig = model.storyConfig;
        fieldWriter.writeName(out, 332);
        AdapterResolver.resolveAdapter(gson, StoryConfig.class, model.storyConfig).write(out, model.storyConfig);
        SupportConfig supportConfig = model.supportConfig;
        fieldWriter.writeName(out, 129);
        AdapterResolver.resolveAdapter(gson, SupportConfig.class, model.supportConfig).write(out, model.supportConfig);
        if ((Object) model != model.timezoneConfig) {
            fieldWriter.writeName(out, 67);
            // The list goes through a TimeZoneConfigListToken instance instead of a Class, the
            // same kind of token read uses for this property, so both directions resolve the list
            // adapter from one type description.
            AdapterResolver.resolveAdapter(gson, new TimeZoneConfigListToken(), model.timezoneConfig).write(out, model.timezoneConfig);
        }
        TOtpConfig totpConfig = model.totpConfig;
        fieldWriter.writeName(out, 710);
        AdapterResolver.resolveAdapter(gson, TOtpConfig.class, model.totpConfig).write(out, model.totpConfig);
        TransferConfig transferConfig = model.transferConfig;
        fieldWriter.writeName(out, 139);
        AdapterResolver.resolveAdapter(gson, TransferConfig.class, model.transferConfig).write(out, model.transferConfig);
        UserLegalInquiryConfig userLegalInquiryConfig = model.userLegalInquiryConfig;
        fieldWriter.writeName(out, 369);
        AdapterResolver.resolveAdapter(gson, UserLegalInquiryConfig.class, model.userLegalInquiryConfig).write(out, model.userLegalInquiryConfig);
        ValidationConfig validationConfig = model.validationConfig;
        fieldWriter.writeName(out, 489);
        AdapterResolver.resolveAdapter(gson, ValidationConfig.class, model.validationConfig).write(out, model.validationConfig);
        WeClubConfig weclubConfig = model.weclubConfig;
        fieldWriter.writeName(out, 361);
        AdapterResolver.resolveAdapter(gson, WeClubConfig.class, model.weclubConfig).write(out, model.weclubConfig);
        out.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise builds a Configuration from one JSON object.
     * Properties may arrive in any order, a property that appears twice keeps its last value, and
     * names without a case are skipped.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        // skipValue consumes the null token, so the caller's reader is left just past this value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Properties absent from the JSON keep whatever values the no-argument Configuration
        // constructor gives them.
        Configuration model = new Configuration();
        Gson gson = this.gson;
        ValueReader nameIndexer = this.nameIndexer;

        in.beginObject();
        while (in.hasNext()) {
            // readValue consumes the property name and returns its id. Any id without a case below
            // takes the default branch.
            int i = nameIndexer.readValue(in);
            // Peeking before the switch lets each case choose between reading a value and
            // recording null, without consuming anything yet.
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (i) {

                case 96:
                    if (hasValue) {
                        // A non-null value is consumed by the nested adapter, and continue then
                        // returns to the loop and bypasses the nextNull below, which would throw
                        // on a non-null token.
                        model.validationConfig = (ValidationConfig) gson.getAdapter(TypeToken.get(ValidationConfig.class)).read(in);
                        continue;
                    } else model.validationConfig = null;
                    // For a JSON null the field is set to null, and break leaves the switch so the
                    // null token is consumed after it.
                    break;

                case 134:
                    if (hasValue) {
                        model.autoWithdrawConfig = (AutoWithdrawConfig) gson.getAdapter(TypeToken.get(AutoWithdrawConfig.class)).read(in);
                        continue;
                    } else model.autoWithdrawConfig = null;
                    break;

                case 154:
                    if (hasValue) {
                        model.addressSettingConfig = (AddressSettingConfig) gson.getAdapter(TypeToken.get(AddressSettingConfig.class)).read(in);
                        continue;
                    } else model.addressSettingConfig = null;
                    break;

                case 183:
                    if (hasValue) {
                        model.totpConfig = (TOtpConfig) gson.getAdapter(TypeToken.get(TOtpConfig.class)).read(in);
                        continue;
                    } else model.totpConfig = null;
                    break;

                case 201:
                    if (hasValue) {
                        model.profileConfig = (ProfileConfig) gson.getAdapter(TypeToken.get(ProfileConfig.class)).read(in);
                        continue;
                    } else model.profileConfig = null;
                    break;

                case 221:
                    if (hasValue) {
                        model.userLegalInquiryConfig = (UserLegalInquiryConfig) gson.getAdapter(TypeToken.get(UserLegalInquiryConfig.class)).read(in);
                        continue;
                    } else model.userLegalInquiryConfig = null;
                    break;

                case 242:
                    if (hasValue) {
                        model.cardConfig = (CardConfig) gson.getAdapter(TypeToken.get(CardConfig.class)).read(in);
                        continue;
                    } else model.cardConfig = null;
                    break;

                case 253:
                    if (hasValue) {
                        model.homePageMessageConfig = (HomePageMessageConfig) gson.getAdapter(TypeToken.get(HomePageMessageConfig.class)).read(in);
                        continue;
                    } else model.homePageMessageConfig = null;
                    break;

                case 274:
                    if (hasValue) {
                        model.supportConfig = (SupportConfig) gson.getAdapter(TypeToken.get(SupportConfig.class)).read(in);
                        continue;
                    } else model.supportConfig = null;
                    break;

                case 339:
                    if (hasValue) {
                        model.referralConfig = (ReferralConfig) gson.getAdapter(TypeToken.get(ReferralConfig.class)).read(in);
                        continue;
                    } else model.referralConfig = null;
                    break;

                case 362:
                    if (hasValue) {
                        model.chatConfig = (ChatConfig) gson.getAdapter(TypeToken.get(ChatConfig.class)).read(in);
                        continue;
                    } else model.chatConfig = null;
                    break;

                case 402:
                    if (hasValue) {
                        model.savingPlanConfig = (SavingPlanConfig) gson.getAdapter(TypeToken.get(SavingPlanConfig.class)).read(in);
                        continue;
                    } else model.savingPlanConfig = null;
                    break;

                case 431:
                    if (hasValue) {
                        model.storyConfig = (StoryConfig) gson.getAdapter(TypeToken.get(StoryConfig.class)).read(in);
                        continue;
                    } else model.storyConfig = null;
                    break;

                case 453:
                    if (hasValue) {
                        model.botConfig = (BotConfig) gson.getAdapter(TypeToken.get(BotConfig.class)).read(in);
                        continue;
                    } else model.botConfig = null;
                    break;

                case 531:
                    if (hasValue) {
                        model.transferConfig = (TransferConfig) gson.getAdapter(TypeToken.get(TransferConfig.class)).read(in);
                        continue;
                    } else model.transferConfig = null;
                    break;

                case 534:
                    if (hasValue) {
                        model.depositConfig = (DepositConfig) gson.getAdapter(TypeToken.get(DepositConfig.class)).read(in);
                        continue;
                    } else model.depositConfig = null;
                    break;

                case 556:
                    if (hasValue) {
                        model.loanConfig = (LoanConfig) gson.getAdapter(TypeToken.get(LoanConfig.class)).read(in);
                        continue;
                    } else model.loanConfig = null;
                    break;

                case 574:
                    if (hasValue) {
                        model.inAppRatingConfig = (InAppRatingConfig) gson.getAdapter(TypeToken.get(InAppRatingConfig.class)).read(in);
                        continue;
                    } else model.inAppRatingConfig = null;
                    break;

                case 588:
                    if (hasValue) {
                        model.smartAssistantConfig = (SmartAssistantConfig) gson.getAdapter(TypeToken.get(SmartAssistantConfig.class)).read(in);
                        continue;
                    } else model.smartAssistantConfig = null;
                    break;

                case 620:
                    if (hasValue) {
                        // Reads through the Boolean adapter registered with Gson rather than
                        // calling nextBoolean directly, so the value is parsed however that
                        // adapter allows.
                        model.displayTwoFactorSwitchButton = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    } else model.displayTwoFactorSwitchButton = null;
                    break;

                case 640:
                    if (hasValue) {
                        // Reads the whole array with the adapter for TimeZoneConfigListToken. The
                        // cast to ArrayList<TimeZoneConfig> is unchecked and holds only when that
                        // adapter returns an ArrayList.
                        model.timezoneConfig = (ArrayList<TimeZoneConfig>) gson.getAdapter(new TimeZoneConfigListToken()).read(in);
                        continue;
                    } else model.timezoneConfig = null;
                    break;

                case 652:
                    if (hasValue) {
                        model.appConfig = (AppConfig) gson.getAdapter(TypeToken.get(AppConfig.class)).read(in);
                        continue;
                    } else model.appConfig = null;
                    break;

                case 671:
                    if (hasValue) {
                        model.onboardingConfig = (OnBoardingConfig) gson.getAdapter(TypeToken.get(OnBoardingConfig.class)).read(in);
                        continue;
                    } else model.onboardingConfig = null;
                    break;

                case 724:
                    if (hasValue) {
                        model.weclubConfig = (WeClubConfig) gson.getAdapter(TypeToken.get(WeClubConfig.class)).read(in);
                        continue;
                    } else model.weclubConfig = null;
                    break;
                default:
                    // Unmatched ids: skipValue discards the entire value, nested objects and
                    // arrays included, and continue avoids the nextNull below.
                    in.skipValue();
                    continue;
            }
            // Reached only through a break, that is, when the value was a JSON null; nextNull
            // consumes it so hasNext sees the next property.
            in.nextNull();
        }
        // endObject needs every property inside the object to have been consumed, and each loop
        // pass above consumes exactly one name and one value.
        in.endObject();
        return model;
    }
}
