/*
 * Servlet filter bound to every *.html request. Its init sets up the shared JSrv state from the
 * servlet context, and each request is rendered by HtmlRender from its servlet path straight into
 * the response.
 */
package com.tornedor.jsrv.core;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.tornedor.jsrv.render.HtmlRender;

@WebFilter("*.html")
public class JSrvFilter implements Filter {

	public void init(FilterConfig filterConfig) {
		JSrv.me().init(filterConfig.getServletContext());
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		// The chain is not called, so nothing after this filter sees the request; the casts assume
		// HTTP request and response objects.
		new HtmlRender(((HttpServletRequest) request).getServletPath())
				.setContext((HttpServletResponse) response).render();
	}

}
