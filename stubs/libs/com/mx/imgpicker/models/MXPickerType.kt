// Stand-in for MXImagePicker's com.mx.imgpicker.models.MXPickerType (JitPack only; not served by any Maven
// registry): what kind of media is picked.
package com.mx.imgpicker.models

enum class MXPickerType(val mimeType: String) {
    Image("image/*")
}
