package garbevan.prominent.settings;

import static garbevan.prominent.settings.WithoutLanguageReloadTest.play;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WithLanguageReloadTest {
    static {
        System.setProperty("mods", "languagereload");
    }

    @Test
    void clientStartPutsEnglishLast() throws Exception {
        assertTrue(play("de_de", "fr_fr").endsWith("Reload: [de_de, fr_fr, en_us]\n"));
        assertTrue(play("*", "").endsWith("Reload: [en_us]\n"));
        assertFalse(play("en_us", "de_de").contains("reloaded"));
    }

    @Test
    void selectMoveAndRemoveThenLeavingApplies() throws Exception {
        // Moving past the ends and removing en_us do nothing.
        assertFalse(play("de_de", "fr_fr\nen_us", "click 316 96", "click 328 144", "click 340 144").contains("reloaded"));
        assertTrue(play("de_de", "fr_fr\nen_us", "click 195 96", "click 328 96", "click 340 144").endsWith(": de_de\nLanguage Reload: [de_de, es_es, en_us]\n"));
    }
}
