/*
 * Holds the list of metadata items that is serialised to JSON and read back as one object.
 */
package org.springframework.boot.configurationprocessor.metadata;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationMetadata {

	private final List<ItemMetadata> items;

	public ConfigurationMetadata() {
		items = new ArrayList<>();
	}

	public ConfigurationMetadata(ConfigurationMetadata metadata) {
		// Copies the list itself, but the new list holds the same item objects as the source.
		items = new ArrayList<>(metadata.items);
	}

	public List<ItemMetadata> getItems() {
		// Returns the live list, so callers add and clear items directly, as the test does.
		return items;
	}

}
