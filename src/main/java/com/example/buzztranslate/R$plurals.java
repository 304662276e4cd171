/*
 * Holds one int identifier for a plural-form text entry.
 */
package com.example.buzztranslate;

public final class R$plurals {
  private R$plurals() {}

  public static final int bz_feed_promotion_cta_with_reward = 0x7f100000;
}
