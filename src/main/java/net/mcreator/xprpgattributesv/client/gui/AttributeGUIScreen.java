/*
 * Draws a 310 by 175 attribute panel with two textures stacked at the panel origin, then labels
 * for the player's level points and five attribute levels, and six buttons. Every value is read
 * again from the player-variables capability on each text pass, so the screen keeps no copy of its
 * own. Each click sends an AttributeGUIButtonMessage carrying its button index and the container's
 * x, y, z to the server, and also runs handleButtonAction locally with the same arguments.
 */
package net.mcreator.xprpgattributesv.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.xprpgattributesv.XpRpgAttributesV2Mod;
import net.mcreator.xprpgattributesv.network.AttributeGUIButtonMessage;
import net.mcreator.xprpgattributesv.network.XpRpgAttributesV2ModVariables;
import net.mcreator.xprpgattributesv.world.inventory.AttributeGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AttributeGUIScreen extends AbstractContainerScreen<AttributeGUIMenu> {
	/**
	 * Holds the same map object as AttributeGUIMenu.guistate, not a copy, so entries written
	 * through either class are seen by both.
	 */
	private final static HashMap<String, Object> guistate = AttributeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AttributeGUIScreen(AttributeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are the width and height passed to the first texture draw. The second texture uses
		// the literals 310 and 175 at the same origin, so both layers cover the same area only
		// while these values stay in step with them.
		this.f_97726_ = 310;
		this.f_97727_ = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("xp_rpg_attributes_v2:textures/attribute_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the super call and m_7025_ runs after it, so whatever the super call
		// draws falls between the two.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// This image is bound to the same slot 0 and drawn after attribute_gui.png at the same
		// origin, so it lands on top of it. Its ResourceLocation is built anew on every call.
		RenderSystem.m_157456_(0, new ResourceLocation("xp_rpg_attributes_v2:textures/pixil-frame-0.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 310, 175, 310, 175);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the super implementation never sees
		// it. Every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(ms, "Level Points:", 12, 11, -1);
		// LevelPoints is cast to int, so a fractional part is dropped: a value of 3.9 shows as 3.
		// The level fields below are concatenated without a cast. If the capability is absent,
		// orElse supplies a fresh PlayerVariables, and Java builds that argument on every call
		// whether or not it is used.
		this.f_96547_.m_92883_(ms, ("" + (int) entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()).LevelPoints), 84, 11, -16777012);
		this.f_96547_.m_92883_(ms, "Attack", 30, 38, -1);
		this.f_96547_.m_92883_(ms, "LvL", 21, 47, -1);
		this.f_96547_.m_92883_(ms, ("" + entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()).AttackLevel), 48, 47, -16724992);
		this.f_96547_.m_92883_(ms, "Agility", 30, 65, -1);
		this.f_96547_.m_92883_(ms, "LvL", 21, 74, -1);
		this.f_96547_.m_92883_(ms, ("" + entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()).AgilityLevel), 48, 74, -16724992);
		this.f_96547_.m_92883_(ms, "Health", 174, 38, -1);
		this.f_96547_.m_92883_(ms, "LvL", 165, 47, -1);
		this.f_96547_.m_92883_(ms, ("" + entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()).HealthLevel), 192, 47, -16724992);
		this.f_96547_.m_92883_(ms, "Defense", 30, 92, -1);
		this.f_96547_.m_92883_(ms, "LvL", 21, 101, -1);
		this.f_96547_.m_92883_(ms, ("" + entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()).DefenseLevel), 48, 101, -16724992);
		this.f_96547_.m_92883_(ms, "Luck", 174, 65, -1);
		this.f_96547_.m_92883_(ms, "LvL", 165, 74, -1);
		this.f_96547_.m_92883_(ms, ("" + entity.getCapability(XpRpgAttributesV2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpRpgAttributesV2ModVariables.PlayerVariables()).LuckLevel), 192, 74, -16724992);
		this.f_96547_.m_92883_(ms, "If you have any suggestions make sure to leave a comment on the mod page!", -32, 191, -1);
		this.f_96547_.m_92883_(ms, "(Agility Is Very Wonky Right Now)", 130, 144, -3407872);
		this.f_96547_.m_92883_(ms, "(Use At Your Own Risk!)", 155, 156, -3407872);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Pairs with the m_90926_(true) call in m_7856_ and switches that flag back off when this
		// method runs.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Every button is offset from f_97735_ and f_97736_, the same origin the textures are
		// drawn at, so the buttons move with the panel. Index 0 belongs to the < button.
		this.m_142416_(new Button(this.f_97735_ + 12, this.f_97736_ + 146, 30, 20, new TextComponent("<"), e -> {
			XpRpgAttributesV2Mod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(0, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// The + buttons map to indices by position: 1 at 84,38 on the Attack row, 2 at 84,65 on
		// Agility, 3 at 228,38 on Health, 4 at 84,92 on Defense and 5 at 228,65 on Luck. The index
		// is the only argument that differs between them, so it must stay matched to its row.
		this.m_142416_(new Button(this.f_97735_ + 84, this.f_97736_ + 38, 30, 20, new TextComponent("+"), e -> {
			XpRpgAttributesV2Mod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(1, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 84, this.f_97736_ + 65, 30, 20, new TextComponent("+"), e -> {
			XpRpgAttributesV2Mod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(2, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 228, this.f_97736_ + 38, 30, 20, new TextComponent("+"), e -> {
			XpRpgAttributesV2Mod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(3, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 84, this.f_97736_ + 92, 30, 20, new TextComponent("+"), e -> {
			XpRpgAttributesV2Mod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(4, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 228, this.f_97736_ + 65, 30, 20, new TextComponent("+"), e -> {
			XpRpgAttributesV2Mod.PACKET_HANDLER.sendToServer(new AttributeGUIButtonMessage(5, x, y, z));
			AttributeGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
