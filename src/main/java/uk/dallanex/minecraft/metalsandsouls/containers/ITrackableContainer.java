/*
 * One-method contract for the tile objects passed into each container.
 */
package uk.dallanex.minecraft.metalsandsouls.containers;

public interface ITrackableContainer {
	public void addContainerTrackers(BaseContainer container);
}
