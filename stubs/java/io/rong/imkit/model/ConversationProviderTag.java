// Replaces RongCloud IMKit's io.rong.imkit.model.ConversationProviderTag (not served).
// Working replacement: ties a conversation template to a conversation type.
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The conversation type ("private") a conversation template shows.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConversationProviderTag {

    String conversationType();

    int portraitPosition() default 1;
}
