// Stand-in for the option classes of the Gallero SDK's native image store (io.gallero.sdk.core:
// EncodeImageOptions, SaveImageOptions, BasicImageLoadOptions, BufferImageLoadOptions,
// BufferLoadMode, RawImageLoadOptions, PathImageLoadOptions), which no registry serves.
// ImageRef.kt passes them to its native methods; no SDK file reads a setting, so they hold only
// the one that ImageRef.kt sets.
package io.gallero.sdk.core

class EncodeImageOptions

class SaveImageOptions

class BasicImageLoadOptions

class RawImageLoadOptions

class PathImageLoadOptions

enum class BufferLoadMode { LAZY }

class BufferImageLoadOptions(val bufferLoadMode: BufferLoadMode? = null)
