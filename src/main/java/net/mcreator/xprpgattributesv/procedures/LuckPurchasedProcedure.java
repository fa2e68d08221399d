/*
 * Spends one level point to raise the stored luck level by one, stopping at 10, and then copies
 * the new level into the entity's luck attribute by running a command as that entity. The level
 * and the point count live in the player-variables capability. Reads fall back to a new default
 * object when the capability is absent, while writes go through ifPresent and resync the entity.
 * When a purchase is refused, only a short message is sent and nothing is changed.
 */
package net.mcreator.xprpgattributesv.procedures;

import java.text.DecimalFormat;

import net.mcreator.xprpgattributesv.network.XpRpgAttributesV2ModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LuckPurchasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String Luck = "";
		String Luck_Command = "";
		// Only a level of exactly 10 is refused here.
		if (!((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).LuckLevel == 10)) {
			if ((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).LevelPoints >= 1) {
				// The "##.##" pattern drops a trailing ".0", so a level of 3.0 plus 1 becomes "4"
				// and the command gets a plain number.
				Luck = new DecimalFormat("##.##")
						.format((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).LuckLevel + 1);
				// The "(max health)" placeholder is replaced with the new luck value
				Luck_Command = "attribute @s minecraft:generic.luck base set (max health)".replace("(max health)", Luck);
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						// The command source is built from _ent, so @s in the command refers to
						// this entity. The command is skipped when f_19853_.m_5776_() is true or
						// m_20194_() is null, but the stored level below is still raised.
						_ent.m_20194_().m_129892_().m_82117_(
								_ent.m_20203_().m_81324_().m_81325_(4),
								Luck_Command);
					}
				}
				{
					// One point is deducted from the value read here, so 5 points become 4. The
					// deduction is written back and synced at once.
					double _setval = (entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).LevelPoints - 1;
					entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LevelPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The level is parsed back from the formatted string, so the stored value
					// matches the number sent in the command. A string that fails to parse would
					// store 0.
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(Luck);
					entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LuckLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// A refused purchase leaves both the level and the points unchanged.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Not Enough LvLPoints!"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Luck Is Already At Max Level Of 10!"), (true));
		}
	}
}
