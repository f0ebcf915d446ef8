/*
 * Sends an error and its throwable to the "jsrv" java.util.logging logger at SEVERE.
 */
package com.tornedor.jsrv.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUtil {

	public static void error(String message, Throwable t) {
		Logger.getLogger("jsrv").log(Level.SEVERE, message, t);
	}

}
