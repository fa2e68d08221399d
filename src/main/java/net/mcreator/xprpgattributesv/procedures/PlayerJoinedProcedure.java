/*
 * Runs a check on every login and sends the player one chat message. If m_20310_ passes for 2, 3
 * or 4, the player gets a support message. Otherwise the player gets a notice that cheats must be
 * enabled. The public execute(Entity) runs the same check without an event.
 */
package net.mcreator.xprpgattributesv.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerJoinedProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The entity passed on is the player who just logged in.
		execute(event, event.getPlayer());
	}

	/**
	 * Lets other code run the check directly. The event argument is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// All three branches send the same text, and the first test that passes ends the chain.
		if (entity.m_20310_(2)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Enjoy the mod? Consider donating at https://donate.example/support"), (false));
		} else if (entity.m_20310_(3)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Enjoy the mod? Consider donating at https://donate.example/support"), (false));
		} else if (entity.m_20310_(4)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Enjoy the mod? Consider donating at https://donate.example/support"), (false));
		} else {
			// Reached only when m_20310_ fails for 2, 3 and 4. Non-Player entities get no message.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You must have cheats enabled to use this mod!"), (false));
		}
	}
}
