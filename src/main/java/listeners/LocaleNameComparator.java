/*
 * Orders locales by their display language name in the default display locale, using plain String
 * comparison, so case and accents sort by character code rather than by collation.
 */
package listeners;

import java.util.Comparator;
import java.util.Locale;

public final class LocaleNameComparator implements Comparator {
   public static final LocaleNameComparator INSTANCE = new LocaleNameComparator();

   public final int compare(Object first, Object second) {
      Locale firstLocale = (Locale)first;
      Locale secondLocale = (Locale)second;
      return firstLocale.getDisplayLanguage().compareTo(secondLocale.getDisplayLanguage());
   }
}
