// Stand-in for MXImagePicker's com.mx.imgpicker.builder.MXPickerBuilder (JitPack only; not served by any
// Maven registry). createIntent gives the system picker intent (ACTION_GET_CONTENT, with a camera choice
// when the camera is enabled); the caller starts it for a result. getPickerResult turns that result into
// local file paths: picked content is copied into the app's cache, an image larger than the
// compress-ignore size is re-encoded smaller, and at most maxSize paths come back.
package com.mx.imgpicker.builder

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.mx.imgpicker.models.MXPickerType
import java.io.File

class MXPickerBuilder {
    private var maxSize = 1
    private var type = MXPickerType.Image
    private var cameraEnable = false
    private var compressIgnoreSizeKb = -1

    fun setMaxSize(size: Int): MXPickerBuilder {
        maxSize = size
        return this
    }

    fun setType(type: MXPickerType): MXPickerBuilder {
        this.type = type
        return this
    }

    fun setCameraEnable(enable: Boolean): MXPickerBuilder {
        cameraEnable = enable
        return this
    }

    /** Images of at most this many KB are returned as they are; larger ones are compressed. */
    fun setCompressIgnoreSize(sizeKb: Int): MXPickerBuilder {
        compressIgnoreSizeKb = sizeKb
        return this
    }

    fun createIntent(context: Context): Intent {
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(type.mimeType)
        if (maxSize > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        var cameraFile: File? = null
        var intent = pick
        if (cameraEnable) {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
            val file = File(dir, "MX_${System.currentTimeMillis()}.jpg")
            // The app's FileProvider, named after its package, shares the file with the camera.
            val output = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent = Intent.createChooser(pick, null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
            cameraFile = file
        }
        pending = Request(context.applicationContext, maxSize, compressIgnoreSizeKb, cameraFile)
        return intent
    }

    private class Request(
        val context: Context,
        val maxSize: Int,
        val compressIgnoreSizeKb: Int,
        val cameraFile: File?
    )

    companion object {
        /** The pick now running: the system picker's answer carries none of the builder's settings. */
        private var pending: Request? = null

        fun getPickerResult(intent: Intent?): List<String> {
            val request = pending ?: return emptyList()
            val uris = ArrayList<Uri>()
            val clip = intent?.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) {
                    uris.add(clip.getItemAt(i).uri)
                }
            } else {
                intent?.data?.let { uris.add(it) }
            }
            val files = ArrayList<File>()
            if (uris.isEmpty()) {
                // The camera answers with no data; the photo is where it was told to write it.
                request.cameraFile?.takeIf { it.length() > 0 }?.let { files.add(it) }
            }
            for (uri in uris.take(request.maxSize)) {
                files.add(toFile(request.context, uri))
            }
            return files.take(request.maxSize).map { compress(request, it).path }
        }

        private fun toFile(context: Context, uri: Uri): File {
            if (uri.scheme == "file") {
                return File(uri.path!!)
            }
            val dir = File(context.cacheDir, "mx_picker").apply { mkdirs() }
            // A provider that does not know the URI's type may throw instead of answering null.
            val mimeType = runCatching { context.contentResolver.getType(uri) }.getOrNull()
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
            val file = File(dir, "${System.nanoTime()}.$extension")
            val input = context.contentResolver.openInputStream(uri)
                ?: throw IllegalStateException("cannot read $uri")
            input.use { src -> file.outputStream().use { src.copyTo(it) } }
            return file
        }

        private fun compress(request: Request, file: File): File {
            if (request.compressIgnoreSizeKb < 0 || file.length() <= request.compressIgnoreSizeKb * 1024L) {
                return file
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            val options = BitmapFactory.Options().apply { inSampleSize = 1 }
            while (maxOf(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 2560) {
                options.inSampleSize *= 2
            }
            val bitmap = BitmapFactory.decodeFile(file.path, options) ?: return file
            val dir = File(request.context.cacheDir, "mx_picker").apply { mkdirs() }
            val target = File(dir, "${System.nanoTime()}_c.jpg")
            target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            bitmap.recycle()
            return target
        }
    }
}
