/*
 * Checks that DescriptionCache returns stored property descriptions by name, keeps them after
 * reopening the same file, and copes with unusable paths.
 */
package org.springframework.boot.configurationprocessor;

import static org.junit.Assert.*;

import org.junit.Test;

import org.springframework.boot.configurationprocessor.metadata.*;
import org.springframework.boot.configurationprocessor.metadata.ItemMetadata.ItemType;

public class DescriptionCacheTest {

	ConfigurationMetadata metadata = new ConfigurationMetadata();

	void add(ItemType type, String description) {
		// Every item shares the name "p", so entries differ only in type and description.
		metadata.getItems().add(new ItemMetadata(type, "p", description));
	}

	@Test
	public void updateThenLookUp() {
		DescriptionCache cache = new DescriptionCache("target/t/c.json");
		add(ItemType.GROUP, "g");
		add(ItemType.PROPERTY, "d");
		add(ItemType.PROPERTY, "e");
		cache.update(metadata);
		// Clearing the source afterwards shows the cache keeps its own copy.
		metadata.getItems().clear();
		// The group "g" is skipped and the first property, "d", wins over the later "e".
		assertEquals("d", cache.getDescription("p"));
		assertNull(cache.getDescription("q"));
		// A fresh cache on the same path must read the file the update wrote.
		assertEquals("d", new DescriptionCache("target/t/c.json").getDescription("p"));
	}

	@Test
	public void badFileGivesNullAndWriteErrorKeepsUpdate() {
		// pom.xml is not cache JSON, so the lookup is expected to give null.
		assertNull(new DescriptionCache("pom.xml").getDescription("p"));
		// A path beneath an existing file cannot be created, so writing fails, yet the in-memory
		// update must still hold.
		DescriptionCache cache = new DescriptionCache("pom.xml/c.json");
		add(ItemType.PROPERTY, "d");
		cache.update(metadata);
		assertEquals("d", cache.getDescription("p"));
	}

}
