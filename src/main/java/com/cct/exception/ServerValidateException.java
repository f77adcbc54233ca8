/*
 * A checked exception that adds nothing of its own and has only the implicit no-argument
 * constructor.
 */
package com.cct.exception;

public class ServerValidateException extends Exception {

	private static final long serialVersionUID = 1L;

}
