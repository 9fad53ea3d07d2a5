package com.talravik.timevessel.Utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares an image (a poster or certificate drawn from a view) to WeChat, either to a chat or to
 * Moments.
 */
public class ShareUtils {

    private static final int THUMB_SIZE = 150;

    private IWXAPI api;

    public ShareUtils(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
    }

    /**
     * 分享到微信好友
     */
    public void wxShare(Bitmap bitmap) {
        share(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享到微信朋友圈
     */
    public void pyqShare(Bitmap bitmap) {
        share(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void share(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail keeps the image's proportions at 150 px wide; WeChat caps its size.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                Math.max(1, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth()), true);
        msg.setThumbImage(thumb);
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
