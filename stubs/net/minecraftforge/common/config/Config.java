// Stand-in for Forge.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String modid();

    String name() default "";

    /**
     * Not kept at runtime here, unlike Forge's.
     */
    @interface Comment { String[] value(); }

    @Retention(RetentionPolicy.RUNTIME)
    @interface RangeInt {
        int min() default Integer.MIN_VALUE;

        int max() default Integer.MAX_VALUE;
    }
}
