/*
 * Keeps an ordered list of language codes in selection and shows it as two transfer lists:
 * installed codes not yet chosen on one side, the chosen codes in priority order on the other,
 * with the first one highlighted. Every entry action edits selection and then calls populateLists,
 * which rebuilds both lists from scratch, so the index each entry stores matches the current
 * order. init seeds selection from Language Reload, or from the single current code when it is
 * absent. removed writes the selection back through applySelection. Search matches the page title,
 * the option caption or any list entry, and filters both lists.
 */
package garbevan.prominent.settings.client.screen.page;

import garbevan.prominent.settings.client.compat.LanguageReloadCompat;
import garbevan.prominent.settings.client.screen.ClassicOptionsScreen;
import garbevan.prominent.settings.client.screen.widget.TransferListWidget;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1076;
import net.minecraft.class_1077;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_5481;

/**
 * Language selection with ordered fallbacks: an "Available Languages" list and a
 * "Selected Languages" list, with the first selected entry acting as the primary language.
 * Selected entries can be reordered and removed; available entries can be added. With
 * Language Reload installed the whole selected list - including the primary - is
 * reorderable; otherwise selecting a language makes it the only one, applied when the
 * page is removed.
 */
@Environment(EnvType.CLIENT)
public class LanguagePage extends OptionsPage {
    /**
     * Language codes in priority order, where index 0 is the primary. Both entry types edit this
     * list, and it is turned back into widgets after every change.
     */
    private final LinkedList<String> selection = new LinkedList<>();
    private TransferListWidget availableList;
    private TransferListWidget selectedList;
    /**
     * Cached from LanguageReloadCompat.isLoaded() in init; it decides whether reordering and
     * removal are allowed and how applySelection writes the result.
     */
    private boolean lrLoaded;

    public LanguagePage(class_2561 title, ClassicOptionsScreen screen) {
        super(title, screen);
    }

    @Override
    public void init() {
        // Reset before rebuilding so that a repeated init does not add duplicate widgets or
        // labels.
        this.widgets.clear();
        this.widgetLabels.clear();
        this.scrollable = false;
        // The lists fill the remaining height, so the page does not scroll and its content height
        // equals the visible area.
        this.totalContentHeight = this.contentHeight;
        this.lrLoaded = LanguageReloadCompat.isLoaded();

        this.selection.clear();
        if (lrLoaded) {
            this.selection.addAll(LanguageReloadCompat.getSelection());
            // en_us is appended as the last fallback, the same rule ensureDefaultLanguage applies,
            // so the entry that can never be removed is always listed.
            if (!this.selection.contains("en_us")) this.selection.add("en_us");
        } else {
            String current = this.minecraft.method_1526().method_4669();
            // Without Language Reload only one code is kept; a null current code leaves the
            // selection empty.
            if (current != null) this.selection.add(current);
        }

        this.effectiveLabelWidth = computeEffectiveLabelWidth(List.of(getOptionCaption(options.method_42437())));
        int y = addLabeledOptionRow(this.contentY, this.contentWidth - 4, this.options.method_42437());

        // The lists start 2 px below the option row and take all the content height left under it.
        int listsY = y + 2;
        int listsH = this.contentHeight - (listsY - this.contentY);
        int gap = 10;
        // Two equal columns: the content width minus a 16 px margin and the 10 px gap, halved. For
        // example, a 330 px content area gives (330 - 16 - 10) / 2 = 152 px per list.
        int listW = (this.contentWidth - 16 - gap) / 2;

        this.availableList = new TransferListWidget(this.contentX, listsY, listW, listsH,
                class_2561.method_43471("pack.available.title"));
        this.selectedList = new TransferListWidget(this.contentX + listW + gap, listsY, listW, listsH,
                class_2561.method_43471("pack.selected.title"));

        // Empty labels keep widgetLabels the same length as widgets, because render pairs the two
        // lists by index.
        this.registerPageWidget(availableList);
        this.widgetLabels.add(class_2561.method_43473());
        this.registerPageWidget(selectedList);
        this.widgetLabels.add(class_2561.method_43473());

        populateLists();
    }

