/*
 * Checks the packed string resources in two ways. One scans the main sources for each resource id
 * and the file, offset and size literals beside it, then reads those bytes from the classpath. The
 * other resolves entries through ComposeSupport after changing the default Locale. Because that
 * locale is JVM-wide, the value saved at construction is put back after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;

public class StringResourcesTest {
    /**
     * JUnit creates a new instance for each test, so this holds the default as it was before that
     * test changed it.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /** Every (path, offset, size) literal of the code addresses one whole line of its own key. */
    @Test
    public void everyVariantAddressesItsOwnKeyLine() throws Exception {
        // Matches a quoted id such as string:key or plurals:key and captures its type and key.
        Pattern id = Pattern.compile("\"(string|plurals):([a-z_0-9]+)\"");
        // Matches a quoted .cvr path under composeResources followed by two long literals, read as
        // the byte offset and size.
        Pattern variant = Pattern.compile("\"(composeResources/[^\"]+\\.cvr)\",\\s*(\\d+)L,\\s*(\\d+)L");
        int checked = 0;
        // The folder path is relative to the working directory, so the test must run from the
        // module root.
        for (File source : new File("src/main/java/unnamed").listFiles()) {
            String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8);
            // One entry per switch branch: its id and its variants share the branch.
            for (String branch : text.split("\\bcase \\d+:|\\bdefault:")) {
                Matcher entry = id.matcher(branch);
                Matcher item = variant.matcher(branch);
                // Only the first id in a branch counts. A branch with variants but no id leaves
                // prefix null, and the assertion below then fails.
                String prefix = entry.find() ? entry.group(1) + "|" + entry.group(2) + "|" : null;
                while (item.find()) {
                    byte[] file = read(item.group(1));
                    int offset = Integer.parseInt(item.group(2));
                    int size = Integer.parseInt(item.group(3));
                    String line = new String(file, offset, size, StandardCharsets.UTF_8);
                    // The addressed bytes must begin with type|key|, so each variant points at a
                    // line of its own key.
                    assertTrue(source.getName() + ": " + prefix + " at " + offset, prefix != null && line.startsWith(prefix));
                    // A newline directly before the range and another directly after it show the
                    // range covers one whole line.
                    assertEquals('\n', file[offset - 1]);
                    assertEquals('\n', file[offset + size]);
                    checked++;
                }
            }
        }
        // The total is pinned, so adding or removing any variant literal means updating this
        // count.
        assertEquals(3 * (186 + 23), checked);
    }

    @Test
    public void stringsFormatsAndPluralsResolveInEachLanguage() {
        // The language comes from the JVM default locale, so each block sets it before resolving.
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("Late return", ComposeSupport.stringResource((ResourceEntry) Titles.charge_late.getValue(), null));
        assertEquals("12 500 km (+500 km)", ComposeSupport.stringResource((ResourceEntry) Captions.review_odometer_delta.getValue(), new Object[]{"12 500", "500"}, null));
        // Plural lookups take the count twice: once to choose the form and once as the format
        // argument.
        assertEquals(", 1 helmet", ComposeSupport.pluralStringResource((PluralEntry) Plurals.sign_helmets.getValue(), 1, new Object[]{1}, null));
        assertEquals(", 3 helmets", ComposeSupport.pluralStringResource((PluralEntry) Plurals.sign_helmets.getValue(), 3, new Object[]{3}, null));

        Locale.setDefault(new Locale("ca", "ES"));
        assertEquals("Retard", ComposeSupport.stringResource((ResourceEntry) Titles.charge_late.getValue(), null));
        assertEquals("Cobra 20 € més de la targeta del client ara", ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory3(29).create(), new Object[]{"20 €"}, null));
        assertEquals(", 1 sol casc", ComposeSupport.pluralStringResource((PluralEntry) Plurals.sign_helmets.getValue(), 1, new Object[]{1}, null));
        // The count picks among more than two Catalan forms: one million takes a form with de
        // before the noun.
        assertEquals(", 1000000 de cascs", ComposeSupport.pluralStringResource((PluralEntry) Plurals.sign_helmets.getValue(), 1000000, new Object[]{1000000}, null));

        Locale.setDefault(new Locale("es", "ES"));
        assertEquals("La firma de la inspección", ComposeSupport.stringResource((StringResource) new StringResourceFactory2(21).create(), null));
        assertEquals("42 km", ComposeSupport.stringResource((ResourceEntry) Messages.unit_km.getValue(), new Object[]{"42"}, null));
        assertEquals(", 2 cascos", ComposeSupport.pluralStringResource((PluralEntry) Plurals.sign_helmets.getValue(), 2, new Object[]{2}, null));
    }

    private static byte[] read(String path) throws Exception {
        // Loads from the test classpath; a missing resource leaves in null.
        try (InputStream in = StringResourcesTest.class.getClassLoader().getResourceAsStream(path)) {
            return in.readAllBytes();
        }
    }
}
