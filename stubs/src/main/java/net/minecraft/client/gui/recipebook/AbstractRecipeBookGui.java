// Stand-in for Minecraft's net.minecraft.client.gui.recipebook.AbstractRecipeBookGui; plain, not the real class.
package net.minecraft.client.gui.recipebook;

// The recipe book panel of a cooking screen; the stand-in shows no recipe book.
public abstract class AbstractRecipeBookGui {
}
