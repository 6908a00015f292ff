// Stand-in for RongCloud IM 5.x (io.rong.imlib.MessageTag), written from the app's use of
// custom message types (RongCloudHelper registers bean.msg.* classes): names a MessageContent
// class's wire type ("object name") and its storage flags. The stand-in uses value() to pick
// the class when a test delivers an encoded message (RongTestHook.deliverEncodedMessage).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
