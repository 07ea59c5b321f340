/*
 * Draws a title line and, under it, 24-pixel rows for the entries passing the current
 * case-insensitive filter, starting at firstRow, which is clamped whenever the filter or the
 * entries change. Each row shows a badge, starred when highlighted, a title, a description and up
 * to three one-character controls in 12-pixel slots from the right edge. A click finds the entry
 * and slot under the mouse and runs the action that slot shows.
 */
package garbevan.prominent.settings.client.screen.widget;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_5481;

/** A titled list of entries, each with badge, title, description and controls. */
@Environment(EnvType.CLIENT)
public class TransferListWidget extends class_339 {
    private static final int TITLE_HEIGHT = 12, ROW_HEIGHT = 24, CONTROL_WIDTH = 12;

    private List<Entry> entries = List.of();
    private List<Entry> shown = List.of();
    private String filter = "";
    private int firstRow;

    public TransferListWidget(int x, int y, int width, int height, class_2561 title) {
        super(x, y, width, height, title);
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
        setFilter(filter);
    }

    public void setFilter(String query) {
        filter = query;
        shown = entries.stream().filter(entry -> matches(entry, query)).toList();
        // Example: 5 shown entries and room for 3 allow firstRow 0 to 2, so 4 becomes 2; with
        // fewer shown than fit, the minimum goes negative and max gives 0.
        firstRow = Math.max(0, Math.min(firstRow, shown.size() - rows()));
    }

    public boolean anyMatches(String query) {
        return entries.stream().anyMatch(entry -> matches(entry, query));
    }

    private static boolean matches(Entry entry, String query) {
        // An empty query matches every entry; the newline keeps a query without one from matching
        // across the title's end and the description's start.
        return (entry.getTitle().getString() + "\n" + entry.getDescription().getString()).toLowerCase().contains(query.toLowerCase());
    }

    private int rows() {
        // Integer division: a height of 100 gives (100 - 12) / 24 = 3 rows, leaving 16 pixels
        // unused.
        return (method_25364() - TITLE_HEIGHT) / ROW_HEIGHT;
    }

    private Entry entryAt(double mouseX, double mouseY) {
        // Math.floor makes a point in the title line give firstRow - 1 instead of firstRow, so the
        // next line rejects it; e.g. y 80 with the widget top at 50 gives floor(18 / 24) = 0, the
        // first row.
        int index = firstRow + (int) Math.floor((mouseY - method_46427() - TITLE_HEIGHT) / ROW_HEIGHT);
        boolean inRows = method_25405(mouseX, mouseY) && index >= firstRow && index < firstRow + rows();
        return inRows && index < shown.size() ? shown.get(index) : null;
    }

    private int slotAt(double mouseX) {
        // The cast applies before the division; with the right edge at 400, x 395 gives slot 0 and
        // x 385 gives 15 / 12 = 1.
        return (int) (method_46426() + method_25368() - mouseX) / CONTROL_WIDTH;
    }

    /** Slots count from the right edge; a control the entry disallows is blank. */
    private static String control(Entry entry, int slot) {
        if (slot == 0) return entry.canSelect() ? ">" : entry.canUnselect() ? "<" : "";
        if (slot == 1) return entry.canMoveDown() ? "v" : "";
        return slot == 2 && entry.canMoveUp() ? "^" : "";
    }

    private void draw(class_332 guiGraphics, String text, int x, int y) {
        guiGraphics.method_51439(class_310.method_1551().field_1772, class_2561.method_43470(text), x, y, 0xFFFFFF, false);
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        int x = method_46426();
        int y = method_46427() + TITLE_HEIGHT;
        draw(guiGraphics, method_25369().getString(), x, method_46427());
        for (int i = firstRow; i < Math.min(shown.size(), firstRow + rows()); i++, y += ROW_HEIGHT) {
            Entry entry = shown.get(i);
            draw(guiGraphics, (entry.isHighlighted() ? "*" : "") + entry.getIconLabel(), x, y + 8);
            draw(guiGraphics, entry.getTitle().getString(), x + 26, y + 2);
            draw(guiGraphics, entry.getDescription().getString(), x + 26, y + 12);
            for (int slot = 0; slot < 3; slot++) draw(guiGraphics, control(entry, slot), x + method_25368() - CONTROL_WIDTH * slot - 9, y + 8);
        }
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        Entry entry = entryAt(mouseX, mouseY);
        // Dispatching on the drawn symbol keeps a click in step with what its slot shows; a blank
        // slot or no entry does nothing.
        switch (entry == null ? "" : control(entry, slotAt(mouseX))) {
            case ">" -> entry.select();
            case "<" -> entry.unselect();
            case "v" -> entry.moveDown();
            case "^" -> entry.moveUp();
            default -> {}
        }
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        int last = shown.size() - rows();
        // last is the largest firstRow; when every shown entry fits it is at most 0 and the scroll
        // is left unhandled. signum then moves one row per event whatever the amount's size, e.g.
        // -1 raises firstRow by 1, kept within 0 to last.
        if (!method_25405(mouseX, mouseY) || last <= 0) return false;
        // A positive amount turns the wheel away from the player: up the list.
        firstRow = Math.max(0, Math.min(last, firstRow - (int) Math.signum(amount)));
        return true;
    }

    /** Null off the entries, and over the controls unless the tooltip persists. */
    public List<class_5481> tooltipAt(int mouseX, int mouseY) {
        Entry entry = entryAt(mouseX, mouseY);
        if (entry == null || (slotAt(mouseX) < 3 && !entry.hasPersistentTooltip())) return null;
        return List.of(entry.getTitle().method_30937(), entry.getTooltipDescription().method_30937());
    }

    @Environment(EnvType.CLIENT)
    public interface Entry {
        class_2561 getTitle();

        class_2561 getDescription();

        class_2561 getTooltipDescription();

        String getIconLabel();

        default boolean isHighlighted() {
            return false;
        }

        default boolean hasPersistentTooltip() {
            return false;
        }

        boolean canSelect();

        void select();

        boolean canUnselect();

        void unselect();

        boolean canMoveUp();

        void moveUp();

        boolean canMoveDown();

        void moveDown();
    }
}
