package util;

public class CPUtil {

	/**
	 * Left-pads a digit string with zeros to four characters; four or more come back unchanged.
	 */
	public static String formatFlightNumberZero(String flightNumber) {
		StringBuilder zeros = new StringBuilder();
		// Runs zero times for four or more characters; "123" becomes "0123". A null argument
		// throws.
		for(int i = flightNumber.length(); i < 4; i++){
			zeros.append('0');
		}
		return zeros + flightNumber;
	}

}
