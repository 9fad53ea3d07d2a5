/*
 * Runs a background service that keeps a WebSocket open to chatManager.url and passes incoming
 * chat messages on through chatManager.messageInfoFlow. onCreate builds the flow, request and
 * client once, and each start command then connects. The listener binds the seller id on open,
 * ignores pings, stops on a disconnect frame and retries after failures. The volatile stopped flag
 * keeps a pending retry from reconnecting after the session ends.
 */
package com.talravik.mylibrary.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.ly.lib_network.utils.GsonUtil
import com.orhanobut.logger.Logger
import com.talravik.baselibs.utils.ShopUserManeger
import com.talravik.mylibrary.chatManager
import com.talravik.mylibrary.entity.MessageInfo

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import org.json.JSONException
import org.json.JSONObject

class ImShopSocketService :  Service() {

    companion object {
        /**
         * Replaced on every connect call, and read by socketReady.
         */
        lateinit var webSocket: WebSocket

        private fun socketReady() = ::webSocket.isInitialized
    }

    private var mOkHttpClient: OkHttpClient? = null
    private var request: Request? = null
    /**
     * Volatile because onMessage writes it on an OkHttp thread while the retry coroutine reads it
     * on the main thread.
     */
    @Volatile
    private var stopped = false

    override fun onBind(intent: Intent): IBinder =
        TODO("Return the communication channel to the service.")

    override fun onCreate() {
        super.onCreate()
        Logger.i("onMessage---------onCreate")
        init()
    }


    /**
     * connect dereferences the client and request with !!, so init must have run first; onCreate
     * ensures that before any start command arrives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.i("onMessage---------onStartCommand")
        connect()
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        Logger.i("onMessage---------onStart")
    }
    private fun init() {
        // A replay of 2 with DROP_OLDEST means tryEmit never suspends or fails: a third message
        // pushes out the oldest, and late collectors see the last two.
        chatManager.messageInfoFlow = MutableSharedFlow(2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        request = Request.Builder().url(chatManager.url).build()
        // The 20 s ping interval makes OkHttp fail the socket when a pong is missed, which then
        // goes through the retry in onFailure.
        mOkHttpClient = OkHttpClient.Builder()
            .readTimeout(150, TimeUnit.SECONDS)
            .writeTimeout(150, TimeUnit.SECONDS)
            .connectTimeout(150, TimeUnit.SECONDS)
            .pingInterval(20, TimeUnit.SECONDS).build()
    }

    private fun connect() {
        // Every call replaces the shared webSocket; onFailure calls connect again after a pause,
        // with no retry limit.
        webSocket = mOkHttpClient!!.newWebSocket(request!!, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                Logger.i("onMessage---------连接成功")
                // Sends a bind frame with the seller id as from_user_id; a JSONException only
                // drops the fields not yet put, and the frame is still sent.
                val jsionobj = JSONObject()
                try {
                    jsionobj.put("message_type", "bind")
                    jsionobj.put("from_user_id", ShopUserManeger.getUserinfo().seller_id)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ImShopSocketService.webSocket.send(jsionobj.toString())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                Logger.i("onMessage----text-----$text")
                // Every text frame is parsed as a MessageInfo, and its message_type picks the
                // branch below.
                val bean = GsonUtil.parserJsonToArrayBean(text, MessageInfo::class.java)
                if (bean.message_type == "disconnect") {
                    // stopped is set before cancel, so any onFailure that follows does not
                    // schedule a reconnect.
                    stopped = true
                    webSocket.cancel()
                    this@ImShopSocketService.stopSelf()
                } else if (bean.message_type == "ping") {
                    // heartbeat, nothing to forward
                } else {
                    // Emission moves onto the main thread, and the logged result is true under the
                    // replay settings above.
                    MainScope().launch {
                        val tryEmit = chatManager.messageInfoFlow.tryEmit(bean)
                        Logger.i("onMessage----text---emit--$tryEmit")
                    }

                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                Logger.i("onMessage----bytes-----$bytes")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                Logger.i("onMessage---------onClosing")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                Logger.i("onMessage---------onClosed")
                // Shutting down the dispatcher executor releases the client's worker threads
                // before the service stops.
                mOkHttpClient!!.dispatcher.executorService.shutdown()
                this@ImShopSocketService.stopSelf()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                Logger.i("onMessage---------onFailure" + t.message)
                // A refused or lost connection is tried again after a pause, not at once in a loop.
                MainScope().launch {
                    // With 5000 ms between tries, a server that stays down gets about 12 attempts
                    // a minute until stopped is set.
                    delay(5000)
                    if (!stopped) connect()
                }
            }
        })
    }
    override fun onDestroy() {
        stopped = true
        // socketReady avoids the lateinit access exception when no start command ever connected.
        if (socketReady()) webSocket.cancel()
        mOkHttpClient?.dispatcher?.executorService?.shutdown()
        super.onDestroy()
    }
}
