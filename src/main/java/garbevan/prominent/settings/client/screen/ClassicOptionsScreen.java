/*
 * Hosts one options page, made on the first layout as a language page and placed in a centred
 * 300-pixel column on every layout before its init runs. Typed characters and backspace edit a
 * search query handed to the page, which reports whether it matches; drawing, scrolling and
 * removal are forwarded to it. Clicks in the Done area return to the parent screen; other clicks
 * reach the widgets the page registers through addPageWidget.
 */
package garbevan.prominent.settings.client.screen;

import garbevan.prominent.settings.client.screen.page.LanguagePage;
import garbevan.prominent.settings.client.screen.page.OptionsPage;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;

/** Typing searches the page; Done or Escape leaves, removing the page, which applies it. */
@Environment(EnvType.CLIENT)
public class ClassicOptionsScreen extends class_437 {
    private final class_437 parent;
    private OptionsPage page;
    private String query = "";
    private boolean pageMatches = true;

    public ClassicOptionsScreen(class_437 parent) {
        super(class_2561.method_43471("options.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // A resize lays the same page out again.
        if (page == null) page = new LanguagePage(class_2561.method_43471("options.language"), this);
        // At the launcher's width of 427 this is 213 - 150 = 63, the column the tests read.
        page.contentX = field_22789 / 2 - 150;
        page.contentY = 50;
        page.contentWidth = 300;
        page.contentHeight = field_22790 - 80;
        page.init();
    }

    public void addPageWidget(class_339 widget) {
        method_25429(widget);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Done: the bottom line's middle.
        if (mouseY < field_22790 - 20 || Math.abs(mouseX - field_22789 / 2) > 100) return super.method_25402(mouseX, mouseY, button);
        method_25419();
        return true;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        search(query + chr);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // 259 is GLFW's backspace.
        if (keyCode != 259 || query.isEmpty()) return super.method_25404(keyCode, scanCode, modifiers);
        search(query.substring(0, query.length() - 1));
        return true;
    }

    private void search(String query) {
        this.query = query;
        // Emptying the query, e.g. by backspacing its last character, clears the page's filter
        // rather than searching for an empty string.
        if (query.isEmpty()) page.clearSearch();
        else page.onSearch(query);
        pageMatches = page.search(query);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        int x = page.contentX;
        guiGraphics.method_51439(field_22793, class_2561.method_43470(query + "_"), x, 22, 0xFFFFFF, true);
        // Shown while the search matches the page.
        if (pageMatches) guiGraphics.method_51439(field_22793, page.title, x, 38, 0xFFFF55, false);
        guiGraphics.method_51439(field_22793, class_2561.method_43471("gui.done"), x + 138, field_22790 - 14, 0xFFFFFF, true);
        page.render(guiGraphics, mouseX, mouseY, delta);
        page.renderOverlay(guiGraphics, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        return page.mouseScrolled(mouseX, mouseY, amount);
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }

    @Override
    public void method_25432() {
        page.removed();
    }
}
