/*
 * Holds date pattern strings, and toString returns the pattern, so DDMMYYYY prints as "ddMMyyyy".
 */
package util.date;

public enum DateFormatUtil {

	DDMMYYYY("ddMMyyyy");

	private final String pattern;

	private DateFormatUtil(String pattern) {
		this.pattern = pattern;
	}

	@Override
	public String toString() {
		return pattern;
	}

}
