package com.talravik.mylibrary.entity

/**
 * Where chat images are uploaded: the OSS endpoint and bucket, the folder (save_path, or
 * chat_images when that is empty) and the URL prefix of the uploaded files.
 */
data class FileSaveInfo(
    val save_path: String = "",
    val chat_images: String = "",
    val endpoint: String = "",
    val bucket_name: String = "",
    val img_url: String = "",
)
