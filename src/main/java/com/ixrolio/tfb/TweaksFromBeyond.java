/*
 * Runs once when the mod loader initializes this mod. It first registers extra cave features, but
 * only when a mod with id "twm" is loaded. It then looks for five jars in the mods folder by fixed
 * file name and downloads each missing one through ModDl. Each check stands alone, so a failed
 * download doesn't stop the ones after it.
 */
package com.ixrolio.tfb;

import com.ixrolio.tfb.dlist.ModDl;
import com.ixrolio.tfb.features.cavefeatures.CaveFeaturesSurface;

import java.io.File;
import java.io.IOException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TweaksFromBeyond implements ModInitializer {
    public static final String MOD_ID = "tweaksfrombeyond";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // CaveFeaturesSurface is only touched inside this check, so its static setup runs only
        // when "twm" is present.
        if(FabricLoader.getInstance().isModLoaded("twm")) {
            CaveFeaturesSurface.initialize();
        }

// Downloads missing mod files into the mods folder

        File resclonejar = new File("./mods/resclone-1.7.0.jar");
        // The path is relative to the process working directory and must match exactly, version
        // included, or the jar is fetched again.
        if (resclonejar.exists()) {
            System.out.println("Resclone is present");
        } else {
            ModDl.rescloneCheck();
        }

        File limitlessjar = new File("./mods/limitless-1.6.6.jar");
        if (limitlessjar.exists()) {
            System.out.println("Limitless is present");
        } else {
            ModDl.limitlessCheck();
        }

        File craftycrashesjar = new File("./mods/Crafty-Crashes-1.0.jar");
        if (craftycrashesjar.exists()) {
            System.out.println("Crafty Crashes is present");
        } else {
            ModDl.craftyCheck();
        }

        File wildmod = new File("./mods/frozenblock-wild-mod-0.6-dev.jar");
        if (wildmod.exists()) {
            System.out.println("The Wild Mod is present");
        } else {
            ModDl.twmCheck();
        }

        File createmod = new File("./mods/create-mc1.18.1_v0.4d+401.jar");
        if (createmod.exists()) {
            System.out.println("Create Mod is present");
        } else {
            // createCheck declares IOException, so it is caught and printed here; the other
            // downloaders handle their own errors.
            try {
                ModDl.createCheck();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LOGGER.info("Helloo From the other siiide!");
    }
}
