/*
 * Runs the shared harness with languagereload counted as installed and checks the language list
 * printed on exit, after client start alone and after clicks on the page.
 */
package garbevan.prominent.settings;

import static garbevan.prominent.settings.WithoutLanguageReloadTest.play;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WithLanguageReloadTest {
    static {
        // FabricLoader's mod set reads this property only when that interface is first
        // initialized.
        System.setProperty("mods", "languagereload");
    }

    @Test
    void clientStartPutsEnglishLast() throws Exception {
        // Applied at the start, so leaving reloads nothing.
        for (String[] start : new String[][] {{"de_de", "fr_fr", "de_de, fr_fr, en_us"}, {"*", "", "en_us"}, {"en_us", "de_de", "en_us, de_de"}}) {
            // Each start row is the language, the fallback file's lines and the expected printed
            // list.
            String out = play(start[0], start[1]);
            assertTrue(out.endsWith("Reload: [" + start[2] + "]\n") && !out.contains("reloaded"), out);
        }
    }

    @Test
    void selectMoveAndRemoveThenLeavingApplies() throws Exception {
        // Moving past the ends and removing en_us do nothing.
        assertFalse(play("de_de", "fr_fr\nen_us", "click 316 96", "click 328 144", "click 340 144").contains("reloaded"));
        assertTrue(play("de_de", "fr_fr\nen_us", "click 195 96", "click 328 96", "click 340 144").endsWith(": de_de\nLanguage Reload: [de_de, es_es, en_us]\n"));
    }
}