    private void populateLists() {
        // Skips the rebuild once removed has set the widgets to null.
        if (availableList == null) return;
        Map<String, class_1077> languages =
                this.minecraft.method_1526().method_4665();

        List<TransferListWidget.Entry> selected = new ArrayList<>();
        // Each selected entry records its position, which the highlight and the move operations
        // use. Rebuilding after each change keeps these positions current.
        for (int i = 0; i < selection.size(); i++) {
            selected.add(new SelectedLanguageEntry(selection.get(i), i));
        }
        List<TransferListWidget.Entry> available = new ArrayList<>();
        // Available codes are the keys of method_4665's map minus any code already selected, so no
        // code appears in both lists.
        for (String code : languages.keySet()) {
            if (selection.contains(code)) continue;
            available.add(new AvailableLanguageEntry(code));
        }
        availableList.setEntries(available);
        selectedList.setEntries(selected);
    }

    private class_2561 languageName(String code) {
        class_1077 info = this.minecraft.method_1526().method_4668(code);
        // Falls back to the raw code when no info is found for it.
        return info != null ? class_2561.method_43470(info.method_48303().getString()) : class_2561.method_43470(code);
    }

    /** Short icon badge from a locale code: the variant (US from en_us) or the language. */
    private static String iconLabel(String code) {
        // en_us gives US. A code with no '_' or a trailing '_' keeps the whole code, so eo gives
        // EO. A tag longer than three characters is cut, so abcd gives ABC.
        int sep = code.lastIndexOf('_');
        String tag = (sep >= 0 && sep < code.length() - 1) ? code.substring(sep + 1) : code;
        if (tag.length() > 3) tag = tag.substring(0, 3);
        return tag.toUpperCase(Locale.ROOT);
    }

    private void applySelection() {
        if (lrLoaded) {
            // With Language Reload the first code becomes the primary and the rest, in order,
            // become the fallbacks; an empty selection passes a null primary.
            LinkedList<String> fallbacks = new LinkedList<>(selection);
            String primary = fallbacks.isEmpty() ? null : fallbacks.removeFirst();
            LanguageReloadCompat.setLanguage(primary, fallbacks);
            return;
        }
        // Otherwise only the first code counts. Nothing is written when it is null or already
        // equals the value of method_4669.
        String primary = selection.peekFirst();
        class_1076 languageManager = this.minecraft.method_1526();
        if (primary != null && !primary.equals(languageManager.method_4669())) {
            languageManager.method_4667(primary);
            this.options.field_1883 = primary;
            this.minecraft.method_1521();
            this.options.method_1640();
        }
    }

    @Override
    public void removed() {
        // The selection is applied here rather than on each click, so edits take effect only when
        // the page is removed.
        applySelection();
        // Once these are null, populateLists and the overlay, scroll and search handlers all skip
        // the lists.
        availableList = null;
        selectedList = null;
        super.removed();
    }

    @Override
    public void render(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        super.render(guiGraphics, mouseX, mouseY, delta);
        if (widgets.isEmpty() || widgetLabels.isEmpty()) return;
        class_339 row = widgets.get(0);
        // Draws the option row's label vertically centred on widgets.get(0), taking text as 8 px
        // tall: a 20 px row places it 6 px below the row's top.
        guiGraphics.method_51439(this.minecraft.field_1772, widgetLabels.get(0),
                this.contentX + 4, row.method_46427() + (row.method_25364() - 8) / 2, 0xFFFFFF, false);
    }

    @Override
    public void renderOverlay(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        // Tooltips for the entries in both transfer lists.
        for (TransferListWidget list : new TransferListWidget[]{availableList, selectedList}) {
            // The first list with a tooltip under the cursor wins, and the base overlay is then
            // not drawn.
            if (list == null) continue;
            List<class_5481> tooltip = list.tooltipAt(mouseX, mouseY);
            if (tooltip != null) {
                guiGraphics.method_51447(this.minecraft.field_1772, tooltip, mouseX, mouseY);
                return;
            }
        }
        super.renderOverlay(guiGraphics, mouseX, mouseY, delta);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
        // The scroll goes to the first list that consumes it.
        if (availableList != null && availableList.method_25401(mouseX, mouseY, delta)) return true;
        return selectedList != null && selectedList.method_25401(mouseX, mouseY, delta);
    }

    @Override
    public boolean search(String query) {
        // A blank query keeps the page visible.
        if (query == null || query.isBlank()) return true;
        // The title and caption are lowercased with the default locale, while anyMatches receives
        // the query as typed.
        String lower = query.toLowerCase();
        if (title.getString().toLowerCase().contains(lower)) return true;
        if (getOptionCaption(options.method_42437()).getString().toLowerCase().contains(lower)) return true;
        return (availableList != null && availableList.anyMatches(query))
                || (selectedList != null && selectedList.anyMatches(query));
    }

