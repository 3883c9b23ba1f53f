package io.gallero.sdk.exceptions.files;

import java.io.IOException;

/**
 * Stand-in for the Gallero SDK's FileAccessException, which no registry serves: FileUtils throws
 * it when it gets no directory to write to.
 */
public class FileAccessException extends IOException {

    public FileAccessException(String message) {
        super(message);
    }
}
