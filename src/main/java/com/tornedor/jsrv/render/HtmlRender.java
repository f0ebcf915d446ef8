/*
 * Sends a view file under the web root as an HTML response, writing its content, read in the
 * shared encoding, through a byte writer that is closed even on failure.
 */
package com.tornedor.jsrv.render;

import com.tornedor.jsrv.core.JSrv;
import com.tornedor.jsrv.exception.RenderException;
import com.tornedor.jsrv.tool.template.io.ByteWriter;
import com.tornedor.jsrv.tool.template.io.WriterBuffer;
import com.tornedor.jsrv.tool.template.source.FileSource;
import com.tornedor.jsrv.util.PathUtil;

public class HtmlRender extends Render {

	protected String view;
	private static final String contentType = "text/html; charset=" + encoding;

	public HtmlRender(String view) {
		this.view = view;
	}

	public String getContentType() {
		return contentType;
	}

	String getContxtPath() {
		String cp = JSrv.me().getContextPath();
		// An empty or "/" context path gives null, while "/app" is returned unchanged.
		return ("".equals(cp) || "/".equals(cp)) ? null : cp;
	}

	@Override
	public void render() {
		// Set before any bytes are written to the output stream.
		response.setContentType(getContentType());
		ByteWriter byteWriter = null;
		FileSource fileSource = new FileSource(PathUtil.getWebRootPath(), view, encoding);
		try {
			byteWriter = new WriterBuffer().getByteWriter(response
					.getOutputStream());
			byteWriter.write(fileSource.getContent());
			byteWriter.flush();
		} catch (Exception e) {
			// Read and write failures alike surface as an unchecked RenderException.
			throw new RenderException(e);
		} finally {
			if (byteWriter != null)
				byteWriter.close();
		}
	}

	@Override
	public String toString() {
		return view;
	}

}
