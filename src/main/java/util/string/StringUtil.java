/*
 * Turns null into an empty string and returns any other value unchanged.
 */
package util.string;

public class StringUtil {

	public static String nullToString(String value) {
		if(value == null){
			return "";
		}
		return value;
	}

}
