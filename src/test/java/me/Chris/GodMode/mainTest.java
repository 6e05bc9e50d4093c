/*
 * Tests run the GodMode plug-in end to end through a StandInServer. Each test gets a fresh server
 * over a JUnit temporary folder and loads the plug-in from target/classes, which enables it and
 * writes its config. It then joins Steve as an operator and Alex as a plain player, and feeds
 * command lines through handle. assertState checks what the plug-in changes: flight, health scale
 * and active potion effects as text.
 */
package me.Chris.GodMode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in from the built classes as the stand-in server loads a jar, and types commands through it. */
class mainTest {

	private static final String TAG = "\u00A77\u00A7l[\u00A7c\u00A7lGod\u00A76\u00A7lMode\u00A77\u00A7l]\u00A76";
	/**
	 * Every effect type appears at amplifier 1, in PotionEffectType declaration order, because
	 * Player keeps its effects in an EnumMap.
	 */
	private static final String ALL = "[INCREASE_DAMAGE 1, JUMP 1, INVISIBILITY 1, REGENERATION 1, SPEED 1]";

	/**
	 * Each test gets a new empty folder, so it starts with no GodMode/config.yml and enabling
	 * writes the default.
	 */
	@TempDir
	File plugins;
	StandInServer server;
	Player steve;
	Player alex;

	@BeforeEach
	void start() throws Exception {
		// The constructor clears Bukkit's static players and plugin manager, so nothing carries
		// over from an earlier test or start() call.
		server = new StandInServer(plugins);
		server.load(new File("target/classes"));
		// "op" makes hasPermission return true for Steve; Alex holds no permission.
		server.handle("join Steve op");
		server.handle("join Alex");
		steve = Bukkit.getPlayerExact("Steve");
		alex = Bukkit.getPlayerExact("Alex");
	}

	void type(String line){
		// Clearing first leaves only this line's replies in each list; server.console is never
		// cleared here.
		steve.getMessages().clear();
		alex.getMessages().clear();
		server.handle(line);
	}

	static void assertState(Player player, boolean flight, double scale, String effects){
		assertEquals(flight, player.getAllowFlight());
		// A Player starts at health scale 20, so 20 means unchanged.
		assertEquals(scale, player.getHealthScale());
		assertEquals(effects, player.getActivePotionEffects().toString());
	}

	@Test
	void enablingWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
		File config = new File(plugins, "GodMode/config.yml");
		assertEquals(Files.readString(new File("src/main/resources/config.yml").toPath()), Files.readString(config.toPath()));
		Files.writeString(config.toPath(), "hearts: 5\n");
		// A second start() reloads the plug-in; saveDefaultConfig skips an existing file, so the
		// edit survives.
		start();
		assertEquals("hearts: 5\n", Files.readString(config.toPath()));
	}

	@Test
	void noArgumentsSendsTheCommandList(){
		type("Steve /god");
		assertEquals(7, steve.getMessages().size());
		assertEquals(TAG + " Commands:", steve.getMessages().get(1));
		assertEquals(TAG + " /god <off|disable> <player>", steve.getMessages().get(5));
		assertState(steve, false, 20, "[]");
	}

	@Test
	void onAndEnableGrantGodModeToTheSender(){
		type("Steve /god on");
		assertState(steve, true, 40, ALL);
		assertEquals(List.of(TAG + " You have turned on god mode for: Steve"), steve.getMessages());
		type("Steve /god off");
		// Turning off first leaves only the ENABLE reply, and the upper-case word must still be
		// accepted.
		type("Steve /god ENABLE");
		assertState(steve, true, 40, ALL);
		assertEquals(List.of(TAG + " You have enabled god mode for: Steve"), steve.getMessages());
	}

	@Test
	void offAndDisableTakeGodModeFromTheSender(){
		type("Steve /god on");
		type("Steve /god off");
		assertState(steve, false, 20, "[]");
		assertEquals(List.of(TAG + " You have turned off god mode for: Steve"), steve.getMessages());
		type("Steve /god on");
		type("Steve /god disable");
		assertState(steve, false, 20, "[]");
		assertEquals(List.of(TAG + " You have disabled god mode for: Steve"), steve.getMessages());
	}

	@Test
	void onAndEnableWithANameGrantGodModeToThatPlayer(){
		for (String word : List.of("on", "enable")){
			type("Steve /god off Alex");
			type("Steve /god " + word + " Alex");
			assertState(alex, true, 40, ALL);
			assertState(steve, false, 20, "[]");
			// With a name, both words give the same "turned on" reply, and the target hears
			// nothing.
			assertEquals(List.of(TAG + " You have turned on god mode for: Alex"), steve.getMessages());
			assertEquals(List.of(), alex.getMessages());
		}
	}

	@Test
	void offAndDisableWithANameTakeGodModeFromThatPlayer(){
		for (String word : List.of("off", "disable")){
			type("Steve /god on Alex");
			type("Steve /god " + word + " Alex");
			assertState(alex, false, 20, "[]");
			assertEquals(List.of(TAG + " You have turned off god mode for: Alex"), steve.getMessages());
			assertEquals(List.of(), alex.getMessages());
		}
	}

	@Test
	void aPlayerWithoutThePermissionOrTheConsoleIsRefusedAndNothingChanges(){
		type("Alex /god on");
		type("Alex /god on Steve");
		assertState(alex, false, 20, "[]");
		assertState(steve, false, 20, "[]");
		assertEquals(List.of("\u00A7cYou do not have permission to execute this command!"), alex.getMessages());
		assertEquals(List.of(), steve.getMessages());
		type("console /god on Alex");
		assertState(alex, false, 20, "[]");
		// The console sender appends to server.console, so this list holds only the refusal.
		assertEquals(List.of("\u00A7cOnly players can execute this command!"), server.console);
	}

	@Test
	void anEditedConfigSteersWhatOnGrants() throws Exception {
		Files.writeString(new File(plugins, "GodMode/config.yml").toPath(),
				"flight: false\nhearts: 15\npotion-types:\n  speed: false\npotion-strength: 3\n");
		start();
		// Flight is set true first, so the false result shows that on sets flight from the config.
		steve.setAllowFlight(true);
		type("Steve /god on");
		// hearts 15 gives health scale 30. SPEED is absent because potion-types.speed is false,
		// and each amplifier is potion-strength 3.
		assertState(steve, false, 30, "[INCREASE_DAMAGE 3, JUMP 3, INVISIBILITY 3, REGENERATION 3]");
		type("Steve /god enable Alex");
		assertState(alex, false, 30, "[INCREASE_DAMAGE 3, JUMP 3, INVISIBILITY 3, REGENERATION 3]");
	}

	@Test
	void anUnknownNameOrWordChangesNothingAndSendsNothing(){
		// An unknown player, an unknown word and an extra argument must each leave state and
		// messages untouched.
		for (String line : List.of("Steve /god on Nobody", "Steve /god fly", "Steve /god fly Alex", "Steve /god on Alex now")){
			type(line);
			assertEquals(List.of(), steve.getMessages());
			assertState(steve, false, 20, "[]");
			assertState(alex, false, 20, "[]");
		}
	}
}
