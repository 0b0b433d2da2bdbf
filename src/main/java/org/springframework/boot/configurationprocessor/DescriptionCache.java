/*
 * Stores configuration metadata as JSON in one file and serves property descriptions from it: the
 * constructor loads the file once, getDescription searches the loaded items, and update rewrites
 * the file and the in-memory metadata. A missing or unreadable file leaves nothing loaded, so
 * lookups return null.
 */
package org.springframework.boot.configurationprocessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.springframework.boot.configurationprocessor.metadata.ConfigurationMetadata;
import org.springframework.boot.configurationprocessor.metadata.ItemMetadata;
import org.springframework.boot.configurationprocessor.metadata.JsonMarshaller;

class DescriptionCache {

	private final File cacheFile;
	private ConfigurationMetadata cachedMetadata;

	DescriptionCache(String cacheFilePath) {
		cacheFile = new File(cacheFilePath);
		cachedMetadata = read();
	}

	String getDescription(String propertyName) {
		if (cachedMetadata == null)
			return null;
		// Linear scan where the first matching property wins; groups with the same name are
		// skipped.
		for (ItemMetadata item : cachedMetadata.getItems()) {
			if (item.isOfItemType(ItemMetadata.ItemType.PROPERTY)
					&& propertyName.equals(item.getName()))
				return item.getDescription();
		}
		return null;
	}

	void update(ConfigurationMetadata metadata) {
		write(metadata);
		// Memory is replaced even if the write failed silently, so it can differ from the file.
		cachedMetadata = new ConfigurationMetadata(metadata);
	}

	private ConfigurationMetadata read() {
		if (!cacheFile.exists())
			return null;
		try {
			try (FileInputStream in = new FileInputStream(cacheFile)) {
				return new JsonMarshaller().read(in);
			}
		}
		catch (Exception ex) {
			return null;
		}
	}

	private void write(ConfigurationMetadata metadata) {
		File parent = cacheFile.getParentFile();
		// A bare file name has no parent; a failed mkdirs surfaces as a swallowed IOException on
		// open.
		if (parent != null)
			parent.mkdirs();
		try (FileOutputStream out = new FileOutputStream(cacheFile)) {
			new JsonMarshaller().write(metadata, out);
		}
		catch (IOException ignored) {
		}
	}

}
