package com.zenvitec.buzzad.benefit.presentation.feed.fab;

/** The user's opt-in to have the feed shown to them (e.g. on the lock screen). */
public interface OptInAndShowCommand {
    boolean isEnabled();
}
