/*
 * Performs the same drawing as ThermalGenScreen, but for a WispGeneratorContainer. The background
 * pass binds the chosen texture, draws the panel and, while isBurning holds, a flame scaled by
 * getBurnLeftScaled. The other pass adds the burnStatus text when the cursor is over the flame
 * column. Both passes rely on the container's burnStatus, isBurning and getBurnLeftScaled, which
 * they reach through field_147002_h.
 */
package uk.dallanex.minecraft.metalsandsouls.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import uk.dallanex.minecraft.metalsandsouls.containers.WispGeneratorContainer;

public class WispGeneratorScreen extends ContainerScreen<WispGeneratorContainer> {

	private final ResourceLocation guiTexture;
	private static final ResourceLocation GUI_TEXTURES	= new ResourceLocation("metalsandsouls",
																				"textures/gui/container/power_gen.png");

	public WispGeneratorScreen(WispGeneratorContainer screenContainer, PlayerInventory inv,
			final ITextComponent titleIn) {
		this(screenContainer, inv, titleIn, GUI_TEXTURES);
	}

	public WispGeneratorScreen(WispGeneratorContainer screenContainer, PlayerInventory inv,
			final ITextComponent titleIn, final ResourceLocation guiTextureIn) {
		super(screenContainer, inv, titleIn);
		this.guiTexture = guiTextureIn;
	}

	@Override
	public void func_230430_a_(final MatrixStack matrixStack, final int mouseX, final int mouseY,
			final float partialTicks) {
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		// The cursor test uses strict comparisons, so with left = 100 the text appears only for
		// mouseX 157 to 169, matching the 14-pixel flame drawn from left+56.
		if (mouseX > this.field_147003_i + 56 && mouseX < this.field_147003_i + 70 &&
			mouseY > this.field_147009_r + 36 && mouseY < this.field_147009_r + 50) {
			this.func_238652_a_(matrixStack, this.field_147002_h.burnStatus(), mouseX, mouseY);
		}
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(final MatrixStack matrixStack, final float partialTicks, final int x, final int y) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_230706_i_.func_110434_K().func_110577_a(this.guiTexture);
		final int left = this.field_147003_i;
		final int top = this.field_147009_r;
		// The full panel of field_146999_f by field_147000_g pixels is copied from the texture's
		// top-left corner before the flame, so the flame lands on top of it.
		this.func_238474_b_(matrixStack, left, top, 0, 0, this.field_146999_f, this.field_147000_g);
		if (this.field_147002_h.isBurning() && this.field_147002_h.isBurning()) {
			// The flame is burnHeight + 1 rows tall with its bottom at offset 48. For example,
			// burnHeight = 6 starts at offset 42 and reads from texture row 6.
			final int burnHeight = this.field_147002_h.getBurnLeftScaled();
			this.func_238474_b_(matrixStack, left + 56, top + 48 - burnHeight, 176, 12 - burnHeight, 14, burnHeight + 1);
		}
	}

}
