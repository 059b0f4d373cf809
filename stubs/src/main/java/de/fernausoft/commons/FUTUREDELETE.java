// Stand-in for the host's API (dealer management server): marks code that is to be removed later.
package de.fernausoft.commons;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface FUTUREDELETE {
    String description();
}
