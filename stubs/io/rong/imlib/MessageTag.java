// Stand-in for the IM SDK's io.rong.imlib.MessageTag (not served): names a message type on the wire and
// says whether it is stored and counted as unread.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Kept in the conversation's history. */
    int ISPERSISTED = 1;
    /** Counted as unread for the receiver (flag 3 = stored and counted). */
    int ISCOUNTED = 2;

    /** Name of the type on the wire, e.g. "App:HouseInfoMsg". */
    String value();

    int flag() default ISPERSISTED | ISCOUNTED;
}
