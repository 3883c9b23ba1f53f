package io.gallero.sap;

/**
 * Stand-in for the licence statuses of the Gallero SDK's native licence layer, which no registry
 * serves: only the statuses that SapManager and the app name. The codes are this stand-in's own.
 */
public enum Status {
    StatusOkay(0),
    StatusFailureNotSet(1),
    StatusFailureCorrupted(2),
    StatusFailureAppIDMismatch(3);

    private final int code;

    Status(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** An unknown code reads as a corrupted licence. */
    public static Status getByCode(int code) {
        for (Status status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return StatusFailureCorrupted;
    }
}
