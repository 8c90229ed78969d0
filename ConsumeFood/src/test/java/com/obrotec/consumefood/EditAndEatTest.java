/*
 * Drives the chat editor and eating through scripted player and console actions. It checks the
 * text that run returns, the saved customfood.yml and the events that another listener receives.
 * The editor tests click a field button, type one chat line and check whether the value was
 * stored, appended or refused. The eating tests check food level, saturation, potion effects, item
 * use, cooldown and the Chance field.
 */
package com.obrotec.consumefood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrotec.consumefood.API.CustomEvent.PlayerCustomFoodEvent;
import com.obrotec.consumefood.API.CustomEvent.PlayerVanillaFoodEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

/**
 * Editing a food's fields through the editor and chat, and eating custom and vanilla foods.
 */
class EditAndEatTest extends PluginTestBase {

    /** Another plug-in's listener of the two events. */
    public static class FoodListener implements Listener {
        /**
         * Every event is kept, so a test can count how many fired and read their fields.
         */
        final List<PlayerCustomFoodEvent> custom = new ArrayList<>();
        final List<PlayerVanillaFoodEvent> vanilla = new ArrayList<>();

        @EventHandler
        public void onCustomFood(PlayerCustomFoodEvent e) {
            custom.add(e);
        }

        @EventHandler
        public void onVanillaFood(PlayerVanillaFoodEvent e) {
            vanilla.add(e);
        }
    }

    /**
     * Slot 0 holds the first food, and a left-click on it opens that food's editor.
     */
    private String openEditor() {
        return run("Steve /consumefood gui", "Steve click 0 left");
    }

    @Test
    void chatValueEditsTheClickedField() {
        food("cake");
        openEditor();
        // Slot 19 edits material, and "golden_carrot" is stored upper-cased as GOLDEN_CARROT. The
        // typed line must not be broadcast as "<Steve>". The reopened editor shows the new
        // material on the item in slot 4.
        String edited = run("Steve click 19 left", "Steve chat golden_carrot", "Steve show");
        assertTrue(edited.contains("Please enter Material"), edited);
        assertFalse(edited.contains("<Steve>"), edited);
        assertTrue(edited.contains("4: GOLDEN_CARROT x1 {ConsumeFood_custom=cake}"), edited);
        assertEquals("GOLDEN_CARROT", savedFile().getString("Custom_Food.cake.material"));
        // Slots 24 and 29 edit saturation and Cooldown, so "2.5" is stored as a double and "30" as
        // a whole number.
        run("Steve click 24 left", "Steve chat 2.5", "Steve click 29 left", "Steve chat 30");
        assertEquals(2.5, savedFile().getDouble("Custom_Food.cake.saturation"));
        assertEquals(30, savedFile().getInt("Custom_Food.cake.Cooldown"));
        // Once the one awaited line is taken, the field's flag is false again, so later chat is
        // broadcast as usual.
        assertTrue(run("Steve chat hello").contains("<Steve> hello"));
    }

    @Test
    void listFieldsGainOneEntryEachTime() {
        food("cake");
        openEditor();
        // Clicking lore in slot 21 twice appends two entries. "SPEED:2:5" passes because its
        // second and third parts are whole numbers. "console:say hi" passes because its first part
        // is "console".
        String shown = run("Steve click 21 left", "Steve chat &aTasty", "Steve click 21 left", "Steve chat more",
                "Steve click 25 left", "Steve chat SPEED:2:5", "Steve click 30 left", "Steve chat console:say hi", "Steve show");
        assertEquals(List.of("&aTasty", "more"), savedFile().getStringList("Custom_Food.cake.lore"));
        assertEquals(List.of("SPEED:2:5"), savedFile().getStringList("Custom_Food.cake.potion-effect"));
        assertEquals(List.of("console:say hi"), savedFile().getStringList("Custom_Food.cake.commands"));
        // The file keeps "&aTasty", while the shown lore is expected without the colour code.
        assertTrue(shown.contains("4: APPLE x1 | Tasty | more {"), shown);
        assertTrue(shown.contains("SPEED | 2 | 5"), shown);
    }

    @Test
    void valueThatDoesNotFitIsRefused() {
        food("cake", "foodlevel=4");
        openEditor();
        // Each pair is a slot and a typed line. CHEESE is not a Material, and "four" and "often"
        // are not numbers. "SPEED:two:5" fails the number parse, and "SPEED" has no second part.
        // "say hi" has no colon, and "server" is neither "player" nor "console".
        String[][] refused = {{"19", "CHEESE"}, {"23", "four"}, {"28", "often"}, {"25", "SPEED:two:5"}, {"25", "SPEED"},
                {"30", "say hi"}, {"30", "server:say hi"}};
        for (String[] input : refused) {
            String out = run("Steve click " + input[0] + " left", "Steve chat " + input[1], "Steve show");
            assertTrue(out.contains("[Steve] [ConsumeFood] Invalid value: " + input[1]), out);
            // A refused value still reopens the editor, so the player can try again.
            assertTrue(out.contains("== Edit Food =="), out);
        }
        assertEquals("APPLE", savedFile().getString("Custom_Food.cake.material"));
        assertEquals(4, savedFile().getInt("Custom_Food.cake.foodlevel"));
        // List fields get no key at all when every entry is refused.
        assertFalse(savedFile().contains("Custom_Food.cake.potion-effect"));
        assertFalse(savedFile().contains("Custom_Food.cake.commands"));
    }

