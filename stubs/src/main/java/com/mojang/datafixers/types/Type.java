// Stand-in for Mojang's com.mojang.datafixers.types.Type; plain, not the real class.
package com.mojang.datafixers.types;

// a data-fixer type; the stand-in never fixes data, callers pass null
public abstract class Type<A> {
}
