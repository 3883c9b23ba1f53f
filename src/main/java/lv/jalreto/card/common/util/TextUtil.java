/*
 * Converts HTML to styled text, trims whitespace, formats card numbers and prices, replaces Baltic
 * accented letters with plain ones, and joins strings. The fromHtml overloads chain down to the
 * three-argument version, defaulting to trimming whitespace and converting plain line breaks. That
 * version parses with single line breaks between blocks and uses MissingTagHandler to turn list
 * items into bullet spans.
 */
package lv.jalreto.card.common.util;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.XMLReader;

@SuppressWarnings({"checkstyle:MissingJavadocMethod", "checkstyle:MagicNumber"})
public final class TextUtil {
    // Maps Lithuanian, Latvian and Estonian accented letters to their base Latin letter, keeping
    // case. normalize is its only reader; any character not listed passes through unchanged.
    private static final Map<Character, Character> CHARACTERS = new HashMap<>() {
        {
            // Lithuanian.
            put('Ą', 'A');
            put('Ę', 'E');
            put('Ė', 'E');
            put('Į', 'I');
            put('Ų', 'U');

            put('ą', 'a');
            put('ę', 'e');
            put('ė', 'e');
            put('į', 'i');
            put('ų', 'u');

            // Latvian.
            put('Ā', 'A');
            put('Č', 'C');
            put('Ē', 'E');
            put('Ģ', 'G');
            put('Ī', 'I');
            put('Ķ', 'K');
            put('Ļ', 'L');
            put('Ņ', 'N');
            put('Š', 'S');
            put('Ū', 'U');
            put('Ž', 'Z');

            put('ā', 'a');
            put('č', 'c');
            put('ē', 'e');
            put('ģ', 'g');
            put('ī', 'i');
            put('ķ', 'k');
            put('ļ', 'l');
            put('ņ', 'n');
            put('š', 's');
            put('ū', 'u');
            put('ž', 'z');

            // Estonian.
            put('Õ', 'O');
            put('Ä', 'A');
            put('Ö', 'O');
            put('Ü', 'U');

            put('õ', 'o');
            put('ä', 'a');
            put('ö', 'o');
            put('ü', 'u');
        }
    };

    private TextUtil() {
    }

    public static CharSequence fromHtml(final String html) {
        // Null HTML gives "" before any parsing.
        return (html == null) ? "" : fromHtml(html, false);
    }

    public static CharSequence fromHtml(final String html, final boolean keepWhitespaces) {
        return (html == null) ? "" : fromHtml(html, keepWhitespaces, true);
    }

    public static CharSequence fromHtml(final String html, final boolean keepWhitespaces, final boolean processNewLines) {
        if (html == null) {
            return "";
        }

        // With processNewLines, "\r\n" is replaced before "\n" so that no stray "\r" is left;
        // "a\r\nb" becomes "a<br>b" and renders as two lines. The flags put one line break, not a
        // blank line, after each list item, paragraph, list and div.
        Spanned spanned = Html.fromHtml(
                (processNewLines) ? html.replace("\r\n", "<br>").replace("\n", "<br>") : html,
                Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV,
                null,
                new MissingTagHandler());

        // Html.fromHtml can leave line breaks at the ends, for example after a closing paragraph;
        // these are trimmed unless keepWhitespaces is set.
        return (keepWhitespaces) ? spanned : trimWhitespaces(spanned);
    }

    public static CharSequence trimWhitespaces(final CharSequence value) {
        // Leading whitespace is removed first, then trailing. "\n Hi \n" gives "Hi", and
        // whitespace-only input gives an empty sequence.
        return trimTrailingWhitespaces(trimLeadingWhitespaces(value));
    }

    private static CharSequence trimTrailingWhitespaces(final CharSequence source) {
        CharSequence value = source;

        // Drops one character per pass through subSequence until the last character is not
        // whitespace or the text is empty.
        while (!TextUtils.isEmpty(value) && Character.isWhitespace(value.charAt(value.length() - 1))) {
            value = value.subSequence(0, value.length() - 1);
        }

        return value;
    }

    private static CharSequence trimLeadingWhitespaces(final CharSequence source) {
        CharSequence value = source;

        while (!TextUtils.isEmpty(value) && Character.isWhitespace(value.charAt(0))) {
            value = value.subSequence(1, value.length());
        }

        return value;
    }