    @Test
    void cancelReopensEditorUnchanged() {
        food("cake", "name=Cake");
        openEditor();
        // Slot 20 edits name, and the exact line "cancel" skips the write but still reopens the
        // editor.
        String out = run("Steve click 20 left", "Steve chat cancel", "Steve show");
        assertTrue(out.contains("4: APPLE x1 \"Cake\""), out);
        assertEquals("Cake", savedFile().getString("Custom_Food.cake.name"));
    }

    @Test
    void customFoodAppliesItsFieldsThenWaitsForCooldown() {
        FoodListener listener = new FoodListener();
        server.getPluginManager().registerEvents(listener, ConsumeFood.getPlugin());
        // Three effects are listed, but JUMP is expected to be refused by type. Both commands fill
        // %player%, and the second names a food whose internal name holds a colon.
        food("cake", "foodlevel=4", "saturation=1.5", "Cooldown=60", "potion-effect=[SPEED:2:5, JUMP:1:1, REGENERATION:1:2]",
                "commands=['console:consumefood get pie 1 %player%', 'console:consumefood get pie:gold 1 %player%']");
        food("pie");
        food("pie:gold");
        // Two cakes are given so that one is still left after eating, for the cooldown check.
        String eaten = run("console /consumefood get cake 2 Steve", "Steve use", "Steve status");
        assertTrue(eaten.contains("[console] [ConsumeFood] Invalid Potion Type: JUMP"), eaten);
        // Worked numbers: the start of 20 food and 5.0 saturation plus 4 and 1.5 gives 24 and 6.5.
        // SPEED:2:5 shows as level 1 for 100, and REGENERATION:1:2 as 0 for 40. That is one below
        // the typed level and the seconds times 20.
        assertTrue(eaten.contains("food: 24\nsaturation: 6.5\neffect: SPEED 1 100\neffect: REGENERATION 0 40\n"), eaten);
        assertTrue(eaten.contains("[console] [ConsumeFood] Gave 1 pie to Steve"), eaten);
        // The colon inside "pie:gold" survives, so that food is given under its full name.
        assertTrue(eaten.contains("[console] [ConsumeFood] Gave 1 pie:gold to Steve"), eaten);
        // One of the two cakes is used, leaving one in slot 0.
        assertTrue(eaten.contains("0: APPLE x1 {ConsumeFood_custom=cake}"), eaten);
        assertEquals(1, listener.custom.size());
        PlayerCustomFoodEvent event = listener.custom.get(0);
        assertEquals("cake|APPLE|4|1.5|HAND|Steve", event.getInternalName() + "|" + event.getMaterial() + "|" + event.getFoodLevel()
                + "|" + event.getSaturationLevel() + "|" + event.getSlot() + "|" + event.getPlayer().getName());

        String again = run("Steve use", "Steve status");
        // The 60-second cooldown is keyed by player and food, so the second use is refused at
        // once. Food stays 24, the cake is kept and no second event fires.
        assertTrue(again.contains("[Steve] [ConsumeFood] You cannot eat this yet\nfood: 24\n"), again);
        assertTrue(again.contains("0: APPLE x1 {ConsumeFood_custom=cake}"), again);
        assertEquals(1, listener.custom.size());
    }

    @Test
    void zeroChanceSkipsEffectsAndDeletedFoodIsNotEaten() {
        // Math.random() is never below 0, so Chance=0 never applies the effects, while the food
        // itself is still eaten.
        food("cake", "Chance=0", "potion-effect=[SPEED:1:5]");
        String eaten = run("console /consumefood get cake 2 Steve", "Steve use", "Steve status");
        assertFalse(eaten.contains("effect:"), eaten);
        assertTrue(eaten.contains("x1 {ConsumeFood_custom=cake}"), eaten);

        // Only the in-memory section is removed, which is what the handler reads. With no section,
        // the right-click is not cancelled and the item is not used.
        ConsumeFood.customfooddata.getConfig().set("Custom_Food.cake", null);
        assertTrue(run("Steve use", "Steve status").contains("x1 {ConsumeFood_custom=cake}"));
    }

    @Test
    void listedVanillaFoodGivesConfiguredValuesAndUnlistedIsLeftToServer() {
        FoodListener listener = new FoodListener();
        server.getPluginManager().registerEvents(listener, ConsumeFood.getPlugin());
        // The event shows BREAD listed with foodlevel 5 and saturation 6.0. So 20 plus 5 gives 25
        // and 5.0 plus 6.0 gives 11.0, and one of the three breads is used.
        assertEquals("food: 25\nsaturation: 11.0\n0: BREAD x2\n", run("Steve hold BREAD 3", "Steve eat", "Steve status"));
        PlayerVanillaFoodEvent event = listener.vanilla.get(0);
        assertEquals("BREAD|5|6.0|HAND", event.getMaterialName() + "|" + event.getFoodLevel() + "|" + event.getSaturationLevel() + "|" + event.getSlot());

        // COOKED_BEEF has no Vanilla_Food entry, so the plugin fires no event and the listener
        // still holds only the bread's.
        assertEquals("food: 25\nsaturation: 11.0\n0: COOKED_BEEF x1\n", run("Steve hold COOKED_BEEF 2", "Steve eat", "Steve status"));
        assertEquals(1, listener.vanilla.size());
    }
}
