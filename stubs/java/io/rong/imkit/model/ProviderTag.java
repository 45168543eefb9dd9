// Replaces RongCloud IMKit's io.rong.imkit.model.ProviderTag (not served).
// Working replacement: ties a message template to its content class.
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The content class a message template shows, and how its row looks.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {

    Class<?> messageContent();

    boolean showReadState() default false;

    boolean showProgress() default true;

    boolean showWarning() default true;

    boolean showPortrait() default true;

    boolean centerInHorizontal() default false;
}
