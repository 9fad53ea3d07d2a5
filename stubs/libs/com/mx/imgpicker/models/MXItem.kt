// Stand-in for MXImagePicker's com.mx.imgpicker.models.MXItem (JitPack only; not served by any Maven
// registry): one picked image, by its file path.
package com.mx.imgpicker.models

class MXItem(val path: String)
