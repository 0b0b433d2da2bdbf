/*
 * Describes one metadata entry, a group or a property, by its name and description; instances
 * cannot change after construction.
 */
package org.springframework.boot.configurationprocessor.metadata;

public class ItemMetadata {

	public enum ItemType {

		GROUP, PROPERTY

	}

	private final ItemType itemType;
	private final String name;
	private final String description;

	public ItemMetadata(ItemType itemType, String name, String description) {
		this.itemType = itemType;
		this.name = name;
		this.description = description;
	}

	public boolean isOfItemType(ItemType itemType) {
		// Identity comparison is enough because enum constants are singletons.
		return this.itemType == itemType;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

}
