/*
 * Trades stored XP for a level. When CurrentXP reaches LevelUpPrice, it grants two level points,
 * calls m_6749_ with -1 on a Player, raises the price by 5 and adds one to Level, syncing the
 * capability after each of the three writes. Otherwise it only shows a message, and only when
 * m_5776_ is false.
 */
package net.mcreator.xprpgattributesv.procedures;

import net.mcreator.xprpgattributesv.network.XpRpgAttributesV2ModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BuyLevelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both values are read fresh from the capability. If the capability is absent, a new
		// PlayerVariables supplies the values and the ifPresent writes below do nothing.
		if ((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).CurrentXP >= (entity
				.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).LevelUpPrice) {
			{
				double _setval = (entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()))
						.LevelPoints + 2;
				entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LevelPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player)
				_player.m_6749_(-1);
			{
				// Example: a price of 10 and CurrentXP of 12 pass the check. The next purchase
				// then needs CurrentXP of at least 15.
				double _setval = (entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()))
						.LevelUpPrice + 5;
				entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LevelUpPrice = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).Level
						+ 1;
				entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Not Enough XP"), (true));
		}
	}
}
