/*
 * Unchecked wrapper that carries a failure cause out of rendering.
 */
package com.tornedor.jsrv.exception;

public class RenderException extends RuntimeException {

	public RenderException(Throwable cause) {
		super(cause);
	}

}
