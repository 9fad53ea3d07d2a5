// Stand-in for MXImagePicker's com.mx.imgpicker.MXImagePicker (JitPack only; not served by any Maven
// registry). Holds the image loader the app registers. The stand-in picker (see MXPickerBuilder) hands
// picking to the system picker, which draws its own thumbnails, so no screen of this library calls it.
package com.mx.imgpicker

import android.widget.ImageView
import com.mx.imgpicker.models.MXItem

object MXImagePicker {
    private var imageLoader: ((MXItem, ImageView) -> Unit)? = null

    fun registerImageLoader(loader: (MXItem, ImageView) -> Unit) {
        imageLoader = loader
    }
}
