package options;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A keyed option with a default value. Its {@link Updater} decides which bytes the option's value
 * adds to a cache key digest. Two options are equal when their keys are equal.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {

  /** Updater that adds nothing to the digest. */
  public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  public final String key;
  public final T value;
  public final Updater<T> updater;
  /**
   * Filled lazily by Options and reused for every digest. Volatile so other threads see the array
   * once written; if two threads both fill it, they write equal bytes.
   */
  public volatile byte[] keyBytes;

  /**
   * Returns a new option with the given default value and an updater that adds nothing to the
   * digest.
   */
  public static <T> Option<T> of(String key, T defaultValue) {
    return new Option<T>(key, defaultValue, Option.<T>emptyUpdater());
  }

  private static <T> Updater<T> emptyUpdater() {
    // The unchecked cast holds because this updater never reads its value, so it fits any T.
    return (Updater<T>) EMPTY_UPDATER;
  }

  public Option(String key, T defaultValue, Updater<T> updater) {
    // TextUtils.isEmpty is true for null and for "", so neither can become a key.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = defaultValue;
    this.updater = updater;
  }

  /**
   * Writes bytes for an option's value into a message digest.
   *
   * @param <T> The type of the option the update will be called for.
   */
  public interface Updater<T> {

    /**
     * Updates the given message digest with the bytes relevant for the given value.
     *
     * @param keyBytes The bytes of the option's key.
     * @param value The value of the option.
     * @param messageDigest The digest to which any cache relevant bytes should be added.
     */
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      // Only the key counts, so options with one key but different defaults or updaters are equal
      // and replace each other in maps.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }
}
