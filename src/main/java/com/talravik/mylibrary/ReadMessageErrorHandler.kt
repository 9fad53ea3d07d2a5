/*
 * Prints the stack trace of a failed read receipt and reports nothing else.
 */
package com.talravik.mylibrary

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.onReadMessageError(e: Throwable) {
    e.printStackTrace()
}
