/*
 * Holds the static settings that the checks read: regex patterns keyed by attribute name, aircraft
 * call sign length bounds, and code-to-label lookup maps. The enum constants supply the key
 * strings, so a pattern is fetched as
 * MAP_OF_VALIDATION_FORMAT.get(ValidationAttr.CARRIER_CODE.getAttr()). Every map is filled once in
 * the static initializer when the class loads. The fields are public, static and non-final, so
 * each map is one shared, mutable instance.
 */
package com.cct.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings that the checks read: field patterns, length bounds and the code lookups.
 */
public class Validation {

	/**
	 * Each constant's attr string equals its own name and serves as the key into
	 * MAP_OF_VALIDATION_FORMAT.
	 */
	public enum ValidationAttr {
		CARRIER_CODE("CARRIER_CODE"),
		FAMILY_NAME_USER("FAMILY_NAME_USER"),
		GIVEN_NAME_USER("GIVEN_NAME_USER"),
		DOCUMENT_NUMBER("DOCUMENT_NUMBER"),
		TELEPHONE_CONTACT("TELEPHONE_CONTACT"),
		EXT("EXT"),
		EMAIL("EMAIL"),
		AIRCRAFT_CALL_SIGN("AIRCRAFT_CALL_SIGN"),
		FLIGHT_NUMBER("FLIGHT_NUMBER"),
		NUMBER("NUMBER"),
		CHARACTOR("CHARACTOR"),
		RESERVATION_SYSTEM_CODE("RESERVATION_SYSTEM_CODE"),
		RECORD_LOCATOR("RECORD_LOCATOR");

		private final String attr;

		private ValidationAttr(String attr) {
			this.attr = attr;
		}

		public String getAttr() {
			return attr;
		}
	}

	/**
	 * Keys into MAP_OF_VALIDATION_LENGTH for the call sign length bounds.
	 */
	public enum ValidationLength {
		MAX_AIRCRAFT_CALL_SIGN("MAX_AIRCRAFT_CALL_SIGN"),
		MIN_AIRCRAFT_CALL_SIGN("MIN_AIRCRAFT_CALL_SIGN");

		private final String attr;

		private ValidationLength(String attr) {
			this.attr = attr;
		}

		public String getAttr() {
			return attr;
		}
	}

	/**
	 * A lookup with a key that was never put here returns null, as with any HashMap.
	 */
	public static Map<String, String> MAP_OF_VALIDATION_FORMAT = new HashMap<String, String>();
	/**
	 * Bounds are stored as decimal strings, so a reader must parse them to int before comparing
	 * lengths.
	 */
	public static Map<String, String> MAP_OF_VALIDATION_LENGTH = new HashMap<String, String>();
	/**
	 * Keys are single uppercase letters, and HashMap compares them with String.equals, so lookups
	 * are case-sensitive.
	 */
	public static Map<String, String> MAP_TRAVELLER_TYPE = new HashMap<String, String>();
	public static Map<String, String> MAP_DOCUMENT_TYPE = new HashMap<String, String>();
	public static Map<String, String> MAP_GENDER = new HashMap<String, String>();
	public static Map<String, String> MAP_TRAVEL_TYPE = new HashMap<String, String>();
	public static Map<String, String> MAP_OVERRIDE = new HashMap<String, String>();

	static {
		// Two or three uppercase letters or digits: "TG" matches, while "tg" and "T" do not.
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.CARRIER_CODE.getAttr(), "[A-Z0-9]{2,3}");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.FAMILY_NAME_USER.getAttr(), "[A-Za-z' -]+");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.GIVEN_NAME_USER.getAttr(), "[A-Za-z' -]+");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.DOCUMENT_NUMBER.getAttr(), "[A-Za-z0-9]+");
		// An optional leading plus, then digits, spaces or hyphens: "+66 2-123 4567" matches, but
		// "02x123" does not.
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.TELEPHONE_CONTACT.getAttr(), "\\+?[0-9 -]+");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.EXT.getAttr(), "[0-9]{1,5}");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.EMAIL.getAttr(), "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
		// Spaces are allowed inside the call sign, and its length is bounded separately by
		// MAP_OF_VALIDATION_LENGTH.
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.AIRCRAFT_CALL_SIGN.getAttr(), "[A-Z0-9 ]+");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.FLIGHT_NUMBER.getAttr(), "[A-Z0-9]+");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.NUMBER.getAttr(), "[0-9]+");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.CHARACTOR.getAttr(), "[A-Z]+");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.RESERVATION_SYSTEM_CODE.getAttr(), "[A-Z0-9]{2}");
		MAP_OF_VALIDATION_FORMAT.put(ValidationAttr.RECORD_LOCATOR.getAttr(), "[A-Z0-9]{6}");

		// A call sign may be 2 to 7 characters long.
		MAP_OF_VALIDATION_LENGTH.put(ValidationLength.MIN_AIRCRAFT_CALL_SIGN.getAttr(), "2");
		MAP_OF_VALIDATION_LENGTH.put(ValidationLength.MAX_AIRCRAFT_CALL_SIGN.getAttr(), "7");

		MAP_TRAVELLER_TYPE.put("P", "Passenger");
		MAP_TRAVELLER_TYPE.put("C", "Crew");

		MAP_DOCUMENT_TYPE.put("P", "Passport");
		MAP_DOCUMENT_TYPE.put("I", "Identity card");

		MAP_GENDER.put("M", "Male");
		MAP_GENDER.put("F", "Female");
		MAP_GENDER.put("X", "Unspecified");

		MAP_TRAVEL_TYPE.put("I", "Inbound");
		MAP_TRAVEL_TYPE.put("O", "Outbound");

		// "Y" is the only key, so any other non-empty override code is absent from the map.
		MAP_OVERRIDE.put("Y", "Override");
	}

}
