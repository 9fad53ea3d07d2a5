/*
 * Runs one image upload on the IO dispatcher and sends any thrown error to the failure handler.
 */
package com.talravik.mylibrary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun uploadImgTask(imgPath: String, model: chatViewModel, position: Int) {
    // Fetched before uploading, so later list shifts don't lose the message.
    val msg = model.messageFlow.value[position]
    flow<Int> {
        uploadImgCollector(imgPath, model, msg)
    }.flowOn(Dispatchers.IO)
        .catch {
            uploadImgErrorHandler(it, model, msg)
        }
        .collect()
}
