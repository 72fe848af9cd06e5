// Stand-in for the IM SDK's io.rong.imlib.model.MessageContent (not served): the body of a message. A
// subclass carries @MessageTag and a (byte[]) constructor that reads what encode() wrote.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public abstract byte[] encode();
}
