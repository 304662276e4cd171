/*
 * Request outcome codes, each carrying a message that toString returns. from maps a string by
 * exact match on that message, then accepts "ok" and "error" in any letter case, and turns null or
 * anything else into UNKNOWN_ERROR.
 */
package app.network;

public enum ResultCode {
    SUCCESS("Success"),
    UNKNOWN_ERROR("Unknown Failure"),
    CANCELLED("Canceled"),

    INTERNAL_ERROR("Internal Error"),
    NETWORK_NOT_AVAILABLE("Network Not Available"),
    NETWORK_TIMEOUT("Network Timeout"),
    ;

    private final String message;

    private ResultCode(String message) {
        this.message = message;
    }

    public static ResultCode from(String code) {
        for ( ResultCode rc : ResultCode.values() ) {
            String rcString = rc.toString();
            // toString is overridden, so the match uses the message, not the constant name:
            // "Network Timeout" gives NETWORK_TIMEOUT, while "NETWORK_TIMEOUT" falls through to
            // UNKNOWN_ERROR.
            if (rcString.equals(code))
                return rc;
        }
        // A null code cannot match in the loop, because equals(null) is false, so it reaches this
        // check.
        if(code == null)
            return ResultCode.UNKNOWN_ERROR;

        if("ok".equalsIgnoreCase(code))
            return ResultCode.SUCCESS;
        if("error".equalsIgnoreCase(code))
            return ResultCode.UNKNOWN_ERROR;

        return ResultCode.UNKNOWN_ERROR;
    }

    @Override
    public String toString() {
        return this.message;
    }
}
