/*
 * Wraps an output stream in a ByteWriter that always encodes as UTF-8.
 */
package com.tornedor.jsrv.tool.template.io;

import java.io.OutputStream;

public class WriterBuffer {

	public ByteWriter getByteWriter(OutputStream out) {
		return new ByteWriter(out, "UTF-8");
	}

}
