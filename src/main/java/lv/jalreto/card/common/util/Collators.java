/*
 * Caches one Collator per language code in a concurrent map so repeated sorts reuse it. For "lv"
 * it builds a RuleBasedCollator with Latvian alphabet order. Every other code, or "lv" when the
 * rules fail to parse, gets the platform collator for that locale.
 */
package lv.jalreto.card.common.util;

import java.text.Collator;
import java.text.ParseException;
import java.text.RuleBasedCollator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public final class Collators {

    private static final ConcurrentHashMap<String, Collator> collators = new ConcurrentHashMap<>();

    public static Collator get(final String language) {
        Collator collator = collators.get(language);

        if (collator == null) {
            if ("lv".equals(language)) {
                try {
                    // Each "<" starts a new primary letter and each "," marks only a case
                    // difference, so "ā" sorts after every "a…" word rather than beside it, while
                    // "A" and "a" tie at the primary level.
                    collator = new RuleBasedCollator("&A,a<Ā,ā"
                            + "<B,b"
                            + "<C,c"
                            + "<Č,č"
                            + "<D,d"
                            + "<E,e"
                            + "<Ē,ē"
                            + "<F,f"
                            + "<G,g"
                            + "<Ģ,ģ"
                            + "<H,h"
                            + "<I,i"
                            + "<Ī,ī"
                            + "<J,j"
                            + "<K,k"
                            + "<Ķ,ķ"
                            + "<L,l"
                            + "<Ļ,ļ"
                            + "<M,m"
                            + "<N,n"
                            + "<Ņ,ņ"
                            + "<O,o"
                            + "<P,p"
                            + "<R,r"
                            + "<S,s"
                            + "<Š,š"
                            + "<T,t"
                            + "<U,u"
                            + "<Ū,ū"
                            + "<V,v"
                            + "<Z,z"
                            + "<Ž,ž");

                    collators.put(language, collator);
                    return collator;
                } catch (ParseException e) {
                    // There is no return here, so a parse failure falls through to the locale
                    // collator below.
                    Timber.e(e);
                }
            }

            collator = Collator.getInstance(new Locale(language));

            collators.put(language, collator);
        }

        return collator;
    }
}
