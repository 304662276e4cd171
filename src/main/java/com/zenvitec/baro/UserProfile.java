/*
 * Carries five optional targeting strings, gender, birthday and three custom targets, that move
 * between the SDK preferences, a Parcel, and callers through getters and a Builder. load and
 * saveTo use the same BuzzPreferences keys, and saveTo deletes any key whose value is null or
 * empty. The Parcel constructor reads the fields in the order writeToParcel writes them, so the
 * two must change together. getAge derives an age from the birthday text by trying several date
 * layouts in turn.
 */
package com.zenvitec.baro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.core.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UserProfile implements Parcelable {
    public static final String USER_GENDER_MALE = "M";
    public static final String USER_GENDER_FEMALE = "F";
    /**
     * getAge tries these shared layouts in array order and uses the first one whose parse succeeds
     * and gives an age from 1 to 109.
     */
    static final SimpleDateFormat[] dateFormats = new SimpleDateFormat[]{
        new SimpleDateFormat("yyyy-MM-dd", Locale.US),
        new SimpleDateFormat("d/M/yyyy", Locale.US),
        new SimpleDateFormat("dd/MM/yyyy", Locale.US)};
    /**
     * Rebuilds a profile through the private Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
    String gender;
    String birthday;
    String customTarget1;
    String customTarget2;
    String customTarget3;

    private UserProfile() {
    }

    private UserProfile(Parcel in) {
        gender = in.readString();
        birthday = in.readString();
        customTarget1 = in.readString();
        customTarget2 = in.readString();
        customTarget3 = in.readString();
    }

    UserProfile(@NonNull Context context) {
        load(context);
    }

    private void putOrRemove(@NonNull SharedPreferences.Editor editor, @NonNull String key,
        @Nullable String value) {
        // Null and empty are handled alike, so a field set to an empty string removes its key
        // instead of storing it, and load then reads null.
        if (StringUtils.isEmpty(value)) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }

    private void load(@NonNull Context context) {
        SharedPreferences pref = BuzzPreferences.getInstance(context);

        // Missing keys load as null, which matches what saveTo leaves behind for empty fields.
        gender = pref.getString(BuzzPreferences.KEY_SDK_GENDER, null);
        birthday = pref.getString(BuzzPreferences.KEY_SDK_BIRTHDAY, null);

        customTarget1 = pref.getString(BuzzPreferences.KEY_SDK_CUSTOM_TARGET_1, null);
        customTarget2 = pref.getString(BuzzPreferences.KEY_SDK_CUSTOM_TARGET_2, null);
        customTarget3 = pref.getString(BuzzPreferences.KEY_SDK_CUSTOM_TARGET_3, null);

    }

    void save(@NonNull Context context) {
        saveTo(BuzzPreferences.getInstance(context));
    }

    void saveTo(@NonNull SharedPreferences pref) {
        SharedPreferences.Editor editor = pref.edit();

        putOrRemove(editor, BuzzPreferences.KEY_SDK_GENDER, gender);
        putOrRemove(editor, BuzzPreferences.KEY_SDK_BIRTHDAY, birthday);
        putOrRemove(editor, BuzzPreferences.KEY_SDK_CUSTOM_TARGET_1, customTarget1);
        putOrRemove(editor, BuzzPreferences.KEY_SDK_CUSTOM_TARGET_2, customTarget2);
        putOrRemove(editor, BuzzPreferences.KEY_SDK_CUSTOM_TARGET_3, customTarget3);

        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }

    public int getAge() {
        // -1 is returned when the birthday is empty or no layout yields an age in range.
        int age = -1;
        Calendar today = Calendar.getInstance();
        if (!StringUtils.isEmpty(birthday)) {
            for (SimpleDateFormat dateFormat : dateFormats) {
                try {
                    Calendar birthDate = Calendar.getInstance();
                    birthDate.setTime(dateFormat.parse(birthday));

                    // Whole years are cut by one when today's month and day are before the birth
                    // month and day. A birth year 30 years back with a later month and day gives 29.
                    int years = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
                    if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)
                        || (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                        && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
                        years--;
                    }

                    // An age of 0, including negative values clamped to 0, or of 110 or more is
                    // not returned, and the loop moves on to the next layout. So a birthday less
                    // than a year back, or one in the future, ends as -1 rather than 0.
                    years = years < 0 ? 0 : years;
                    if (years > 0 && years < 110) {
                        return years;
                    }
                } catch (Exception e) {
                    // try the next format
                }
            }
        }
        return age;
    }

    public String getBirthday() {
        // Unlike the other getters, an empty stored value is reported as null.
        if (!StringUtils.isEmpty(birthday)) {
            return birthday;
        } else {
            return null;
        }
    }

    public String getCustomTarget1() {
        return customTarget1;
    }

    public String getCustomTarget2() {
        return customTarget2;
    }

    public String getCustomTarget3() {
        return customTarget3;
    }

    public String getGender() {
        return gender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor, which reads the strings back by
        // position.
        dest.writeString(gender);
        dest.writeString(birthday);
        dest.writeString(customTarget1);
        dest.writeString(customTarget2);
        dest.writeString(customTarget3);
    }

    public static class Builder {
        /**
         * Builder() starts with all fields null, while the deprecated context constructor starts
         * from the stored values, so setters override only some of them.
         */
        UserProfile profile;

        public Builder() {
            this.profile = new UserProfile();
        }

        /**
         * @param context {@link Context}
         * @deprecated Use {@link #Builder()} instead.
         */
        @Deprecated
        public Builder(Context context) {
            this.profile = new UserProfile(context);
        }

        /**
         * Returns the same instance on every call without copying it, so setter calls made after
         * build still change a profile already handed out.
         */
        public UserProfile build() {
            return profile;
        }

        public Builder setBirthday(String birthday) {
            profile.birthday = birthday;
            return this;
        }

        public Builder setCustomTarget1(String customTarget1) {
            profile.customTarget1 = customTarget1;
            return this;
        }

        public Builder setCustomTarget2(String customTarget2) {
            profile.customTarget2 = customTarget2;
            return this;
        }

        public Builder setCustomTarget3(String customTarget3) {
            profile.customTarget3 = customTarget3;
            return this;
        }

        public Builder setGender(String gender) {
            profile.gender = gender;
            return this;
        }
    }
}