    @Override
    public void onSearch(String query) {
        // A null query is stored and passed on as an empty filter.
        this.searchQuery = query == null ? "" : query;
        if (availableList != null) availableList.setFilter(this.searchQuery);
        if (selectedList != null) selectedList.setFilter(this.searchQuery);
    }

    @Override
    public void clearSearch() {
        super.clearSearch();
        if (availableList != null) availableList.setFilter("");
        if (selectedList != null) selectedList.setFilter("");
    }

    @Environment(EnvType.CLIENT)
    private class AvailableLanguageEntry implements TransferListWidget.Entry {
        private final String code;

        AvailableLanguageEntry(String code) {
            this.code = code;
        }

        @Override
        public class_2561 getTitle() {
            return languageName(code);
        }

        @Override
        public class_2561 getDescription() {
            return class_2561.method_43470(code);
        }

        @Override
        public class_2561 getTooltipDescription() {
            return getDescription();
        }

        @Override
        public String getIconLabel() {
            return iconLabel(code);
        }

        @Override
        public boolean canSelect() {
            return true;
        }

        @Override
        public void select() {
            if (lrLoaded) {
                // A newly picked language goes to the front and becomes the primary, and the
                // earlier codes move down one place as fallbacks.
                selection.addFirst(code);
            } else {
                // No multi-language support: make this the single applied language.
                selection.clear();
                // Because of this, the right-hand list holds exactly one code after any pick.
                selection.add(code);
            }
            populateLists();
        }

        @Override
        public boolean canUnselect() {
            return false;
        }

        @Override
        public void unselect() {}

        @Override
        public boolean canMoveUp() {
            return false;
        }

        @Override
        public void moveUp() {}

        @Override
        public boolean canMoveDown() {
            return false;
        }

        @Override
        public void moveDown() {}
    }

    @Environment(EnvType.CLIENT)
    private class SelectedLanguageEntry implements TransferListWidget.Entry {
        private final String code;
        private final int index;

        SelectedLanguageEntry(String code, int index) {
            this.code = code;
            this.index = index;
        }

        @Override
        public class_2561 getTitle() {
            return languageName(code);
        }

        @Override
        public class_2561 getDescription() {
            return class_2561.method_43470(code);
        }

        @Override
        public class_2561 getTooltipDescription() {
            // en_us shows the language.default.tooltip text in place of its code.
            return isDefault() ? class_2561.method_43471("language.default.tooltip") : getDescription();
        }

        @Override
        public String getIconLabel() {
            return iconLabel(code);
        }

        @Override
        public boolean isHighlighted() {
            // Index 0 is the primary language, so only that entry is highlighted.
            return index == 0;
        }

        @Override
        public boolean hasPersistentTooltip() {
            // The default can never be removed, so its tooltip stays on hover.
            return isDefault();
        }

        @Override
        public boolean canSelect() {
            return false;
        }

        @Override
        public void select() {}

        @Override
        public boolean canUnselect() {
            // Without Language Reload the list is a single-pick, not a priority list.
            // en_us is the forced fallback and can never be removed.
            return lrLoaded && !isDefault();
        }

        private boolean isDefault() {
            return code.equals("en_us");
        }

        @Override
        public void unselect() {
            // Removes by code. Codes are unique because available entries never include a selected
            // code.
            selection.remove(code);
            populateLists();
        }

        @Override
        public boolean canMoveUp() {
            // This guard keeps moveUp in range, since index 0 cannot move up.
            return lrLoaded && index > 0;
        }

        @Override
        public void moveUp() {
            // For example, with [fr_fr, en_us], moving en_us (index 1) up removes index 1 and
            // inserts it at 0, which gives [en_us, fr_fr].
            selection.remove(index);
            selection.add(index - 1, code);
            populateLists();
        }

        @Override
        public boolean canMoveDown() {
            // This guard keeps moveDown in range, since the last entry cannot move down; add(index
            // + 1) then lands at most at the end.
            return lrLoaded && index < selection.size() - 1;
        }

        @Override
        public void moveDown() {
            // Removing first shortens the list by one, so index + 1 is measured on the shorter
            // list, which puts the code exactly one place lower.
            selection.remove(index);
            selection.add(index + 1, code);
            populateLists();
        }
    }
}
