/*
 * Drives JSrvFilter end to end against a temporary web root. Each test builds a mock servlet
 * context on that folder, runs the filter's init and doFilter for one view path, then checks the
 * response bytes, the content type and the context path a new HtmlRender reports.
 */
package com.tornedor.jsrv.render;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;

import com.tornedor.jsrv.core.JSrvFilter;
import com.tornedor.jsrv.exception.RenderException;

public class HtmlRenderTest {

	@Rule
	public TemporaryFolder webRoot = new TemporaryFolder();

	private MockHttpServletResponse get(String contextPath, String view) throws Exception {
		// The "file:" prefix makes the mock context resolve resources and real paths inside the
		// temporary folder.
		MockServletContext context = new MockServletContext("file:" + webRoot.getRoot(), null);
		context.setContextPath(contextPath);
		JSrvFilter filter = new JSrvFilter();
		filter.init(new MockFilterConfig(context));
		MockHttpServletRequest request = new MockHttpServletRequest(context);
		request.setServletPath(view);
		MockHttpServletResponse response = new MockHttpServletResponse();
		filter.doFilter(request, response, new MockFilterChain());
		return response;
	}

	@Test
	public void rendersViewBytesWithContentType() throws Exception {
		// Non-ASCII characters show that the file's bytes reach the response unchanged, with no
		// re-encoding.
		byte[] html = "<p>h\u00e9llo \u4e16\u754c</p>\n".getBytes("UTF-8");
		webRoot.newFolder("sub");
		Files.write(new File(webRoot.getRoot(), "sub/a.html").toPath(), html);
		MockHttpServletResponse response = get("/app", "/sub/a.html");
		assertArrayEquals(html, response.getContentAsByteArray());
		assertEquals("text/html; charset=UTF-8", response.getContentType());
		// The test expects a new HtmlRender to report the "/app" that was set during the filter's
		// init.
		assertEquals("/app", new HtmlRender("/sub/a.html").getContxtPath());
	}

	@Test
	public void missingViewThrowsAndRootContextPathGivesNull() throws Exception {
		try {
			get("", "/missing.html");
			fail();
		} catch (RenderException e) {
			// An empty context path is expected to come back as null, not as an empty string.
			assertNull(new HtmlRender("/missing.html").getContxtPath());
		}
	}

}
