// Stand-in for Minecraft's net.minecraft.client.gui.recipebook.FurnaceRecipeGui; plain, not the real class.
package net.minecraft.client.gui.recipebook;

public class FurnaceRecipeGui extends AbstractRecipeBookGui {
}
