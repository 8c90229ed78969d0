/*
 * Checks the first start, the /consumefood command and the three menus. The list, editor and
 * delete menus are driven by clicking slots. Each test reads the rendered menu, the player's
 * status or the saved customfood.yml. Foods are added per test, and slot numbers follow the layout
 * the menus set.
 */
package com.obrotec.consumefood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The start, the list, editor and delete menus, and /consumefood.
 */
class MenuTest extends PluginTestBase {

    @Test
    void startsWithEmptyDataFileAndFedPlayer() {
        // CustomFoodData creates customfood.yml when it is missing, and saveDefaultConfig writes
        // config.yml.
        assertTrue(folder.resolve("plugins/ConsumeFood/customfood.yml").toFile().exists());
        assertTrue(folder.resolve("plugins/ConsumeFood/config.yml").toFile().exists());
        // This 20 food and 5.0 saturation is the base that the eating tests add to.
        assertEquals("food: 20\nsaturation: 5.0\n", run("Steve status"));
    }

    @Test
    void guiListsFoodsWithButtons() {
        food("cake", "name='&6Cake'", "lore=[sweet]");
        String shown = run("Steve /consumefood gui", "Steve show");
        // The "&6" colour code in the name is expected to be absent from the shown name.
        assertTrue(shown.startsWith("== Custom Food ==\n0: APPLE x1 \"Cake\" | sweet {ConsumeFood_custom=cake}\n"), shown);
        assertTrue(shown.contains("46: CAULDRON"), shown);
        assertTrue(shown.contains("48: ARROW x1 \"Previous Page\" {ConsumeFood=custom_food_gui_previous}"), shown);
        assertTrue(shown.contains("50: ARROW x1 \"Next Page\" {ConsumeFood=custom_food_gui_next}"), shown);
        assertTrue(shown.contains("52: WRITABLE_BOOK"), shown);
        // A console sender cannot open an inventory and gets the prefixed refusal instead.
        assertTrue(run("console /consumefood gui").contains("[console]"));
    }

    @Test
    void arrowsPageAndWrap() {
        // Worked paging: 46 foods give a last page index of (46 - 1) / 45 = 1. Page 0 holds food0
        // to food44, and page 1 holds only food45.
        for (int i = 0; i < 46; i++) {
            food("food" + i);
        }
        run("Steve /consumefood gui");
        // Past the last page, Next wraps to page 0, and Previous from page 0 wraps to the last
        // page.
        assertTrue(run("Steve click 50 left", "Steve show").contains("0: APPLE x1 {ConsumeFood_custom=food45}\n46:"));
        assertTrue(run("Steve click 50 left", "Steve show").contains("44: APPLE x1 {ConsumeFood_custom=food44}"));
        assertTrue(run("Steve click 48 left", "Steve show").contains("{ConsumeFood_custom=food45}\n46:"));
    }

    @Test
    void bookCreatesFoodFromNextChatLine() {
        // The book in slot 52 asks for a name. "golden steak" is expected to be stored as
        // golden_steak with APPLE as its material.
        String created = run("Steve /consumefood gui", "Steve click 52 left", "Steve chat golden steak", "Steve show");
        assertTrue(created.contains("Please enter internal_name"), created);
        assertFalse(created.contains("<Steve>"), created);
        assertEquals("APPLE", savedFile().getString("Custom_Food.golden_steak.material"));
        assertTrue(created.contains("0: APPLE x1 {ConsumeFood_custom=golden_steak}"), created);
        assertTrue(run("Steve chat hello").contains("<Steve> hello"));

        // "cancel" returns to the list and creates no food of that name.
        String cancelled = run("Steve click 52 left", "Steve chat cancel", "Steve show");
        assertTrue(cancelled.contains("== Custom Food =="), cancelled);
        assertNull(savedFile().getConfigurationSection("Custom_Food.cancel"));
    }

    @Test
    void leftClickOpensEditorWhereRightClickResetsAField() {
        food("cake", "foodlevel=7");
        String editor = run("Steve /consumefood gui", "Steve click 0 left", "Steve show");
        // The editor shows the food in slot 4 and the foodlevel button with its current value.
        assertTrue(editor.contains("== Edit Food ==\n4: APPLE x1 {ConsumeFood_custom=cake}"), editor);
        assertTrue(editor.contains("Current Value: 7 {ConsumeFood_custom=foodlevel}"), editor);
        // A right-click on a field button resets it to 0 and saves the file.
        assertTrue(run("Steve click 23 right", "Steve show").contains("Current Value: 0 {ConsumeFood_custom=foodlevel}"));
        assertEquals(0, savedFile().getInt("Custom_Food.cake.foodlevel"));
        // Slot 8 of the editor goes back to the list.
        assertTrue(run("Steve click 8 left", "Steve show").startsWith("== Custom Food =="));
    }

    @Test
    void deleteMenuPagesRemovesAndGoesBack() {
        for (int i = 0; i < 46; i++) {
            food("food" + i);
        }
        // The cauldron in slot 46 opens the delete menu with its own paging and a barrier in slot
        // 53.
        String menu = run("Steve /consumefood gui", "Steve click 46 left", "Steve show");
        assertTrue(menu.contains("== Delete Custom Food =="), menu);
        assertTrue(menu.contains("53: BARRIER x1 \"Back\" {ConsumeFood=Back}"), menu);
        // The delete menu has no button in slot 46, so the arrow in slot 48 is the next line after
        // food45.
        assertTrue(run("Steve click 50 left", "Steve show").contains("0: APPLE x1 {ConsumeFood_custom=food45}\n48:"));
        // A left-click on a food in the delete menu removes it from the file and from the menu.
        String deleted = run("Steve click 0 left", "Steve show");
        assertFalse(deleted.contains("food45"), deleted);
        assertNull(savedFile().getConfigurationSection("Custom_Food.food45"));
        assertTrue(run("Steve click 53 left", "Steve show").startsWith("== Custom Food =="));
    }

    @Test
    void rightClickInListGivesTheFood() {
        // A right-click in the list gives the food's item, carrying its name and data as custom
        // model data.
        food("cake", "name=Cake", "data=12");
        String given = run("Steve /consumefood gui", "Steve click 0 right", "Steve status");
        assertTrue(given.contains("0: APPLE x1 \"Cake\" {ConsumeFood_custom=cake}"), given);
        assertEquals(12, server.getPlayerExact("Steve").getInventory().getItem(0).getItemMeta().getCustomModelData());
    }

    @Test
    void getRefusesBadInputAndGivesNothing() {
        food("cake");
        // Each refused get leaves the inventory empty, so the status ends at the saturation line.
        String refused = run("console /consumefood get pie 1 Steve", "console /consumefood get cake x Steve",
                "console /consumefood get cake 1 Alex", "Steve status");
        assertTrue(refused.contains("[console] [ConsumeFood] Unknown food: pie"), refused);
        assertTrue(refused.contains("[console] [ConsumeFood] Not a number: x"), refused);
        assertTrue(refused.contains("[console] [ConsumeFood] Unknown player: Alex"), refused);
        assertTrue(refused.endsWith("saturation: 5.0\n"), refused);
        // Three cakes arrive as one stack of three in slot 0.
        assertTrue(run("console /consumefood get cake 3 Steve", "Steve status").contains("0: APPLE x3"));
    }
}
