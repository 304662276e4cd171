// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the user's id, gender and birth
// year that the app gives the SDK for targeting.
package com.zenvitec.buzzad.benefit.core.models;

public class UserProfile {
    public enum Gender {
        MALE,
        FEMALE
    }

    private final String userId;
    private final Gender gender;
    private final int birthYear;

    private UserProfile(Builder builder) {
        userId = builder.userId;
        gender = builder.gender;
        birthYear = builder.birthYear;
    }

    public String getUserId() {
        return userId;
    }

    public Gender getGender() {
        return gender;
    }

    public int getBirthYear() {
        return birthYear;
    }

    /** The device's advertising id; the app reads none. */
    public String getAdId() {
        return null;
    }

    public static class Builder {
        private String userId;
        private Gender gender;
        private int birthYear;

        /** Starts from the given profile's values (none when it is null). */
        public Builder(UserProfile profile) {
            if (profile != null) {
                userId = profile.userId;
                gender = profile.gender;
                birthYear = profile.birthYear;
            }
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public Builder birthYear(int birthYear) {
            this.birthYear = birthYear;
            return this;
        }

        public UserProfile build() {
            return new UserProfile(this);
        }
    }
}
