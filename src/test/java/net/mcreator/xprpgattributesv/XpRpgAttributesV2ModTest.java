/*
 * JUnit tests that feed input lines through play and then check the captured output and the
 * PlayerVariables on both the server player and the client player. play points System.out at out
 * before Main.start, so anything printed after that can be searched.
 */
package net.mcreator.xprpgattributesv;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import net.mcreator.xprpgattributesv.client.gui.AttributeGUIScreen;
import net.mcreator.xprpgattributesv.client.gui.LevelGUIScreen;
import net.mcreator.xprpgattributesv.network.XpRpgAttributesV2ModVariables;
import net.mcreator.xprpgattributesv.network.XpRpgAttributesV2ModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;

// Plays the game as the start does: Main boots it and takes the player's lines
class XpRpgAttributesV2ModTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String play(int permissionLevel, String... lines) throws Exception {
		System.setOut(new PrintStream(out, true));
		Main.start(permissionLevel);
		for (String line : lines)
			Main.input(line);
		return out.toString();
	}

	private static PlayerVariables variables(Player player) {
		// orElse(null) returns null for a player without the capability, so a test would then fail
		// on the first field it reads.
		return player.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static PlayerVariables server() {
		return variables(Minecraft.m_91087_().server.player);
	}

	private static PlayerVariables client() {
		return variables(Minecraft.m_91087_().f_91074_);
	}

	@Test
	void yOpensTheLevelScreenAndEscClosesIt() throws Exception {
		// The expected Font lines show a fresh player's values, 5 at 93,47 and 0 after Current XP
		// at 93,65.
		String shown = play(4, "key 89");
		assertInstanceOf(LevelGUIScreen.class, Minecraft.m_91087_().f_91080_);
		assertTrue(shown.contains("\"5\" at 93,47\n  \"Current XP:\" at 30,65\n  \"0\" at 93,65") && shown.contains("[1] Level Up"), shown);
		assertFalse(shown.contains("missing texture"), shown);
		// Key 256 must both clear the client screen and empty the server player's f_36096_.
		Main.input("key 256");
		assertNull(Minecraft.m_91087_().f_91080_);
		assertNull(Minecraft.m_91087_().server.player.f_36096_);
	}

	@Test
	void variablesSentToTheClientOrSavedComeBackEqual() throws Exception {
		play(4);
		PlayerVariables loaded = new PlayerVariables();
		// Each public double gets a distinct value i + 0.5 (0.5, 1.5, ...), so a swapped or
		// dropped key shows up.
		Field[] fields = loaded.getClass().getFields();
		for (int i = 0; i < fields.length; i++)
			fields[i].setDouble(server(), i + 0.5);
		// Minecraft.tick runs the queued packets, so the client copy is compared only after that.
		server().syncPlayerVariables(Minecraft.m_91087_().server.player);
		Minecraft.m_91087_().tick();
		// Also round-trips the values through writeNBT and readNBT into a separate instance, which
		// covers saving.
		loaded.readNBT(server().writeNBT());
		for (Field field : fields)
			assertTrue(field.getDouble(server()) == field.getDouble(client()) && field.getDouble(server()) == field.getDouble(loaded), field.getName());
	}

	@Test
	void currentXpFollowsExperienceLevelsGivenAndTaken() throws Exception {
		play(4, "xp 7");
		assertEquals(7, client().CurrentXP);
		Main.input("xp -3");
		assertEquals(4, client().CurrentXP);
	}

	@Test
	void levelUpWithoutEnoughXpChangesNothing() throws Exception {
		// With 4 XP against the starting price of 5, the click must report Not Enough XP and leave
		// f_36078_, Level, LevelPoints and LevelUpPrice unchanged.
		assertTrue(play(4, "xp 4", "key 89", "click 1").contains("[action bar] Not Enough XP"));
		assertEquals(4, Minecraft.m_91087_().server.player.f_36078_);
		assertEquals("0.0 0.0 5.0", client().Level + " " + client().LevelPoints + " " + client().LevelUpPrice);
	}

	@Test
	void levelUpAtItsPriceGivesTwoPointsAndRaisesLevelAndPrice() throws Exception {
		// With 5 XP at a price of 5, the expected result is f_36078_ and CurrentXP 4 (one taken,
		// not five), Level 1, two points, and the price raised to 10.
		play(4, "xp 5", "key 89", "click 1");
		assertEquals(4, Minecraft.m_91087_().server.player.f_36078_);
		assertEquals("1.0 2.0 10.0 4.0", client().Level + " " + client().LevelPoints + " " + client().LevelUpPrice + " " + client().CurrentXP);
	}

	@Test
	void arrowsSwitchBetweenTheLevelAndAttributeScreens() throws Exception {
		play(4, "key 89", "click 0");
		assertInstanceOf(AttributeGUIScreen.class, Minecraft.m_91087_().f_91080_);
		Main.input("click 0");
		assertInstanceOf(LevelGUIScreen.class, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void eachPlusButtonRaisesItsOwnAttributeAndRunsItsCommand() throws Exception {
		// A German locale writes decimals with a comma by default, so the command checks below
		// confirm that 1.5 and 0.11 keep a dot.
		Locale.setDefault(Locale.GERMANY); // writes decimals with a comma
		// Three level-ups give 6 points and five buys spend 5, leaving 1.0. From the defaults,
		// attack goes from 1 to 1.5, agility from 0.1 to 0.11, health from 20 to 21, and defense
		// and luck from 0 to 1.
		String shown = play(4, "xp 17", "key 89", "click 1", "click 1", "click 1", "click 0", "click 1", "click 2", "click 3", "click 4", "click 5");
		Locale.setDefault(Locale.ROOT);
		PlayerVariables bought = server();
		assertEquals("1.0 1.5 0.11 21.0 1.0 1.0", bought.LevelPoints + " " + bought.AttackLevel + " " + bought.AgilityLevel + " " + bought.HealthLevel + " " + bought.DefenseLevel + " " + bought.LuckLevel);
		for (String command : new String[] { "attack_damage base set 1.5", "movement_speed base set 0.11", "max_health base set 21", "armor base set 1", "luck base set 1" })
			assertTrue(shown.contains("[command] /attribute @s minecraft:generic." + command + " as ServerPlayer at permission 4\n"), command);
	}

	@Test
	void purchasesWithoutPointsOrAtTheTopLevelAreRefused() throws Exception {
		assertTrue(play(4, "key 89", "click 0", "click 4").contains("[action bar] Not Enough LvLPoints!"));
		assertEquals(0, server().DefenseLevel);
		// AttackLevel 10 with a point available tests the max-level check on its own; the purchase
		// must be refused, run no command and keep the point.
		server().AttackLevel = 10;
		server().LevelPoints = 1;
		// Clears the captured output so the checks below see only this click.
		out.reset();
		Main.input("click 1");
		assertTrue(out.toString().contains("[action bar] Attack Is Already At Max Level Of 10!") && !out.toString().contains("[command]"), out.toString());
		assertEquals(1, server().LevelPoints);
	}

	@Test
	void greetingAtLoginDependsOnCheats() throws Exception {
		assertTrue(play(4).contains("[chat] Enjoy the mod? Consider donating"));
		assertTrue(play(0).contains("[chat] You must have cheats enabled to use this mod!"));
	}
}
