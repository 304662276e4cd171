/*
 * A Parcelable value holding the entry type, unit id and session id, so it can travel as an Intent
 * extra, as NativeToFeedLayout sends it.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation;

import android.os.Parcel;
import android.os.Parcelable;

/** Where the feed was opened from: the kind of entry (its name is the kind's), the unit there and its session. */
public class EntryPoint implements Parcelable {
    public enum Type { POP, PUSH, PUSH_SERVICE_NOTI, NATIVE_TO_FEED }

    private final Type type;
    private final String unitId;
    private final String sessionId;

    public EntryPoint(Type type, String unitId, String sessionId) {
        this.type = type;
        this.unitId = unitId;
        this.sessionId = sessionId;
    }

    public Type getType() {
        return type;
    }

    /**
     * An enum's toString gives its constant name unless overridden, so NATIVE_TO_FEED gives
     * "NATIVE_TO_FEED".
     */
    public String getName() {
        return type.toString();
    }

    public String getUnitId() {
        return unitId;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The fields are written in the order that createFromParcel reads them, and changing one
        // order without the other mixes up the strings. type must be non-null here.
        out.writeString(type.name());
        out.writeString(unitId);
        out.writeString(sessionId);
    }

    public static final Creator<EntryPoint> CREATOR = new Creator<EntryPoint>() {
        @Override
        public EntryPoint createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads come back in write order.
            // valueOf throws on a name that is not one of the constants.
            return new EntryPoint(Type.valueOf(in.readString()), in.readString(), in.readString());
        }

        @Override
        public EntryPoint[] newArray(int size) {
            return new EntryPoint[size];
        }
    };
}
