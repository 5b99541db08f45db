/*
 * Drives the plug-in end to end through the Console harness. Each test starts a server on a fresh
 * temporary folder with Steve (op) and Alex online, types console and chat lines, and then checks
 * the printed text, the player state or the files under plugins/ServerBlox. Every message reaches
 * System.out, which is swapped for a buffer that run() clears before each batch, so an assertion
 * sees only that batch. restart() starts another server on the same folder, which is how the tests
 * show that state survives on disk. A player who is not op holds no permission here, so Alex is
 * refused guarded commands until opped.
 */
package me.Ralribex.ServerBlox;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.*;
import org.bukkit.Console;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Drives ServerBlox through the stand-in server's console: one test a job, then the rules they rest on.
 */
public class ServerBloxTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private Console c;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		restart();
	}

	@After
	public void stop() {
		System.setOut(stdout);
	}

	/** Starts the server on the same folder, with Steve (op) and Alex online. */
	private void restart() throws Exception {
		// Console's constructor replaces Bukkit's static state, so the old server's plug-ins are
		// disabled before the new one loads the folder.
		if (c != null)
			c.stop();
		c = new Console(dir.getRoot(), "target/classes");
		// A new Console has no players, so each restart rejoins them and ops Steve again.
		run("join Steve", "op Steve", "join Alex");
	}

	/** Carries out console lines and returns what they printed. */
	private String run(String... lines) {
		out.reset();
		for (String l : lines)
			c.line(l);
		return out.toString(StandardCharsets.UTF_8);
	}

	private File data(String name) {
		return new File(dir.getRoot(), "plugins/ServerBlox/" + name);
	}

	private Location at(String name) {
		return Bukkit.getPlayerExact(name).getLocation();
	}

	private String slot(int i) {
		ItemStack s = Bukkit.getPlayerExact("Steve").getInventory().getItem(i);
		return s.getAmount() + " " + s.getType() + ":" + s.getDurability();
	}

	@Test
	public void startWritesDefaults() {
		assertTrue(data("config.yml").isFile() && data("lang.yml").isFile());
	}

	@Test
	public void version() {
		assertEquals("[to CONSOLE] ServerBlox v§71.0\n", run("serverblox"));
	}

	@Test
	public void reloadConfig() throws IOException {
		// No amount is given below, so the 7 can only come from the reloaded file.
		Files.writeString(data("config.yml").toPath(), "defaultItemAmount: 7\n");
		run("serverblox reload", "Steve: /item stone");
		assertEquals("7 STONE:0", slot(0));
	}

	@Test
	public void item() {
		assertTrue(run("Steve: /item stone 5").contains("§aGiven 5 STONE."));
		// "stone x" gives an amount that is not a number, and the assertion expects 64 of it; each
		// give lands in the next slot.
		run("Steve: /item 35:14 2", "Steve: /item stone x");
		assertEquals("5 STONE:0 2 WOOL:14 64 STONE:0", slot(0) + " " + slot(1) + " " + slot(2));
		assertTrue(run("Steve: /item").contains("some input is missing."));
	}

	@Test
	public void itemInHand() {
		assertTrue(run("Steve: /item stone", "Steve: /itemid").contains("In your hand: 1 STONE"));
		// Rejoining makes a fresh player with an empty inventory and no op, so Steve is opped
		// again; the hand then reads id and data as 35:14.
		run("quit Steve", "join Steve", "op Steve", "Steve: /item 35:14");
		assertTrue(run("Steve: /itemid").contains("In your hand: 35:14 WOOL"));
	}

	@Test
	public void mob() {
		String o = run("Steve: /mob creeper 3", "Steve: /mob pig abc");
		assertTrue(o.contains("Spawned 3 CREEPER.") && o.contains("Spawned 1 PIG.") && !o.contains("spawned"));
		// This is the world's live list, so reading it after the tick sees what the tick spawned;
		// the first run printed no "spawned" line.
		List<String> spawned = Bukkit.getWorld("world").entities;
		run("tick");
		String on = " at world 0.0 65.0 0.0 yaw 0.0 pitch 0.0";
		assertEquals(List.of("CREEPER" + on, "CREEPER" + on, "CREEPER" + on, "PIG" + on), spawned);
		assertTrue(run("Steve: /mob").contains("some input is missing."));
	}

	@Test
	public void mutePersists() throws Exception {
		// A player entry written beforehand must still lead the file after Alex's mute is saved.
		Files.writeString(data("playerdata.yml").toPath(), "Bob:\n  muted: true\n");
		run("Steve: /mute Alex");
		assertTrue(Files.readString(data("playerdata.yml").toPath()).startsWith("Bob:"));
		String o = run("Alex: hi", "Steve: hello");
		assertTrue(o.contains("[to Alex] §cYou are muted.") && o.contains("<Steve> hello") && !o.contains("<Alex>"));
		assertTrue(run("Steve: /mute Nobody").contains("Nobody is not online."));
		// Alex is still muted after the restart, so the mute was read back from disk.
		restart();
		assertEquals("[to Alex] §cYou are muted.\n", run("Alex: hi"));
	}

	/** Alex's facing changes on each tick and stays between -90 and 90. */
	private void assertSpazzing() {
		for (int i = 0; i < 3; i++) {
			Location before = at("Alex");
			run("tick");
			Location l = at("Alex");
			assertTrue(l.getYaw() != before.getYaw() && l.getPitch() != before.getPitch());
			assertTrue(Math.abs(l.getYaw()) <= 90 && Math.abs(l.getPitch()) <= 90);
		}
	}

	@Test
	public void spazResumesOnJoin() throws Exception {
		run("Steve: /spaz Alex");
		assertSpazzing();
		Location l = at("Alex");
		run("Steve: /spaz Alex", "op Alex", "tick", "Alex: /back");
		// The locations are compared as text because Location defines no equals.
		assertEquals(l.toString(), at("Alex").toString());
		restart();
		assertSpazzing();
	}

	@Test
	public void setSpawn() throws IOException {
		Files.writeString(data("worlddata.yml").toPath(), "nether: 1\n");
		run("tp Steve 5 70 5 90 10", "Steve: /setspawn");
		// Example: tp to 5 70 5 with yaw 90 and pitch 10 stores x, y, z, pitch, yaw and world
		// under world.spawn, beside the untouched nether key.
		assertEquals("nether: 1\nworld:\n  spawn:\n    x: 5.0\n    y: 70.0\n    z: 5.0\n    pitch: 10.0\n    yaw: 90.0\n    world: world\n",
				Files.readString(data("worlddata.yml").toPath()));
		// World.setSpawnLocation takes whole numbers and no facing, so the world spawn becomes 5
		// 70 5 with yaw and pitch 0.
		assertEquals("world 5.0 70.0 5.0 yaw 0.0 pitch 0.0", Bukkit.getWorld("world").getSpawnLocation().toString());
	}

	@Test
	public void spawnIsStoredPlaceElseWorldSpawn() throws Exception {
		run("tp Steve 10 64 10", "Steve: /spawn");
		assertEquals("world 0.0 64.0 0.0 yaw 0.0 pitch 0.0", at("Steve").toString());
		run("tp Steve 5.5 70 5.5 90 10", "Steve: /setspawn");
		restart();
		run("Steve: /spawn");
		// The 5.5 and the facing survive, so /spawn used the stored place and not the world spawn,
		// which would hold 5.0 and no facing.
		assertEquals("world 5.5 70.0 5.5 yaw 90.0 pitch 10.0", at("Steve").toString());
	}

	@Test
	public void backToggles() {
		assertTrue(run("Steve: /back", "tp Alex 1 64 1", "Steve: /back").contains("Teleported back."));
		assertEquals(0, at("Steve").getX(), 0);
		run("tp Steve 10 64 10", "Steve: /back");
		assertEquals(0, at("Steve").getX(), 0);
		run("Steve: /back");
		// From x 10, /back went to 0 and this one returns to 10, so each /back goes to where the
		// previous one started.
		assertEquals(10, at("Steve").getX(), 0);
	}

	@Test
	public void delWarpKeepsOtherWarps() throws IOException {
		Files.writeString(data("warps.yml").toPath(), "warps:\n  home: 1\n  mine: 2\n");
		assertTrue(run("Steve: /delwarp home").contains("Warp deleted."));
		assertEquals("warps:\n  mine: 2\n", Files.readString(data("warps.yml").toPath()));
		assertTrue(run("Steve: /delwarp").contains("some input is missing."));
	}

	@Test
	public void sudoUsesTargetsPermissions() {
		String o = run("sudo Alex itemid");
		// Alex is not op, so the command is refused under Alex's name while the console still
		// reports the run.
		assertTrue(o.contains("[to Alex] You don't have permission") && o.contains("[to CONSOLE] §aAlex ran /itemid."));
		assertTrue(run("op Alex", "sudo Alex itemid").contains("[to Alex] §aIn your hand: 0 AIR"));
		assertTrue(run("sudo Alex").contains("some input is missing."));
		assertTrue(run("sudo Nobody x").contains("Nobody is not online."));
	}

	@Test
	public void opSudoRestoresOp() {
		assertTrue(run("Alex: /setspawn").contains("[to Alex] You don't have permission"));
		assertTrue(run("opsudo Alex setspawn", "opsudo Steve setspawn").contains("[to Alex] §aSpawn set."));
		// Even with an amount beyond int range, Alex's op is taken away afterwards, while Steve,
		// who was op before, stays op.
		run("opsudo Alex mob pig 99999999999");
		assertFalse(Bukkit.getPlayerExact("Alex").isOp());
		assertTrue(Bukkit.getPlayerExact("Steve").isOp());
		assertTrue(run("opsudo Nobody x").contains("Nobody is not online."));
	}

	@Test
	public void pluginReloadDoesNotDoubleListeners() {
		run("Steve: /mute Alex");
		assertTrue(run("preload").contains("Disabled ServerBlox\nEnabled ServerBlox\n[to CONSOLE] §aServerBlox reloaded."));
		assertTrue(run("preload ServerBlox").contains("ServerBlox reloaded."));
		// A single muted reply after two reloads shows that the listeners were not registered
		// twice and that the mute was kept.
		assertEquals("[to Alex] §cYou are muted.\n", run("Alex: hi"));
		assertTrue(run("preload Nope").contains("Nope is not a plug-in."));
	}

	@Test
	public void joinAndQuitMessages() {
		assertEquals("§eBob §7joined the server.\n", run("join Bob"));
		assertEquals("§eBob §7left the server.\n", run("quit Bob"));
	}

	@Test
	public void signColoursNeedPermission() {
		assertEquals("sign: §4red|§1blue||§2x\n", run("sign Steve &4red|&1blue||&2x"));
		// Alex lacks the permission, so the & codes stay as typed.
		assertEquals("sign: &4red|&1blue||x\n", run("sign Alex &4red|&1blue||x"));
	}

	@Test
	public void playerCommandFromConsole() {
		assertEquals("[to CONSOLE] §cThis command is for players.\n", run("itemid"));
	}

	@Test
	public void errorFrames() {
		String s = "[to Steve] §8----------------------------------------\n";
		assertEquals(s + "[to Steve] §2/item <item[:data]> [amount]\n[to Steve] §2Give yourself an item.\n"
				+ "[to Steve] §cError: nosuch is not an item.\n" + s, run("Steve: /item nosuch"));
		// Only a player is given, so the missing command raises the missing-input error.
		assertEquals(s + "[to Steve] §2/opsudo <player> <cmd> [args]\n[to Steve] §2Make a player run a command as op.\n"
				+ "[to Steve] §cError: some input is missing.\n" + s, run("Steve: /opsudo Alex"));
	}
}
