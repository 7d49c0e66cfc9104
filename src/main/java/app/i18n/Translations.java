package app.i18n;

import app.lang.Languages;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * The text lookup. Every text of the program is its German literal; for another language the
 * table texts_&lt;code&gt;.tsv beside this class (a classpath resource) gives the translation, one
 * line "German TAB translation" per text, with \n, \t and \\ escaped. A text without an entry stays
 * German. Placeholders {name} are filled from the pairs passed in.
 */
public final class Translations {
    /**
     * Language code to its table, filled lazily; only table() reads or writes it, under the class
     * lock.
     */
    private static final Map<String, Map<String, String>> TABLES = new HashMap<>();

    private Translations() {
    }

    @SafeVarargs
    public static String tr(String text, Pair<String, ?>... args) {
        String language = Languages.languageTag();
        // German needs no lookup because the texts themselves are German.
        String result = "de".equals(language) ? null : table(language).get(text);
        if (result == null) {
            result = text;
        }
        for (Pair<String, ?> arg : args) {
            // Placeholders are filled in the order of args, so a value that itself holds a later
            // "{name}" is filled as well.
            result = result.replace("{" + arg.getFirst() + "}", String.valueOf(arg.getSecond()));
        }
        return result;
    }

    /**
     * Each language is read once; a missing or unreadable file is cached as an empty table and
     * never read again.
     */
    private static synchronized Map<String, String> table(String language) {
        Map<String, String> table = TABLES.get(language);
        if (table == null) {
            table = new HashMap<>();
            // The resource name is relative to this class's package.
            try (InputStream in = Translations.class.getResourceAsStream("texts_" + language + ".tsv")) {
                if (in != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        int tab = line.indexOf('\t');
                        // A line with no tab, or one that starts with a tab, is skipped. Only the
                        // first tab splits, so the translation may contain raw tabs.
                        if (tab > 0) {
                            table.put(unescape(line.substring(0, tab)), unescape(line.substring(tab + 1)));
                        }
                    }
                }
            } catch (IOException e) {
                // An unreadable table leaves the texts German.
            }
            TABLES.put(language, table);
        }
        return table;
    }

    private static String unescape(String escapedText) {
        StringBuilder text = new StringBuilder(escapedText.length());
        for (int i = 0; i < escapedText.length(); i++) {
            char c = escapedText.charAt(i);
            // A backslash at the very end stays as it is. Any other escaped char stands for
            // itself, so "\\" gives one backslash.
            if (c == '\\' && i + 1 < escapedText.length()) {
                char escaped = escapedText.charAt(++i);
                text.append(escaped == 'n' ? '\n' : escaped == 't' ? '\t' : escaped);
            } else {
                text.append(c);
            }
        }
        return text.toString();
    }
}
