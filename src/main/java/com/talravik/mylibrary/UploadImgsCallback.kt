/*
 * Receives the OSS helper's outcome for one chat image and writes it onto the message, as the API
 * upload path does: status 100 with state 2, or 101 with state 4. Only the list-of-paths success
 * and the failure callback change any state; the other callbacks log or do nothing.
 */
package com.talravik.mylibrary

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import com.talravik.baselibs.model.OssAddBean
import com.talravik.baselibs.utils.OssUtil
import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.ImgUpLoadResult

/**
 * OSS upload callback that turns uploaded object paths into results and updates the message that
 * was at position when the upload started, wherever older history has moved it since.
 */
class UploadImgsCallback(
    private val imgUrlPrefix:String,
    private val model: chatViewModel,
    private val position: Int) :
    OssUtil.OSSUploadHelperCallback {
    /**
     * Resolved once, at construction; position is not used again, and rowOf(msg) later finds the
     * message's current row.
     */
    private val msg = model.messageFlow.value[position]

    override fun onSuccess(allPath: MutableList<String>) {
        Logger.i("-------上传成功-------" + allPath[0])
        val imgResults:ArrayList<ImgUpLoadResult> = arrayListOf()
        // Each path becomes a result whose full URL is the prefix plus the path, e.g. prefix
        // "img/" and path "a.jpg" give "img/a.jpg".
        for(imgOssPath in allPath){
            imgResults.add(ImgUpLoadResult(imgOssPath,imgUrlPrefix+imgOssPath,0,0))
        }
        model.imgUrl.value = imgResults
        msg.status = 100
        val firstImg = imgResults[0]
        msg.message.img_url = firstImg.preview_url
        model.chatStatus.value =
            ChatStatus(false, model.rowOf(msg), 2, 0)//重置发送状态
    }

    override fun onProgres(progress: Int) {
    }

    override fun onSuccessben(allossbean: List<OssAddBean>) {
        Logger.i("-------onSuccessben-------"+allossbean[0].paths)
    }

    override fun onSuccess(allPathMap: MutableMap<String, String>) {
        Logger.i("-------onSuccessMap-------")
    }

    /**
     * Client and server errors are handled alike; both only mark the message failed.
     */
    override fun onFailure(clientException: ClientException, serviceException: ServiceException) {
        msg.status = 101
        model.chatStatus.value =
            ChatStatus(false, model.rowOf(msg), 4, 0)//重置发送状态
        ToastUtils.show("图片发送失败")
        Logger.i(
            "-------onFailure-----客户端报错--" + clientException.cause + "--------服务端报错----" + serviceException.cause
        )
    }
}

fun uploadImgCallback(img_url: String, model: chatViewModel, position: Int): OssUtil.OSSUploadHelperCallback =
    UploadImgsCallback(img_url, model, position)
