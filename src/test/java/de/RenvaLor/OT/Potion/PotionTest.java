/*
 * JUnit tests that drive the Potion plug-in through the stub server: each test enables a fresh
 * PotionMain through the shared PluginManager, then checks console lines, the static recipe list,
 * messages sent to players and their inventories. Bukkit's recipe list, the console sender and the
 * manager's enabled set are static and shared by every test. That is why reset runs before each
 * test to delete the config file, clear recipes and console output, and mark OT-Main as enabled,
 * while disable runs after each test to drop the plug-in's listeners. A test that needs OT-Main
 * missing removes it after that reset.
 */
package de.RenvaLor.OT.Potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PotionTest {

	/**
	 * The file reset deletes, so each enable starts without a config unless a test writes one
	 * first.
	 */
	private final File Config = new File("plugins/OT-Main/Potion/config.yml");
	private final PluginManager Manager = Bukkit.getPluginManager();
	private final PotionMain Plugin = new PotionMain();
	/**
	 * Live message list of the shared console sender, so each line the plug-in prints to the
	 * console lands here. Reset must clear it because the sender is static.
	 */
	private final List<String> Console = Bukkit.getConsoleSender().Messages;

	@BeforeEach
	void reset() {
		Config.delete();
		Bukkit.Recipes.clear();
		Console.clear();
		// Marks the main plug-in as present before any test enables Potion.
		Manager.Enabled.add("OT-Main");
	}

	@AfterEach
	void disable() {
		// Unregisters the listeners this instance added, so craft events in later tests reach only
		// that test's plug-in.
		Manager.disablePlugin(Plugin);
	}

	/**
	 * Makes a new player holding one permission node and runs /potion as that player with the
	 * given arguments. It returns the player so callers can read its Messages and inventory.
	 */
	private Player command(String Permission, String... Args) {
		Player Steve = new Player("Steve");
		Steve.Permissions.add(Permission);
		Plugin.getCommand("potion").execute(Steve, "potion", Args);
		return Steve;
	}

	/**
	 * Checks that exactly this one message arrived and that no item was given.
	 */
	private void assertAnswer(String Message, Player Steve) {
		assertEquals(List.of(Message), Steve.Messages);
		assertTrue(Steve.getInventory().Items.isEmpty());
	}

	@Test
	void enableWritesConfigAndAddsEachRecipe() {
		Manager.enablePlugin(Plugin);
		assertTrue(Config.exists());
		// The first console line is the enable banner, printed through OTPlugin.activate.
		assertEquals("§7[§6OT-Main§7] §aPotion 1.1 by ExampleAuthor is now enabled", Console.get(0));
		// Recipes are compared in registration order, so the default config must yield Heal before
		// Swift.
		assertEquals(List.of("Heal", "Swift"), Bukkit.Recipes.stream().map(Recipe -> Recipe.getResult().getItemMeta().getDisplayName()).toList());
	}

	@Test
	void enableWithoutMainShowsOnlyTheBanner() {
		Manager.Enabled.remove("OT-Main");
		Manager.enablePlugin(Plugin);
		// Without OT-Main the plug-in stops after its console notice: nothing is written, no
		// recipe is added, and even a permitted command gets neither a reply nor a usage line.
		assertEquals(4, Console.size());
		assertTrue(Console.get(1).contains("Please install §aOT-Main"));
		assertFalse(Config.exists());
		assertTrue(Bukkit.Recipes.isEmpty());
		assertTrue(command("OT.Potion.Command.Heal", "Heal").Messages.isEmpty());
	}

	@Test
	void potionCommandGivesTheConfiguredPotion() {
		Manager.enablePlugin(Plugin);
		Player Steve = command("OT.Potion.Command.Heal", "Heal");
		PotionMeta Meta = (PotionMeta) Steve.getInventory().Items.get(0).getItemMeta();
		assertEquals("Heal", Meta.getDisplayName());
		assertEquals(List.of("§cHeals you"), Meta.getLore());
		assertEquals(Color.fromRGB(255, 0, 0), Meta.getColor());
		// Effects are compared as an ordered list, so REGENERATION must be added before
		// ABSORPTION, each with duration 200 and amplifier 0.
		assertEquals(List.of(new PotionEffect(PotionEffectType.REGENERATION, 200, 0), new PotionEffect(PotionEffectType.ABSORPTION, 200, 0)), Meta.getCustomEffects());
		assertEquals(List.of("§7§7[§6Potion§7] Steve, you got 1x Heal"), Steve.Messages);
	}

	@Test
	void potionCommandAnswersWithoutGiving() {
		Manager.enablePlugin(Plugin);
		// From the console a name alone is answered with the plug-in's own red usage text, read
		// here as the last console line.
		Plugin.getCommand("potion").execute(Bukkit.getConsoleSender(), "potion", new String[] {"Heal"});
		assertEquals("§cUsage: /Potion <Name> <Count> <Player>", Console.get(Console.size() - 1));
		// The empty node does not grant the Heal permission, so only the refusal is sent.
		assertAnswer("§cYou lack the permission OT.Potion.Command.Heal", command("", "Heal"));
		// The sender does hold the node for Nope, so this refusal comes from the name lookup and
		// not from the permission check.
		assertAnswer("§c§7[§6Potion§7] This potion does not exist", command("OT.Potion.Command.Nope", "Nope"));
		// The uncoloured text is the usage line from plugin.yml, which the stub command sends only
		// when onCommand returns false.
		assertAnswer("/potion <Name>", command("OT.Potion.Command.Heal", "Heal", "2"));
	}

	@Test
	void craftNeedsTheCraftPermission() throws Exception {
		Manager.enablePlugin(Plugin);
		Player Steve = new Player("Steve");
		// Index 0 is the Heal recipe, the first one the default config adds.
		CraftItemEvent Event = new CraftItemEvent(Bukkit.Recipes.get(0), Steve);
		// The stub manager finds the plug-in's listener by reflection, which is why the test
		// declares throws Exception.
		Manager.callEvent(Event);
		assertTrue(Event.isCancelled());
		assertEquals(List.of("§cYou lack the permission OT.Potion.Craft.Heal"), Steve.Messages);
		// A new event is built after granting the node because the first one stays cancelled.
		Steve.Permissions.add("OT.Potion.Craft.Heal");
		Event = new CraftItemEvent(Bukkit.Recipes.get(0), Steve);
		Manager.callEvent(Event);
		assertFalse(Event.isCancelled());
	}

	@Test
	void disableLeavesTheMainPlugin() {
		Manager.enablePlugin(Plugin);
		Manager.disablePlugin(Plugin);
		// Disabling prints the OTPlugin banner as the last console line.
		assertEquals("§7[§6OT-Main§7] §cPotion 1.1 by ExampleAuthor is now disabled", Console.get(Console.size() - 1));
	}

	@Test
	void brokenEntriesAreReportedAndLeftOut() throws Exception {
		Config.getParentFile().mkdirs();
		// An existing file is left as is by LoadPluginDefaultFiles, so this hand-written config
		// replaces the default one. BadSlot names a material the enum lacks, BadColor has R 256,
		// beyond the 0 to 255 range of Color.fromRGB, Skip lists the unknown effect NOPE, and
		// NoSlots has an empty Recipe section.
		Files.writeString(Config.toPath(), "Potions:\n  BadSlot: {Recipe: {Slots: "+slots("NOT_A_BLOCK")+"}}\n"
				+"  BadColor: {Color: {R: 256}, Recipe: {Slots: "+slots("SUGAR")+"}}\n"
				+"  Skip: {PotionEffects: {Time: 20, List: [SPEED, NOPE]}, Recipe: {Slots: "+slots("SUGAR")+"}}\n"
				+"  NoSlots: {Recipe: {}}\n");
		Manager.enablePlugin(Plugin);
		// BadSlot, BadColor and Skip are all listed, the broken ones included, but NoSlots is not.
		assertEquals(List.of("BadSlot", "BadColor", "Skip"), PotionAPI.getAllNames());
		assertTrue(Console.contains("§7[§6OT-Potion§7] §4The Potion 'BadSlot' is broken. Please check the config.yml"));
		assertTrue(Console.contains("§7[§6OT-Potion§7] §4The Potion 'BadColor' is broken. Please check the config.yml"));
		// Only Skip yields a recipe: NOPE is dropped, and SPEED is kept with its Time of 20 as the
		// duration.
		assertEquals(1, Bukkit.Recipes.size());
		assertEquals(List.of(new PotionEffect(PotionEffectType.SPEED, 20, 0)), ((PotionMeta) Bukkit.Recipes.get(0).getResult().getItemMeta()).getCustomEffects());
	}

	/**
	 * Builds a YAML flow map of slots 1 to 9, all set to one material; for example, slots("SUGAR")
	 * gives {1: SUGAR, 2: SUGAR, ..., 9: SUGAR}.
	 */
	private String slots(String Material) {
		return IntStream.rangeClosed(1, 9).mapToObj(Slot -> Slot+": "+Material).collect(Collectors.joining(", ", "{", "}"));
	}
}