    /**
     * Formats the price and splits it at the format's last decimal separator into the whole part
     * and the fraction, so a grouping separator that is a space stays in the whole part:
     * "1 234,50" gives "1 234" and "50".
     */
    public static String[] splitPrice(final DecimalFormat decimalFormat, final double price) {
        final String formattedPrice = decimalFormat.format(price);
        final int separatorIndex = formattedPrice.lastIndexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
        return new String[]{formattedPrice.substring(0, separatorIndex), formattedPrice.substring(separatorIndex + 1)};
    }

    public static String getFormattedCardNumber(final String value) {
        // value must not be null, unlike createFormattedCardNumber. A 19-character number is
        // grouped 11, 4, 4: "1234567890123456789" becomes "12345678901 2345 6789". Any other
        // length is returned unchanged.
        return (value.length() == 19) ? new StringBuilder(19)
                .append(value.substring(0, 11)).append(" ")
                .append(value.substring(11, 15)).append(" ")
                .append(value.substring(15, 19))
                .toString()
                : value;
    }

    public static String createFormattedCardNumber(final String value) {
        if (value == null) {
            return null;
        }

        // A 19-character number is split 11 and 8: "1234567890123456789" becomes "12345678901
        // 23456789". Other lengths are returned as they are.
        return (value.length() == 19) ? new StringBuilder(19)
                .append(value.substring(0, 11)).append(" ")
                .append(value.substring(11, 19))
                .toString()
                : value;
    }

    // Null or empty input is returned as is. Otherwise each character is replaced through
    // CHARACTERS, so "Šķē" gives "Ske" and the length never changes.
    public static String normalize(final String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }

        StringBuilder stringBuilder = new StringBuilder(value.length());

        for (int i = 0, len = value.length(); i < len; i++) {
            char ch = value.charAt(i);
            Character normalizedCharacter = CHARACTERS.get(ch);

            if (normalizedCharacter != null) {
                ch = normalizedCharacter;
            }

            stringBuilder.append(ch);
        }

        return stringBuilder.toString();
    }

    // The date comes first, with time after a space. Time alone yields a leading space, " 10:00",
    // and neither yields "".
    private static String getFullDateTime(final String date, final String time) {
        String value = "";

        if (!TextUtils.isEmpty(date)) {
            value += date;
        }

        if (!TextUtils.isEmpty(time)) {
            value += " " + time;
        }

        return value;
    }

    public static String join(final String separator, final String... values) {
        // The varargs array is viewed as a list so both overloads share one loop.
        return join(separator, Arrays.asList(values));
    }

    // A null list gives "". Null or empty entries are skipped without adding a separator, so
    // join(", ", "a", null, "", "b") gives "a, b".
    public static String join(final String separator, final List<String> values) {
        if (values == null) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        boolean listEmpty = true;

        for (String value : values) {
            if (value == null || value.length() == 0) {
                continue;
            }

            if (!listEmpty) {
                stringBuilder.append(separator);
            }

            stringBuilder.append(value);
            listEmpty = false;
        }

        return stringBuilder.toString();
    }

    // On an opening li it marks the current end with a zero-length BulletSpan. On the closing li
    // it appends a newline and swaps that mark for a bullet span running from the mark to the new
    // end. No new span is set when nothing lies between the mark and the end.
    private static class MissingTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {
            if (tag.equals("li") && opening) {
                output.setSpan(new BulletSpan(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            } else if (tag.equals("li")) {
                output.append("\n");

                // The last span returned is taken to be the mark of the item now being closed.
                BulletSpan[] bulletSpans = output.getSpans(0, output.length(), BulletSpan.class);

                if (bulletSpans != null && bulletSpans.length > 0) {
                    BulletSpan bulletSpan = bulletSpans[bulletSpans.length - 1];
                    int spanStart = output.getSpanStart(bulletSpan);
                    output.removeSpan(bulletSpan);

                    if (spanStart != output.length()) {
                        output.setSpan(new BulletSpan(), spanStart, output.length(), Spanned.SPAN_MARK_MARK);
                    }
                }
            }
        }
    }
}
