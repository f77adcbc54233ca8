/*
 * Shares one SLF4J logger, named "UTIL", across the utility code.
 */
package util.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtil {

	public static final Logger UTIL = LoggerFactory.getLogger("UTIL");

}
