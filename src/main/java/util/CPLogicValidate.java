/*
 * Static checks that accept or reject string fields. Most fetch a regular expression from
 * Validation.MAP_OF_VALIDATION_FORMAT by attribute key and require the whole value to match.
 * Others require the value to be a key in one of Validation's lookup maps, and one parses dates
 * strictly. The flight-number helpers also rewrite values: checkFlightNumberNotCarrier splits a
 * value into optional letter ends and a numeric core, and the two carrier-prefix methods call it
 * after cutting off the carrier code. No state is kept between calls, so editing a pattern or
 * length in Validation changes these results directly.
 */
package util;

import com.cct.domain.Validation;
import com.cct.exception.ServerValidateException;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.date.DateFormatUtil;
import util.log.LogUtil;
import util.string.StringUtil;

public class CPLogicValidate {

	/**
	 * Returns true only for a non-null, non-empty string; whitespace such as " " passes because
	 * nothing is trimmed.
	 */
	public static boolean checkRequire(String object) throws ServerValidateException {
		if((object != null) && (!object.isEmpty())){
			return true;
		}else{
			return false;	
		}
		
	}
	
	/**
	 * The pattern-based checks below share one shape: null returns false, otherwise String.matches
	 * requires the entire value to match, not just a substring.
	 */
	public static boolean checkCarrierCode(String carrierCode) throws ServerValidateException {
		String patternCarrierCode = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.CARRIER_CODE.getAttr());
		if(carrierCode == null){
			return false;
		}
		return carrierCode.matches(patternCarrierCode);
	}
	
	public static boolean checkFamilyName(String familyName) throws ServerValidateException {
		String patternFamilyName = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.FAMILY_NAME_USER.getAttr());
		if(familyName == null){
			return false;
		}
		return familyName.matches(patternFamilyName);
	}
	
	public static boolean checkGivenName(String givenName) throws ServerValidateException {
		String patternGivenName = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.GIVEN_NAME_USER.getAttr());
		if(givenName == null){
			return false;
		}
		return givenName.matches(patternGivenName);
	}
	
	public static boolean checkDocumentNumber(String documentNumber) throws ServerValidateException {
		String patternDocumentNumber = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.DOCUMENT_NUMBER.getAttr());
		if(documentNumber == null){
			return false;
		}
		return documentNumber.matches(patternDocumentNumber);
	}
	
	public static boolean checkTelephoneContact(String telephoneContact) throws ServerValidateException {
		String patternTelephone = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.TELEPHONE_CONTACT.getAttr());
		if(telephoneContact == null){
			return false;
		}
		return telephoneContact.matches(patternTelephone);
	}
	
	public static boolean checkExt(String ext) throws ServerValidateException {
		String patternExt = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.EXT.getAttr());
		if(ext == null){
			return false;
		}
		return ext.matches(patternExt);
	}
	
	public static boolean checkEmailAddress(String emailAddress) throws ServerValidateException {
		String patternEmail = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.EMAIL.getAttr());
		if(emailAddress == null){
			return false;
		}
		return emailAddress.matches(patternEmail);
	}
	
	/**
	 * The call sign must match its pattern and then have a trimmed length within the inclusive
	 * bounds stored as strings in MAP_OF_VALIDATION_LENGTH, parsed with Integer.parseInt on each
	 * call.
	 */
	public static boolean checkAirCraftCallSign(String airCraftCallSign) throws ServerValidateException {
		boolean valid = true;
		String patternAirCraftCallSign = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.AIRCRAFT_CALL_SIGN.getAttr());
		valid = airCraftCallSign.matches(patternAirCraftCallSign);
		if(valid){
			String max = Validation.MAP_OF_VALIDATION_LENGTH.get(Validation.ValidationLength.MAX_AIRCRAFT_CALL_SIGN.getAttr());
			String min = Validation.MAP_OF_VALIDATION_LENGTH.get(Validation.ValidationLength.MIN_AIRCRAFT_CALL_SIGN.getAttr());
			if(airCraftCallSign.trim().length() < Integer.parseInt(min) || airCraftCallSign.trim().length() > Integer.parseInt(max)){
				return false;
			}
		}else{
			return false;
		}
		return true;
	}
	
	
	/**
	 * After the whole uppercased value matches FLIGHT_NUMBER, the first two characters are dropped
	 * and the 4-to-8 character remainder is checked. For "XYA1234B" the remainder is "A1234B": if
	 * "A123" fails NUMBER but "1234" passes, the suffix is "B", which must match CHARACTOR.
	 */
	public static boolean checkFlightNumber1(String serviceNumber) throws ServerValidateException {
		boolean valid = true;
		String patternFlightNumber = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.FLIGHT_NUMBER.getAttr());
		String flight = serviceNumber.toUpperCase();
		valid = flight.matches(patternFlightNumber);
		if(valid){
			// The fixed offset 2 assumes a two-character prefix; a remainder shorter than 4 is
			// rejected below.
			String flightTemp = flight.substring(2, flight.length());
			if(flightTemp.length() >= 4 && flightTemp.length() <= 8){
				String patternNumber = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.NUMBER.getAttr());
				String patternCharacter = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.CHARACTOR.getAttr());
				valid = flightTemp.substring(0, 4).matches(patternNumber);
				// A remainder of exactly 4 characters whose first four fail NUMBER skips the inner
				// branch, so valid stays false and the method returns false.
				if(!valid){
					if(flightTemp.length() >= 5){
						valid = flightTemp.substring(1, 5).matches(patternNumber);
						if(valid){
							if(flightTemp.length() > 5){
								String suffix = flightTemp.substring(5, flightTemp.length());
								// With a longer suffix, only its last character is tested against
								// CHARACTOR; the characters before it are not checked here.
								if(suffix.length() > 1){
									valid = suffix.substring(suffix.length()-1, suffix.length()).matches(patternCharacter);
									if(!valid){
										return false;
									}
								}else{
									valid = suffix.matches(patternCharacter);
									if(!valid){
										return false;
									}
								}
							}
						}else{
							return false;
						}
					}
				}else{
					if(flightTemp.length() > 4){
						String suffix = flightTemp.substring(4, flightTemp.length());
						if(suffix.length() > 1){
							valid = suffix.substring(suffix.length()-1, suffix.length()).matches(patternCharacter);
							if(!valid){
								return false;
							}
						}else{
							valid = suffix.matches(patternCharacter);
							if(!valid){
								return false;
							}
						}	
					}
				}
			}else{
				return false;
			}
		}else{
			return false;
		}
		return valid;
	}
	
	/**
	 * Splits serviceNumber at the length of carrierCodeLogin and returns the carrier part
	 * unchanged, joined to the reformatted rest from checkFlightNumberNotCarrier. The validity
	 * flag in chk[0] is ignored, so invalid flight parts still come back reformatted. A value
	 * shorter than the carrier code is returned as is, and null or empty gives "".
	 */
	public static String carrierAndFilght(String carrierCodeLogin,String serviceNumber) throws ServerValidateException {
		String[] chk = null;
		if((serviceNumber != null) && (!serviceNumber.equals(""))){
			if(serviceNumber.length() >= carrierCodeLogin.length()){
				String carrier = serviceNumber.substring(0, carrierCodeLogin.length());
				String flight = serviceNumber.substring(carrierCodeLogin.length(), serviceNumber.length());
				chk = checkFlightNumberNotCarrier(flight);
				return carrier+chk[1];
			}else{
				return serviceNumber;
			}
		}else{
			return "";
		}
	}
	
		
	/**
	 * Does exactly what carrierAndFilght does: split at the carrier-code length, reformat the
	 * rest, ignore the validity flag.
	 */
	public static String checkFlightNumberFormatSearch(String carrierCodeLogin,String serviceNumber) throws ServerValidateException {
		String[] chk = null;
		if((serviceNumber != null) && (!serviceNumber.equals(""))){
			if(serviceNumber.length() >= carrierCodeLogin.length()){
				String carrier = serviceNumber.substring(0, carrierCodeLogin.length());
				String flight = serviceNumber.substring(carrierCodeLogin.length(), serviceNumber.length());
				chk = checkFlightNumberNotCarrier(flight);
				return carrier+chk[1];
			}else{
				return serviceNumber;
			}
			
		}else{
			return "";
		}
	}
	
	/**
	 * Returns a two-element array: [0] is "true" or "false" and [1] is the uppercased, possibly
	 * reformatted value. An all-NUMBER value is valid. An all-CHARACTOR value is invalid and stays
	 * unchanged. Otherwise one letter may be stripped from each end, and the core must match
	 * NUMBER and be at most 4 characters long.
	 */
	public static String[] checkFlightNumberNotCarrier(String serviceNumber)  {
		String[] chkFlight = new String[2];
		String check = "true";
		String flightFormat = "";
		try{
		flightFormat = serviceNumber.toUpperCase();
			if( StringUtil.nullToString(serviceNumber).equals("")){
				check = "false";
			}else{
				String flightTemp = serviceNumber.toUpperCase();
				boolean matched = true;
				String patternNumber = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.NUMBER.getAttr());
				String patternCharacter = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.CHARACTOR.getAttr());
				 matched = flightTemp.matches(patternNumber);
				if(matched){
					check = "true";
					// Only numeric values shorter than 4 go through CPUtil.formatFlightNumberZero;
					// longer all-numeric values are returned uppercased and still flagged "true".
					if(flightTemp.length() < 4){
						flightFormat = CPUtil.formatFlightNumberZero(flightTemp);	
					}
				}else{
					matched =  flightTemp.matches(patternCharacter);
					if(matched){
						check = "false";
					}else{
						String flightOp = "";
						String flightTempToOption = "";
						// Only the single first and last characters are considered, so for
						// "DY2392C" the middle taken is "Y2392", which fails chekNumber and yields
						// "false".
						String chkFirstOption =  flightTemp.substring(0, 1);
						String chkEndOption = flightTemp.substring(flightTemp.length()-1, flightTemp.length());
						boolean firstIsLetter = chkFirstOption.matches(patternCharacter);
						boolean lastIsLetter = chkEndOption.matches(patternCharacter);
						if(firstIsLetter && lastIsLetter){
							//MF52222 , DY2392C
							flightOp = flightFormat.substring(1,flightFormat.length()-1);
							if(chekNumber(flightOp)){
								// A numeric core longer than 4 characters is flagged "false" but
								// is still passed through formatFlightNumberZero, so [1] is
								// reformatted either way.
								if(flightOp.length() > 4){
									check = "false";	
								}
								flightTempToOption = chkFirstOption + CPUtil.formatFlightNumberZero(flightOp) + chkEndOption;
							}else{
								check = "false";
								flightTempToOption = chkFirstOption + flightOp + chkEndOption;
							}
							
						}else if(firstIsLetter){
							// M52222
							flightOp = flightFormat.substring(1,flightFormat.length());
							if(!chekNumber(flightOp)){
								check = "false";
								flightTempToOption = chkFirstOption + flightOp;
							}else{
								if(flightOp.length() > 4){
									check = "false";	
								}
								flightTempToOption = chkFirstOption + CPUtil.formatFlightNumberZero(flightOp);
							}
						}else if(lastIsLetter){
							//52222C
							flightOp = flightFormat.substring(0,flightFormat.length()-1);
							if(!chekNumber(flightOp)){
								check = "false";
								flightTempToOption = flightOp + chkEndOption;
							}else{
								if(flightOp.length() > 4){
									check = "false";	
								}
								flightTempToOption = CPUtil.formatFlightNumberZero(flightOp) + chkEndOption;
							}
						}else{
							//52222
							flightOp = flightFormat;
							// With no letter at either end the whole value is the core; a value
							// such as "12-3" fails chekNumber and is returned unchanged with
							// "false".
							if(!chekNumber(flightOp)){
								check = "false";
								flightTempToOption = flightOp;
							}else{
								if(flightOp.length() > 4){
									check = "false";	
								}
								flightTempToOption = CPUtil.formatFlightNumberZero(flightOp);
							}
						}
						flightFormat = flightTempToOption;
					}
				}
			}
		}catch (Exception e) {
			LogUtil.UTIL.error("", e);
		}finally{
			chkFlight[0] = check;
			chkFlight[1] = flightFormat;
		}
		
		return chkFlight;
	}
	
	/**
	 * Tests the whole string against the NUMBER pattern. A null argument throws from matches; no
	 * guard is made here.
	 */
	public static boolean chekNumber(String flightOp){
		String patternNumber = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.NUMBER.getAttr());
		return flightOp.matches(patternNumber);
	}
	
	/**
	 * This lookup check and the similar ones below accept a value only if it is a key in its
	 * Validation map whose mapped value is non-null; null or empty returns false. Matching is
	 * exact and case-sensitive, as HashMap-style lookups are.
	 */
	public static boolean checkTravellerType(String travellerType) throws ServerValidateException {
		boolean isValid = true;
		if((travellerType != null) && (!travellerType.isEmpty())){
			isValid = Validation.MAP_TRAVELLER_TYPE.get(travellerType) != null;
		}else{
			isValid = false;	
		}
		return isValid;
	}
	
	
	public static boolean checkDocumentType(String documentType) throws ServerValidateException {
		boolean isValid = true;
		if((documentType != null) && (!documentType.isEmpty())){
			isValid = Validation.MAP_DOCUMENT_TYPE.get(documentType) != null;
		}else{
			isValid = false;	
		}
		return isValid;
	}
	
	
	/**
	 * The date is parsed strictly with the caller's format, with no text left over, reformatted
	 * as DDMMYYYY, and parsed strictly again. Impossible dates such as 31 February are rejected
	 * because lenient parsing is off. The caller's format string must be valid for
	 * SimpleDateFormat.
	 */
	public static boolean checkValidDateShrotFormat(String dateToValidate, String dateFormat) throws ServerValidateException {
		boolean isValid = true;
        if(dateToValidate == null){
            return false;
        }

        // Strict DDMMYYYY parser used for the second pass; sdfShort only formats, so its leniency
        // setting does not matter.
        SimpleDateFormat sdfShortStrict = new SimpleDateFormat(DateFormatUtil.DDMMYYYY.toString(),Locale.ENGLISH);
        sdfShortStrict.setLenient(false);
        try {
            //parse with current date format
            SimpleDateFormat sdfInput = new SimpleDateFormat(dateFormat,Locale.ENGLISH);
            SimpleDateFormat sdfShort = new SimpleDateFormat(DateFormatUtil.DDMMYYYY.toString(),Locale.ENGLISH);
            sdfInput.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            // The ParsePosition overload returns null on failure instead of throwing, so a
            // ParseException can only come from the second parse.
            Date date = sdfInput.parse(dateToValidate, pos);
            // The index check rejects trailing text: with format "dd/MM/yyyy", the input
            // "01/02/2020x" parses but stops at index 10, not 11, so it returns false.
            if(date == null || pos.getIndex() != dateToValidate.length()){
                return false;
            }
            String fmt = sdfShort.format(date);
            // Re-parsing the formatted string strictly is a second check; with a date already
            // accepted above, the DDMMYYYY round trip is expected to succeed.
            sdfShortStrict.parse(fmt);
        } catch(ParseException e){
            isValid = false;
        }
        return isValid;
    }
	
	
	public static boolean checkGender(String gender) throws ServerValidateException {
		boolean isValid = true;
		if((gender != null) && (!gender.isEmpty())){
			isValid = Validation.MAP_GENDER.get(gender) != null;
		}else{
			isValid = false;	
		}
		return isValid;
	}
	
	public static boolean checkTravelType(String travelType) throws ServerValidateException {
		boolean isValid = true;
		if((travelType != null) && (!travelType.isEmpty())){
			isValid = Validation.MAP_TRAVEL_TYPE.get(travelType) != null;
		}else{
			isValid = false;	
		}
		return isValid;
	}
	
	/**
	 * Unlike the other lookup checks, a null or empty value is accepted, so this field may be left
	 * blank; a non-empty value must still be a key in MAP_OVERRIDE.
	 */
	public static boolean checkOverride(String override) throws ServerValidateException {
		boolean isValid = true;
		if((override != null) && (!override.isEmpty())){
			isValid = Validation.MAP_OVERRIDE.get(override) != null;
		}else{
			isValid = true;	
		}
		return isValid;
	}
	
	public static boolean checkReservationSystemCode(String reservationSystemCode) throws ServerValidateException {
		String patternReservationSystemCode = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.RESERVATION_SYSTEM_CODE.getAttr());
		if(reservationSystemCode == null){
			return false;
		}
		return reservationSystemCode.matches(patternReservationSystemCode);
	}
	
	
	/**
	 * Same full-match rule as the other pattern checks, using the RECORD_LOCATOR pattern; the
	 * value is not uppercased or trimmed first.
	 */
	public static boolean checkRecordLocator(String recordLocator) throws ServerValidateException {
		String patternRecordLocator = Validation.MAP_OF_VALIDATION_FORMAT.get(Validation.ValidationAttr.RECORD_LOCATOR.getAttr());
		if(recordLocator == null){
			return false;
		}
		return recordLocator.matches(patternRecordLocator);
	}	

}
