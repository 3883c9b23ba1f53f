package io.gallero.sdk.persistence.fileio;

/**
 * Stand-in for the Gallero SDK's CoreStreamProvider, which no registry serves: the storage
 * encryption provider that ImageRef hands to its native image store. Nothing in the SDK's files
 * calls a member of it.
 */
public interface CoreStreamProvider {
}
