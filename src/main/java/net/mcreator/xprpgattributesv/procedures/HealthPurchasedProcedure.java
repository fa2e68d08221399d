/*
 * Spends one level point to raise maximum health by one. Unless HealthLevel already equals 50 or
 * LevelPoints is under 1, it formats HealthLevel + 1 and runs an attribute command setting base
 * max health to that value. It then stores LevelPoints minus one and the new HealthLevel, syncing
 * after each write. In the refusal cases a Player gets a message only when m_5776_ is false.
 */
package net.mcreator.xprpgattributesv.procedures;

import java.text.DecimalFormat;

import net.mcreator.xprpgattributesv.network.XpRpgAttributesV2ModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HealthPurchasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String max_health = "";
		String max_health_command = "";
		if ((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).HealthLevel != 50) {
			if ((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).LevelPoints >= 1) {
				// Example: HealthLevel 20 gives 21, so the command becomes attribute @s
				// minecraft:generic.max_health base set 21.
				max_health = new DecimalFormat("##.##")
						.format((entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables())).HealthLevel + 1);
				max_health_command = "attribute @s minecraft:generic.max_health base set (max health)".replace("(max health)", max_health);
				{
					Entity _ent = entity;
					// Runs the command with a source built from the entity at level 4. It is
					// skipped when m_5776_ is true or m_20194_ is null, but the capability updates
					// below still happen then.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), max_health_command);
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
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(max_health);
					entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HealthLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Not Enough LvLPoints!"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Health Is Already At Max Level Of 50!"), (true));
		}
	}
}
