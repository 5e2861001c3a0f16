/*
 * Injects at the start of getName(int) in class_1887 and replaces its result for levels above 10
 * or below 0. The new text is built from method_8184() followed by a space and the decimal level.
 * Levels from 0 to 10 set nothing, so the original method runs.
 */
package com.ixrolio.tfb.mixin;

import net.minecraft.class_124;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public abstract class LevelsToIntMixin {
    @Shadow public abstract boolean method_8195();

    @Shadow public abstract String method_8184();

    @Inject(at = @At("HEAD"), method = "getName", cancellable = true)
    public void getName(int level, CallbackInfoReturnable<class_2561> info) {
        // For example, level 12 yields the key's text followed by " 12", colored field_1061 or
        // field_1075 depending on method_8195().
        if (level > 10) {
            class_2588 mutableText = new class_2588(method_8184());
            if (method_8195()) {
                mutableText.method_27692(class_124.field_1061);
            } else mutableText.method_27692(class_124.field_1075);
            mutableText.method_27693(" ").method_10852(new class_2585(Integer.toString(level)));
            // Setting a return value on a cancellable injection ends the call here, so the
            // original body never runs.
            info.setReturnValue(mutableText);
        }

        // Negative levels always take field_1061, whatever method_8195() returns; level -3 ends
        // with " -3".
        if (level < 0) {
            class_2588 mutableText = new class_2588(method_8184());
            mutableText.method_27692(class_124.field_1061);
            mutableText.method_27693(" ").method_10852(new class_2585(Integer.toString(level)));
            info.setReturnValue(mutableText);
        }
    }

}
