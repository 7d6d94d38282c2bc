/*
 * Stand-in for the campusapp AndRouter library, which no registry serves: names the URL of an
 * activity. It marks the class only; the routes that open are those the initializers register.
 */
package cn.campusapp.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface RouterMap {
    String[] value();
}
