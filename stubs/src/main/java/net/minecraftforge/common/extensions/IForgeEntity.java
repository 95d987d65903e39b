// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeEntity; plain, not the real class.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.Entity;

public interface IForgeEntity {
    default Entity getEntity() {
        return (Entity) this;
    }
}
