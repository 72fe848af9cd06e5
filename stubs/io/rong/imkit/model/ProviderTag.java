// Stand-in for the IM kit's io.rong.imkit.model.ProviderTag (not served): ties a message provider to its
// content class and says how the conversation screen lays its messages out.
package io.rong.imkit.model;

import io.rong.imlib.model.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    /** Sent messages show whether the target has read them. */
    boolean showReadState() default false;

    boolean showPortrait() default true;

    /** The message sits in the middle instead of on its sender's side. */
    boolean centerInHorizontal() default false;
}
