// Stand-in for Sophix's com.taobao.sophix.SophixEntry (Alibaba hot-patch SDK; not served by any Maven
// registry). Put on a class nested in the SophixApplication subclass; names the application class that
// SophixApplication hands over to.
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
