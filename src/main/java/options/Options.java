package options;

import java.security.MessageDigest;

import util.HashedArrayMap;

/**
 * Holds the values set for options and feeds each of them into a cache key digest.
 */
public final class Options implements Key {
  public final HashedArrayMap<Option<?>, Object> values = new HashedArrayMap<Option<?>, Object>();
  @Override
  public void update(MessageDigest messageDigest) {
    // Only values that were explicitly set are digested; an unset option's default adds nothing.
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      updateDiskCacheKey(option, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }

  /** Lets the option's updater add the value to the digest, caching the option's key bytes first. */
  @SuppressWarnings("unchecked")
  private static <T> void updateDiskCacheKey(
      Option<T> option, Object value, MessageDigest md) {
    Option.Updater<T> updater = option.updater;
    // The key bytes are built once per Option and kept on it, so later digests reuse them.
    if (option.keyBytes == null) {
      option.keyBytes = option.key.getBytes(Key.CHARSET);
    }
    updater.update(option.keyBytes, (T) value, md);
  }

  /**
   * Returns the value set for the given {@link Option}, or the option's default value if none was
   * set.
   *
   * @param option An option used to retrieve a value.
   */
  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // Checking containsKey first lets an option that was set to null return null instead of its
    // default.
    return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
  }

  /**
   * Adds the given options to these options, overwriting any existing values.
   *
   * @param options Other options.
   */
  public void putAll(Options options) {
    // Keys compare by option key, so an entry here with the same key is overwritten.
    values.putAll(options.values);
  }
}
