/*
 * Holds an image upload result: save and preview URLs, with a width and height that callers must
 * always supply.
 */
package com.talravik.mylibrary.entity

data class ImgUpLoadResult(var save_url:String = "",var preview_url: String = "",var width: Int,var height: Int)
