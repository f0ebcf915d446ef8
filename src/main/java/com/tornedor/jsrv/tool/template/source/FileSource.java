/*
 * Loads one template file, resolved as fileName under baseTemplatePath, as a string decoded with
 * the given charset.
 */
package com.tornedor.jsrv.tool.template.source;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileSource {

	private final File file;
	private final String encoding;

	public FileSource(String baseTemplatePath, String fileName, String encoding) {
		this.file = new File(baseTemplatePath, fileName);
		this.encoding = encoding;
	}

	public String getContent() throws IOException {
		// Reads the whole file on each call; a missing file surfaces as an IOException.
		return new String(Files.readAllBytes(file.toPath()), encoding);
	}

}
