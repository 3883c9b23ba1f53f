/*
 * Turns a suspending call into a flow emitting its one result.
 */
package io.gallero.sdk.util

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

fun <T> singleFlow(block: suspend () -> T) = flow {
  emit(block())
}.take(1)
