import util.CPLogicValidate;

/**
 * Checks a carrier code and a flight number written with its carrier, for instance "TG TG123".
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Both arguments are required; running with fewer than two throws
		// ArrayIndexOutOfBoundsException before anything prints.
		String carrier = args[0];
		String flight = CPLogicValidate.carrierAndFilght(carrier, args[1]);
		System.out.println("checkCarrierCode(" + carrier + "): " + CPLogicValidate.checkCarrierCode(carrier));
		System.out.println("carrierAndFilght(" + carrier + ", " + args[1] + "): " + flight);
		System.out.println("checkFlightNumber1(" + flight + "): " + CPLogicValidate.checkFlightNumber1(flight));
	}

}
