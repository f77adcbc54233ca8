/*
 * JUnit 4 tests that fix the expected results of the CPLogicValidate checks. They cover required
 * text, field formats, call sign length, flight number shapes and zero-padding, code lookups and
 * date validity. Each test calls the static methods directly and shares no state with the others.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CPLogicValidateTest {

	@Test
	public void requiredText() throws Exception {
		assertFalse(CPLogicValidate.checkRequire(null));
		assertFalse(CPLogicValidate.checkRequire(""));
		// A single space counts as present, so only null and the empty string fail, with no
		// trimming.
		assertTrue(CPLogicValidate.checkRequire(" "));
	}

	@Test
	public void fieldFormats() throws Exception {
		assertTrue(CPLogicValidate.checkCarrierCode("TG"));
		assertFalse(CPLogicValidate.checkCarrierCode("tg"));
		// Every format check returns false for null rather than throwing.
		assertFalse(CPLogicValidate.checkCarrierCode(null));
		assertTrue(CPLogicValidate.checkFamilyName("O'Brien-Smith"));
		assertFalse(CPLogicValidate.checkFamilyName("Smith1"));
		assertFalse(CPLogicValidate.checkFamilyName(null));
		assertTrue(CPLogicValidate.checkGivenName("Anna Maria"));
		assertFalse(CPLogicValidate.checkGivenName("Anna_"));
		assertFalse(CPLogicValidate.checkGivenName(null));
		assertTrue(CPLogicValidate.checkDocumentNumber("AB123456"));
		assertFalse(CPLogicValidate.checkDocumentNumber("AB-123"));
		assertFalse(CPLogicValidate.checkDocumentNumber(null));
		assertTrue(CPLogicValidate.checkTelephoneContact("+66 2-123 4567"));
		assertFalse(CPLogicValidate.checkTelephoneContact("02x123"));
		assertFalse(CPLogicValidate.checkTelephoneContact(null));
		assertTrue(CPLogicValidate.checkExt("12345"));
		// Six digits exceed the five-digit limit on extensions.
		assertFalse(CPLogicValidate.checkExt("123456"));
		assertFalse(CPLogicValidate.checkExt(null));
		assertTrue(CPLogicValidate.checkEmailAddress("a.b+c@mail.example.com"));
		// A domain without any dot is rejected.
		assertFalse(CPLogicValidate.checkEmailAddress("a.b@example"));
		assertFalse(CPLogicValidate.checkEmailAddress(null));
		assertTrue(CPLogicValidate.checkReservationSystemCode("1A"));
		assertFalse(CPLogicValidate.checkReservationSystemCode("1AB"));
		assertFalse(CPLogicValidate.checkReservationSystemCode(null));
		assertTrue(CPLogicValidate.checkRecordLocator("ABC123"));
		assertFalse(CPLogicValidate.checkRecordLocator("ABC12"));
		assertFalse(CPLogicValidate.checkRecordLocator(null));
	}

	@Test
	public void aircraftCallSign() throws Exception {
		assertTrue(CPLogicValidate.checkAirCraftCallSign("HS TGA"));
		assertFalse(CPLogicValidate.checkAirCraftCallSign("hs-tga"));
		// Both strings are three characters long, yet only " AB ", with two letters, passes.
		// Length alone does not decide the result.
		assertTrue(CPLogicValidate.checkAirCraftCallSign(" AB "));
		assertFalse(CPLogicValidate.checkAirCraftCallSign("A  "));
		// Seven characters pass and eight fail, matching the 2 to 7 bounds.
		assertTrue(CPLogicValidate.checkAirCraftCallSign("ABCDEFG"));
		assertFalse(CPLogicValidate.checkAirCraftCallSign("ABCDEFGH"));
	}

	@Test
	public void flightNumberCheck() throws Exception {
		// The carrier is followed by exactly four digits and an optional trailing letter: "TG123"
		// has too few digits and "TGA12345" has too many.
		assertTrue(CPLogicValidate.checkFlightNumber1("TG1234"));
		assertTrue(CPLogicValidate.checkFlightNumber1("TG1234A"));
		assertFalse(CPLogicValidate.checkFlightNumber1("TG123"));
		assertFalse(CPLogicValidate.checkFlightNumber1("TGAB123"));
		assertTrue(CPLogicValidate.checkFlightNumber1("TGA1234"));
		assertTrue(CPLogicValidate.checkFlightNumber1("TGA1234B"));
		assertFalse(CPLogicValidate.checkFlightNumber1("TGA12345"));
	}

	@Test
	public void flightNumberFormatting() throws Exception {
		// The flag string comes first. Digits are zero-padded to four between the letters, so
		// "A12C" becomes "A0012C". Five digits, or no digits at all, give "false" with the input
		// unchanged.
		assertArrayEquals(new String[] {"true", "0123"}, CPLogicValidate.checkFlightNumberNotCarrier("123"));
		assertArrayEquals(new String[] {"true", "A0012C"}, CPLogicValidate.checkFlightNumberNotCarrier("A12C"));
		assertArrayEquals(new String[] {"false", "A12345"}, CPLogicValidate.checkFlightNumberNotCarrier("A12345"));
		assertArrayEquals(new String[] {"false", "ABC"}, CPLogicValidate.checkFlightNumberNotCarrier("ABC"));
		// The carrier prefix is removed, the digits are padded and the carrier is added back, so
		// "TG12" becomes "TG0012". Empty input stays empty.
		assertEquals("TG0012", CPLogicValidate.carrierAndFilght("TG", "TG12"));
		assertEquals("", CPLogicValidate.carrierAndFilght("TG", ""));
		assertEquals("TG0012", CPLogicValidate.checkFlightNumberFormatSearch("TG", "TG12"));
		assertEquals("", CPLogicValidate.checkFlightNumberFormatSearch("TG", ""));
	}

	@Test
	public void codeLookups() throws Exception {
		assertTrue(CPLogicValidate.checkTravellerType("C"));
		// "X" is a gender code, not a traveller type, so the codes are checked per map.
		assertFalse(CPLogicValidate.checkTravellerType("X"));
		assertFalse(CPLogicValidate.checkTravellerType(""));
		assertTrue(CPLogicValidate.checkDocumentType("P"));
		// Lowercase "p" fails, so the lookup is case-sensitive.
		assertFalse(CPLogicValidate.checkDocumentType("p"));
		assertFalse(CPLogicValidate.checkDocumentType(null));
		assertTrue(CPLogicValidate.checkGender("X"));
		assertFalse(CPLogicValidate.checkGender("U"));
		assertFalse(CPLogicValidate.checkGender(""));
		assertTrue(CPLogicValidate.checkTravelType("O"));
		assertFalse(CPLogicValidate.checkTravelType("T"));
		assertFalse(CPLogicValidate.checkTravelType(null));
		assertTrue(CPLogicValidate.checkOverride("Y"));
		assertFalse(CPLogicValidate.checkOverride("N"));
		// Unlike the other lookups, override accepts both empty and null, and rejects any value
		// other than "Y".
		assertTrue(CPLogicValidate.checkOverride(""));
		assertTrue(CPLogicValidate.checkOverride(null));
	}

	@Test
	public void dateCheck() throws Exception {
		// 2024 is a leap year, so its February 29 is valid. The same day in 2023 and February 31
		// are rejected rather than rolled over.
		assertTrue(CPLogicValidate.checkValidDateShrotFormat("2024-02-29", "yyyy-MM-dd"));
		assertFalse(CPLogicValidate.checkValidDateShrotFormat("2023-02-29", "yyyy-MM-dd"));
		assertFalse(CPLogicValidate.checkValidDateShrotFormat("2024-02-31", "yyyy-MM-dd"));
		assertFalse(CPLogicValidate.checkValidDateShrotFormat(null, "yyyy-MM-dd"));
	}

}
