/*
 * Base for the pages of the options screen, which sets the content rectangle and then calls the
 * subclass's init. addLabeledOptionRow places an option's widget right of a label column
 * effectiveLabelWidth wide, stores its caption in widgetLabels and returns the y under the widget,
 * so successive calls stack rows. registerPageWidget adds each widget both to this page's list and
 * to the screen. The screen calls onSearch or clearSearch and then search on each query change; by
 * default overlay, scrolling and removal do nothing.
 */
package garbevan.prominent.settings.client.screen.page;

import garbevan.prominent.settings.client.screen.ClassicOptionsScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_7172;

/** A page of the options screen, which sets its content area before {@link #init()}. */
@Environment(EnvType.CLIENT)
public abstract class OptionsPage {
    public final class_2561 title;
    protected final ClassicOptionsScreen screen;
    protected final class_310 minecraft = class_310.method_1551();
    protected final class_315 options = minecraft.field_1690;
    protected final List<class_339> widgets = new ArrayList<>();
    protected final List<class_2561> widgetLabels = new ArrayList<>();
    protected boolean scrollable;
    protected int totalContentHeight;
    public int contentX, contentY, contentWidth, contentHeight;
    protected int effectiveLabelWidth;
    protected String searchQuery = "";

    protected OptionsPage(class_2561 title, ClassicOptionsScreen screen) {
        this.title = title;
        this.screen = screen;
    }

    public abstract void init();

    public void removed() {}

    public void render(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        for (class_339 widget : widgets) widget.method_25394(guiGraphics, mouseX, mouseY, delta);
    }

    public void renderOverlay(class_332 guiGraphics, int mouseX, int mouseY, float delta) {}

    public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
        return false;
    }

    public abstract boolean search(String query);

    public abstract void onSearch(String query);

    public void clearSearch() {
        searchQuery = "";
    }

    /** Adds room for the label's inset and a gap to the widest label. */
    protected int computeEffectiveLabelWidth(List<class_2561> labels) {
        // If the widest label measures 60 pixels the result is 72; with no labels, orElse(0) gives
        // 12.
        return labels.stream().mapToInt(label -> minecraft.field_1772.method_1727(label.getString())).max().orElse(0) + 12;
    }

    protected class_2561 getOptionCaption(class_7172<?> option) {
        // SimpleOption gives its caption out only through toString().
        return class_2561.method_43470(option.toString());
    }

    protected int addLabeledOptionRow(int y, int width, class_7172<?> option) {
        // With width 300 and a label width of 72 the widget starts at contentX + 72 and is 228
        // wide.
        class_339 widget = option.method_18520(options, contentX + effectiveLabelWidth, y, width - effectiveLabelWidth);
        registerPageWidget(widget);
        widgetLabels.add(getOptionCaption(option));
        return y + widget.method_25364();
    }

    /** The page draws its widgets, and the screen hands them the player's input. */
    protected void registerPageWidget(class_339 widget) {
        widgets.add(widget);
        screen.addPageWidget(widget);
    }
}
