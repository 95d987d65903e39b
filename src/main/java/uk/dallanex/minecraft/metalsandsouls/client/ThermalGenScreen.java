/*
 * Draws the client window for a ThermalGeneratorContainer. func_230450_a_ paints the panel texture
 * and, while the container reports isBurning, a flame sprite whose height comes from
 * getBurnLeftScaled. func_230430_a_ first calls func_230446_a_, then the superclass pass, then
 * shows the container's burnStatus text when the cursor is over the flame column, and finishes
 * with func_230459_a_. The hover box and the sprite are both placed relative to field_147003_i and
 * field_147009_r, the same origin used for the panel.
 */
package uk.dallanex.minecraft.metalsandsouls.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import uk.dallanex.minecraft.metalsandsouls.containers.ThermalGeneratorContainer;

@OnlyIn(Dist.CLIENT)
public class ThermalGenScreen extends ContainerScreen<ThermalGeneratorContainer> {
	private final ResourceLocation guiTexture;
    /**
     * Default texture for the three-argument constructor; WispGeneratorScreen defaults to the same
     * path.
     */
    private static final ResourceLocation GUI_TEXTURES = new ResourceLocation("metalsandsouls", "textures/gui/container/power_gen.png");

    public ThermalGenScreen(ThermalGeneratorContainer screenContainer, PlayerInventory inv, ITextComponent titleIn)
    {
        this(screenContainer, inv, titleIn, GUI_TEXTURES);
    }

    /**
     * Lets a caller supply another texture, but the background pass still reads the panel from
     * (0,0) and the flame from column 176 of whatever texture is given.
     */
    public ThermalGenScreen(ThermalGeneratorContainer screenContainer, PlayerInventory inv, ITextComponent titleIn, ResourceLocation guiTextureIn)
    {
        super(screenContainer, inv, titleIn);
        this.guiTexture = guiTextureIn;
    }
	
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        // The comparisons are strict, so the text shows only for x from left+57 to left+69 and y
        // from top+37 to top+49, over the 14-pixel-wide flame drawn at left+56.
        if (mouseX > this.field_147003_i + 56 && mouseX < this.field_147003_i + 70 && mouseY > this.field_147009_r + 36 && mouseY < this.field_147009_r + 50) {
            this.func_238652_a_(matrixStack, this.field_147002_h.burnStatus(), mouseX, mouseY);
        }
        this.func_230459_a_(matrixStack, mouseX, mouseY);
	}
	
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(this.guiTexture);
        int left = this.field_147003_i;
        int top = this.field_147009_r;
        this.func_238474_b_(matrixStack, left, top, 0, 0, this.field_146999_f, this.field_147000_g);
        if (this.field_147002_h.isBurning() && this.field_147002_h.isBurning()) {
            // Flame height in pixels. It grows upward from offset 48: burnHeight = 6 draws 7 rows
            // starting at y offset 42, sampled from texture row 6 of column 176.
            int burnHeight = this.field_147002_h.getBurnLeftScaled();
            this.func_238474_b_(matrixStack, left + 56, top + 48 - burnHeight, 176, 12 - burnHeight, 14, burnHeight + 1);
        }
	}

}
