/*
 * Holds a single constant id, 0x7f0e0000, entry zero of type byte 0x0e.
 */
package com.branonex.gina;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
