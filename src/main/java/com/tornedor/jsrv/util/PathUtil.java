/*
 * Process-wide holder for the web root's real path, which is null until JSrv.init sets it.
 */
package com.tornedor.jsrv.util;

public class PathUtil {

	private static String webRootPath;

	public static String getWebRootPath() {
		return webRootPath;
	}

	public static void setWebRootPath(String webRootPath) {
		PathUtil.webRootPath = webRootPath;
	}

}
