/*
 * Holds one shared JSrv instance. The filter's init stores the servlet context path here and
 * passes the web root's real path to PathUtil.
 */
package com.tornedor.jsrv.core;

import javax.servlet.ServletContext;

import com.tornedor.jsrv.util.PathUtil;

public class JSrv {

	private static final JSrv me = new JSrv();
	private String contextPath;

	public static JSrv me() {
		return me;
	}

	/**
	 * Must run before getContextPath is read, which returns null until then.
	 */
	public void init(ServletContext servletContext) {
		contextPath = servletContext.getContextPath();
		PathUtil.setWebRootPath(servletContext.getRealPath("/"));
	}

	public String getContextPath() {
		return contextPath;
	}

}
