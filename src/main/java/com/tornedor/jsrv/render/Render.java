/*
 * Base for renderers: setContext stores the response and returns this, so render can be chained
 * after it.
 */
package com.tornedor.jsrv.render;

import javax.servlet.http.HttpServletResponse;

public abstract class Render {

	protected static String encoding = "UTF-8";
	protected HttpServletResponse response;

	public Render setContext(HttpServletResponse response) {
		this.response = response;
		return this;
	}

	public abstract void render();

}
