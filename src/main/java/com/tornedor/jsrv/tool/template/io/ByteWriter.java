package com.tornedor.jsrv.tool.template.io;

import java.io.IOException;
import java.io.OutputStream;

public class ByteWriter {

	private OutputStream out;
	private final String encoding;

	public ByteWriter(OutputStream out, String encoding) {
		this.out = out;
		this.encoding = encoding;
	}

	public void write(String str) throws IOException {
		// Each string is encoded separately with the given charset; an unknown charset name throws
		// UnsupportedEncodingException here, not in the constructor.
		out.write(str.getBytes(encoding));
	}

	public void flush() throws IOException {
		out.flush();
	}

	// The stream belongs to the caller, such as the servlet container, so it is let go, not closed.
	public void close() {
		out = null;
	}

}
