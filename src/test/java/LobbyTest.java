/*
 * Runs the plugin inside CraftServer's console loop and checks what it prints. Each test feeds a
 * script of lines to CraftServer.main and captures standard output and error together. It then
 * asserts that expected fragments appear in order and that forbidden ones appear nowhere. A fresh
 * run first deletes the plugins folder so spawn, userdata and gui state start empty; a non-fresh
 * run continues from the files the previous call left.
 */
import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import java.util.Collections;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.Test;

// Lines (split at ", ") go to the console; the "|"-parts of its output come in order, "!"-parts nowhere.
public class LobbyTest {

	static void check(boolean fresh, String lines, String parts) throws Exception {
		if (fresh && new File("plugins").exists()) {
			// Reverse order puts every file before the folder holding it, so each folder is
			// already empty when it is deleted.
			for (Path f : (Iterable<Path>) Files.walk(Paths.get("plugins")).sorted(Collections.reverseOrder())::iterator) {
				Files.delete(f);
			}
		}
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Example: "S join 1 op, S chat /setspawn" becomes two input lines, and in the second
		// player S chats /setspawn.
		System.setIn(new ByteArrayInputStream(lines.replace(", ", "\n").getBytes("UTF-8")));
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		// Errors share the buffer so a printed stack trace can be matched, as the "!Exception"
		// part checks.
		System.setErr(System.out);
		try {
			CraftServer.main(null);
		} finally {
			// Restored in finally so later tests print to the real console even when main throws.
			System.setOut(out);
			System.setErr(err);
		}
		String s = buf.toString("UTF-8");
		int at = 0;
		for (String part : parts.split("\\|")) {
			// A positive part is searched from where the previous one was found, which enforces
			// order; a "!" part keeps the position and must be absent from the whole output.
			at = part.startsWith("!") ? at : s.indexOf(part, at);
			assertTrue(part + " in\n" + s, part.startsWith("!") ? !s.contains(part.substring(1)) : at >= 0);
		}
	}

	@Test
	public void start() throws Exception {
		check(true, "S join 1 op, S chat /setspawn, console chat /build, console chat /ping, console chat /tp, console chat /spawn, console chat /fly, "
				+ "console chat /msg S x, console chat /chatclear", "!Exception|[console] /fly|CONSOLE ➢ x");
		// Not fresh, so the spawn saved in the first run is still there when S rejoins without
		// extra permissions.
		check(false, "S join 1, S info", "time 10000, {doDaylightCycle=false, sendCommandFeedback=false}");
	}

	@Test
	public void joinAndQuit() throws Exception {
		check(true, "S join 1 op, S world world_nether, S chat /setspawn, S use 8, S click 0, A join 1, S quit, S join 1 op, S info, A info, S chat A",
				"[A] S left|S ist dem Server|S: world_nether|0=COMPASS 2=BLAZE_ROD 8=EYE_OF_ENDER|A: world_nether|inventory { }|<S> A");
		// Written between the runs, so the second run starts with both Lobby options set to true.
		Files.write(Paths.get("plugins/Lobby/config.yml"), "{Lobby.Beim_Joinen_des_Servers_Joinmessage_ausschalten: true, Lobby.Beim_Leaven_des_Servers_Inventar_löschen: true}".getBytes("UTF-8"));
		check(false, "S join 1, A join 1, A quit", "!beigetreten|!left|[S]  \n[S]  \n");
	}

	@Test
	public void buildAndPing() throws Exception {
		// 42 and 7 are the join pings that /ping is expected to report.
		check(true, "S join 42 op, A join 7, A chat /build, S chat /build, S chat /build A, S chat /ping, S chat /ping A, A chat /ping S",
				"!A] [Lobby]➢|[S] [Lobby]➢ Der Build-Modus wurde aktiviert|[A] [Build]|Ping beträgt 42|A beträgt 7|[A] [Lobby] Zu");
	}

	@Test
	public void hotbar() throws Exception {
		check(true, "S join 1 op, A join 1, S use 2, S info, S use 2 left, S info, S use 0, S give 4 ENDER_PEARL, S use 4, S use 8, S info",
				"hidden [A], inventory { 0=COMPASS 2=STICK|hidden [], inventory { 0=COMPASS 2=BLAZE_ROD|Unknown command|KEINE enderperlen|cancelled"
						+ "|open Admin-GUI { 0=FEATHER 3=IRON_SWORD 5=BOW 8=ENDER_PEARL 10=WOOD_SWORD 12=DIAMOND_SWORD 14=ARROW 16=EYE_OF_ENDER }");
	}

	@Test
	public void spawnWorld() throws Exception {
		check(true, "S join 1 op, S hunger, S chat /setspawn, S hunger, S damage, S world world_nether, S info, S hunger, S damage",
				"hunger allowed|hunger cancelled|damage cancelled|inventory { }|hunger allowed|damage allowed");
	}

	@Test
	public void buildMode() throws Exception {
		check(true, "S join 1 op, S break, S place, S pickup, S chat /build, S break, S place, S pickup",
				"break cancelled|place cancelled|pickup cancelled|break allowed|place allowed|pickup allowed");
	}

	@Test
	public void commands() throws Exception {
		check(true, "S join 1 op, A join 1 lobby.teamchat, B join 1, S chat /spawn, S world world_nether, S chat /setspawn, S world world, S chat /spawn, "
				+ "S info, B chat /broadcast x, S chat /broadcast, S chat /broadcast Hallo, S chat /teamchat Team, B chat /msg E hi, B chat /msg A hi du, "
				+ "S chat /chatclear", "kein Spawn|S: world_nether|!]➢ x|Benutze|[B] [Broadcast]➢ Hallo|[A] [TeamChat] S ➢ Team|!B] [T|E ist derzeit"
						+ "|[A] [MSG] B ➢ hi du|[B] [MSG] Du ➢ A: hi du|" + String.join("", Collections.nCopies(100, "[B]  \n")));
	}

	@Test
	public void flyMuteTpAndTphere() throws Exception {
		check(true, "S join 1 op, A join 1, A chat /fly, S chat /fly A, A info, S chat /mute A, A chat hi, S chat /mute A, A chat ok, A world world_nether, "
				+ "S chat /tp A, S info, S world world, S chat /tphere A, A info", "[A] [Lobby]➢ Der Flug|flight true|!<A> hi|<A> ok|S: world_nether|A: world (");
	}

	@Test
	public void adminGui() throws Exception {
		// Each "S use 8" opens the Admin-GUI, and the clicked slots follow the layout checked in
		// hotbar: 0 (feather, flight), 14 (arrow, mute), and 10 and 12 (kick and ban, each
		// followed by a reason line). The next chat line names the target.
		check(true, "S join 1 op, A join 1, S use 8, S click 0, S chat A, A info, S use 8, S click 14, S chat A, A chat hi, A world world_nether, S use 8, "
				+ "S click 16, S click 5, S chat A, A info, S use 8, S click 10, S chat A, S chat Spam, A join 1, S use 8, S click 12, S chat A, S chat Werbung, "
				+ "A join 1, S use 8, S click 3, S chat A, A join 1, S use 8, S click 8, S chat B, S chat ok, A world world_nether, S use 8, S click 16, S click 3, S chat A, S info",
				"flight true|!<A> hi|A: world (|[A] Spam|beigetreten|[A] Werbung|banned: Werbung|beigetreten|B ist derzeit|<S> ok|S: world_n");
	}
}
