/*
 * Spends one level point to raise armor by one. It reads DefenseLevel and LevelPoints from the
 * capability and shows a message instead when the level already equals 10 or no point remains.
 * Otherwise it runs an attribute command setting base armor to the new value, then stores the
 * reduced points and the new level, syncing after each write.
 */
package net.mcreator.xprpgattributesv.procedures;

import java.text.DecimalFormat;

import net.mcreator.xprpgattributesv.network.XpRpgAttributesV2ModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DefensePurchasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String defense = "";
		String defense_command = "";
		// The stop is an exact match with 10. Whole steps from a whole starting value reach it.
		if ((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).DefenseLevel != 10) {
			if ((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()))
					.LevelPoints >= 1) {
				// This DecimalFormat uses the default locale's symbols. Example: DefenseLevel 3
				// becomes 4.0, which is formatted as 4 and placed in the command.
				defense = new DecimalFormat("##.##")
						.format((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).DefenseLevel
								+ 1.0);
				defense_command = "attribute @s minecraft:generic.armor base set (max health)".replace("(max health)", defense);
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), defense_command);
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
					// Parses the formatted text back into a double. Any string that parseDouble
					// rejects stores 0 as the level.
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(defense);
					entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DefenseLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Not Enough LvLPoints!"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Defense Is Already At Max Level Of 10!"), (true));
		}
	}
}
