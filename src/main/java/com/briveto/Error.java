/*
 * Numeric error codes with messages; each nested subclass presets one code and message. Equality
 * compares only the code, so new ErrorTimeout() equals new Error(ERROR_TIMEOUT).
 */
package com.briveto;

public class Error {

	public static final int ERROR_UNKNOWN 					= -1;
	public static final int ERROR_NOT_FOUND                 = -2;
	public static final int ERROR_FILTERED                  = -3;
	public static final int ERROR_PARAMETERS                = -4;
	public static final int ERROR_RANGE                     = -5;
	public static final int ERROR_TIMEOUT                   = -6;
	public static final int ERROR_CANCELLED                 = -7;
	public static final int ERROR_DISABLED                  = -8;
	public static final int ERROR_ACCESS                    = -9;
	public static final int ERROR_BUSY                      = -10;
	public static final int ERROR_MANUFACTURER              = -11;
	public static final int ERROR_MODEL                     = -12;
	public static final int ERROR_GATT_VERIFY               = -13;
	public static final int ERROR_GATT_INVALID              = -14;
	public static final int ERROR_PENDING                   = -999;

	/**
	 * Public and mutable; subclass instances can have their code or message reassigned after
	 * construction.
	 */
	public int code;
	public String message;

    public Error() {
		this(ERROR_UNKNOWN, "An unknown error occurred.");
	}

	/**
	 * The message is empty, so toString gives " (code=N)".
	 */
	public Error(int code) {
		this(code, "");
	}

	public Error(int code, String message) {
		this.code = code;
		this.message = message;
	}

	/**
	 * The message and the concrete subclass are ignored; for example, new Error(-2, "x") equals
	 * new ErrorNotFound().
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Error && ((Error) obj).code == code;
	}

	/**
	 * For example, new ErrorTimeout() prints "The operation timed out (code=-6)".
	 */
	@Override
	public String toString() {
		return String.format("%s (code=%d)", message, code);
	}

	/**
	 * Uses the no-argument constructor, giving ERROR_UNKNOWN and the generic unknown-error
	 * message.
	 */
	public static class ErrorUnknown extends Error {
	}

	public static class ErrorNotFound extends Error {

		public ErrorNotFound() {
			super(ERROR_NOT_FOUND, "The object was not found");
		}
	}

	public static class ErrorFiltered extends Error {

		public ErrorFiltered() {
			super(ERROR_FILTERED, "The object was filtered");
		}
	}

	public static class ErrorParameters extends Error {

		public ErrorParameters() {
			super(ERROR_PARAMETERS, "The parameter is invalid");
		}
	}

	public static class ErrorRange extends Error {

		public ErrorRange() {
			super(ERROR_RANGE, "The parameter is out of range");
		}
	}

	public static class ErrorTimeout extends Error {

		public ErrorTimeout() {
			super(ERROR_TIMEOUT, "The operation timed out");
		}
	}

	public static class ErrorCancelled extends Error {

		public ErrorCancelled() {
			super(ERROR_CANCELLED, "The operation was cancelled");
		}
	}

	public static class ErrorDisabled extends Error {

		public ErrorDisabled() {
			super(ERROR_DISABLED, "The operation was disabled");
		}
	}

	public static class ErrorAccess extends Error {

		public ErrorAccess() {
			super(ERROR_ACCESS, "The operation was not permitted");
		}
	}

	/**
	 * Uses the literal codes -20 and -21, which have no named constant in this class.
	 */
	public static class ErrorNotConnectable extends Error {

		public ErrorNotConnectable() {
			super(-20, "The device is not connectable");
		}
	}

	public static class ErrorNotConnected extends Error {

		public ErrorNotConnected() {
			super(-21, "The device is not connected");
		}
	}
}
