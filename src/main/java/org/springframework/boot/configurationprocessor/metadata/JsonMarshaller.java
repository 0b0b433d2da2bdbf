/*
 * Turns ConfigurationMetadata into UTF-8 JSON and back with Gson, which maps the object's fields
 * directly.
 */
package org.springframework.boot.configurationprocessor.metadata;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import com.google.gson.Gson;

public class JsonMarshaller {

	public ConfigurationMetadata read(InputStream in) {
		// Gson fills the private final items field by reflection, not through a constructor.
		return new Gson().fromJson(new InputStreamReader(in, UTF_8), ConfigurationMetadata.class);
	}

	public void write(ConfigurationMetadata metadata, OutputStream out) throws IOException {
		// Writes the whole document as one byte array and leaves the stream open for the caller.
		out.write(new Gson().toJson(metadata).getBytes(UTF_8));
	}

}
