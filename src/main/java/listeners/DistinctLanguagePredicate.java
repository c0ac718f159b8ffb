package listeners;

import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

/** Accepts a locale only the first time its display language is seen. */
public final class DistinctLanguagePredicate implements Predicate {
   public final Set languages;

   public DistinctLanguagePredicate(Set languages) {
      this.languages = languages;
   }

   public final boolean test(Object item) {
      Locale locale = (Locale)item;
      // Set.add returns false for a language already present, so later locales with that language
      // are dropped.
      return languages.add(locale.getDisplayLanguage());
   }
}
