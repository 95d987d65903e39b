// Stand-in for Minecraft's net.minecraft.client.util.ITooltipFlag; plain, not the real class.
package net.minecraft.client.util;

// Whether tooltips show advanced details; nothing here asks.
public interface ITooltipFlag {
}
