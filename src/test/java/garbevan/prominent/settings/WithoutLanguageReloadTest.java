/*
 * play sets up options.txt and languagereload.txt, feeds the input lines to the launcher through
 * System.in, captures System.out and returns everything from the last "== " marker: the last input
 * line, the screen drawn after it, and the language lines printed on exit. The tests match printed
 * "x,y text" lines, so they depend on the launcher's 427 by 216 screen and six-pixel font.
 */
package garbevan.prominent.settings;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import launcher.Launcher;
import org.junit.jupiter.api.Test;

class WithoutLanguageReloadTest {
    /** Plays the input; returns the last screen and the result. */
    static String play(String language, String fallbacks, String... input) throws Exception {
        Files.writeString(Path.of("options.txt"), "lang:" + language);
        Files.writeString(Path.of("languagereload.txt"), fallbacks);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", input).getBytes()));
        System.setOut(new PrintStream(printed, true));
        Launcher.main(null);
        // The launcher prints a marker for its initial empty line too, so a call with no input
        // still finds one.
        return printed.toString().substring(printed.toString().lastIndexOf("== "));
    }

    @Test
    void clientStartChangesNothing() throws Exception {
        assertTrue(play("de_de", "fr_fr").endsWith("language: de_de\noptions.language: de_de\n"));
    }

    @Test
    void pageShowsTheOptionAndBothListsAndScrolls() throws Exception {
        String out = play("en_us", "", "scroll 99 96 -1");
        assertTrue(out.contains("OFF\n63,72 pack.available.title\n63,92 ES\n"));
        assertTrue(out.contains("63,164 TOK\n89,158 toki pona (ma ale)\n89,168 tok\n191,164 >\n210,72 pack.selected.title\n210,92 *US\n236,86 English (United States)\n236,96 en_us\n67,56"));
    }

    @Test
    void selectingReplacesThePickWhichLeavingApplies() throws Exception {
        // Input running out ends the loop, so the launcher closes the screen, and only then do
        // resources reload.
        assertTrue(play("fr_fr", "", "click 195 96").endsWith("de_de\n67,56 options.forceUnicodeFont\n[resources reloaded]\nlanguage: de_de\noptions.language: de_de\n"));
        assertFalse(play("fr_fr", "", "key escape").contains("reloaded"));
    }

    @Test
    void searchFiltersBothListsAndShowsWhetherThePageMatches() throws Exception {
        assertTrue(play("en_us", "", "type FR").contains("63,92 FR\n89,86 Français (France)\n89,96 fr_fr\n191,92 >\n210,72 pack.selected.title\n67,56"));
        // "38 options" is the page title, drawn at y 38 only while the page matches the query.
        assertFalse(play("en_us", "", "type frx").contains("38 options"));
        assertTrue(play("en_us", "", "type x", "key backspace").contains("63,92 DE"));
        assertTrue(play("en_us", "", "type  ").contains("38 options"));
    }

    @Test
    void hoveredEntriesShowTheirTooltips() throws Exception {
        assertTrue(play("en_us", "", "move 99 96").contains("tooltip 111,84 Deutsch (Deutschland)\ntooltip 111,94 de_de\n"));
        assertTrue(play("en_us", "", "move 340 96").contains("tooltip 352,94 The game's own language,"));
    }
}
