/*
 * Adds a defaultValue constant of 0 to what AccountAccessor.Base provides.
 */
package app.ads.internal;

public final class Defaults extends AccountAccessor.Base {
  public static final int defaultValue = 0;
}
