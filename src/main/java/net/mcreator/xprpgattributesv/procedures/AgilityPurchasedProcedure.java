/*
 * Spends one level point to raise the player's movement speed by 0.01. It reads AgilityLevel and
 * LevelPoints from the player-variables capability and shows a message instead when the level
 * equals 1 or no point is left. Otherwise it runs an attribute command with the new value, then
 * writes back the reduced points and the new level, syncing after each write.
 */
package net.mcreator.xprpgattributesv.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.mcreator.xprpgattributesv.network.XpRpgAttributesV2ModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AgilityPurchasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String agility = "";
		String agility_command = "";
		// The cap is an exact comparison with 1, so purchases stop only when the rounded level
		// lands exactly on 1.
		if ((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()))
				.AgilityLevel != 1) {
			if ((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()))
					.LevelPoints >= 1) {
				// Locale.ROOT keeps the decimal separator a period, so both the command and the
				// later parseDouble accept it. The pattern rounds to two decimals: 0.1 + 0.01
				// gives 0.11000000000000001, which rounds to 0.11.
				agility = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.ROOT))
						.format((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()))
								.AgilityLevel + 0.01);
				agility_command = "attribute @s minecraft:generic.movement_speed base set (max health)".replace("(max health)", agility);
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), agility_command);
					}
				}
				{
					double _setval = (entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()))
							.LevelPoints - 1;
					entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LevelPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stores the rounded value parsed back from the string rather than the raw
					// sum, so the level does not drift by float error. Text that cannot be parsed
					// would store 0.
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(agility);
					entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AgilityLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Not Enough LvLPoints!"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Agility Is Already At Max Level Of 3!"), (true));
		}
	}
}
