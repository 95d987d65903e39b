// Stand-in for Silent Gear's net.silentchaos512.gear.gear.part.PartTextureSet; plain, not the real class.
package net.silentchaos512.gear.gear.part;

public enum PartTextureSet { HIGH_CONTRAST_WITH_HIGHLIGHT }
