// Replaces RongCloud IMLib's io.rong.message.ImageMessage (not served).
// Working replacement: an image message ("RC:ImgMsg") carrying the thumbnail and image URIs as
// given; no upload (the sender passes URLs the receiver can load).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Image content: thumbnail URI, local and remote image URIs.
 */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {

    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;

    public ImageMessage() {
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        return message;
    }

    public ImageMessage(Parcel in) {
        thumUri = toUri(ParcelUtils.readFromParcel(in));
        localUri = toUri(ParcelUtils.readFromParcel(in));
        remoteUri = toUri(ParcelUtils.readFromParcel(in));
    }

    private static Uri toUri(String text) {
        return text == null ? null : Uri.parse(text);
    }

    private static String toText(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getRemoteUri() {
        // When no remote URI is set, this stub falls back to the local URI. The library's
        // ImageMessage returns the remote URI alone.
        return remoteUri != null ? remoteUri : localUri;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        json.put("thumUri", toText(thumUri));
        json.put("imageUri", toText(getRemoteUri()));
        return json.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, toText(thumUri));
        ParcelUtils.writeToParcel(dest, toText(localUri));
        ParcelUtils.writeToParcel(dest, toText(remoteUri));
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
