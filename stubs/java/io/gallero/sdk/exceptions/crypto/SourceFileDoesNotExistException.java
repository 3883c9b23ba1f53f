package io.gallero.sdk.exceptions.crypto;

import java.io.IOException;

/**
 * Stand-in for the Gallero SDK's SourceFileDoesNotExistException, which no registry serves: the
 * encrypted file processor throws it when the file to read is not there.
 */
public class SourceFileDoesNotExistException extends IOException {

    public SourceFileDoesNotExistException() {
        super("Source file does not exist");
    }
}
