/*
 * Shares images, web pages and mini-program cards through the WeChat SDK using static methods.
 * createApi must run first: it creates and registers the IWXAPI kept in the static wxApi field,
 * which every share method uses to send its request. Web page and mini-program shares can carry an
 * optional thumbnail, which compressThumb crops, scales to the requested size and compresses into
 * bytes.
 */
package com.synevia.app.efwapp.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.synevia.app.efwapp.utils.image.BitmapCompressor;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShare {
    /**
     * Scene values a caller can pass as the scene argument: a chat session or the timeline.
     */
    public static int[] SCENES = new int[] { SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline };
    
    private static IWXAPI            wxApi;
    
    /**
     * Crops the top-left square whose side is the shorter edge of thumb and stretches it onto an
     * expWidth by expHeight canvas. Example: a 300x200 bitmap yields its left 200x200 square,
     * drawn over a 100x100 canvas when both sizes are 100.
     */
    private static byte[] compressThumb(Bitmap thumb, boolean needRecycle, int expWidth, int expHeight) {
        Bitmap bmpWA = Bitmap.createBitmap(expWidth, expHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpWA);
        // The white fill shows through wherever the source has transparent pixels.
        canvas.drawColor(Color.WHITE);
        int thumbWidth;
        int thumbHeight;
        // 以短边为边长截取左上角的正方形区域
        if (thumb.getHeight() > thumb.getWidth()) {
            thumbWidth = thumb.getWidth();
            thumbHeight = thumb.getWidth();

        } else {
            thumbWidth = thumb.getHeight();
            thumbHeight = thumb.getHeight();

        }
        canvas.drawBitmap(thumb, new Rect(0, 0, thumbWidth, thumbHeight),
                new Rect(0, 0, expWidth, expHeight), null);
        // The source is recycled only after it has been drawn into bmpWA. Both share methods pass
        // false, so callers keep their bitmaps.
        if (needRecycle) {
            thumb.recycle();
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        BitmapCompressor.compress(bmpWA, 32, output);
        byte[] quality = output.toByteArray();

        try {
            output.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return quality;
    }
    
    
    /**
     * Replaces the static wxApi on every call, and the share methods use the instance created
     * last. shareWebpage and shareMiniProgram throw NullPointerException if this never ran.
     */
    public static IWXAPI createApi(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", false);
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
        return wxApi;
    }

    public static final void shareImage(Bitmap bitmap, int expWidth, int expHeight ,int scene) {
        try {
            WXMediaMessage msg;
            WXImageObject imgObj = new WXImageObject(bitmap);
            msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
          
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as a transaction id, letting the SDK's reply
            // be matched to this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = scene;

            // Any exception while building or sending is printed and swallowed, so the caller gets
            // no failure signal.
            wxApi.sendReq(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    

    public static void shareMiniProgram(String localUrl, String webUrl, String name, String desc, Bitmap thumb, int expWidth, int expHeight, int scene) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = localUrl; // 网页地址
        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 载体用户微信原始Id
        miniProgramObj.path = webUrl;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = name;                    // 小程序消息title
        msg.description = desc;               // 小程序消息desc
        // The thumbnail is optional; without one the card is sent with no thumbData.
        if (thumb != null) {
            msg.thumbData = compressThumb(thumb, false, expWidth, expHeight);                      // 小程序消息封面图片
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene = 0;
        req.message = msg;
        wxApi.sendReq(req);
    }
    
    /**
     * Sends a link card to the given scene. thumb is scaled to expWidth by expHeight and is not
     * recycled.
     */
    public static void shareWebpage(String url, String name, String desc, Bitmap thumb, int expWidth, int expHeight, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = name;
        msg.description = desc;

        if (thumb != null) {
            msg.thumbData = compressThumb(thumb, false, expWidth, expHeight);
        }
        
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }
}
