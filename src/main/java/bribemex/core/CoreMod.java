/*
 * Loading plugin that registers ClassTransformer with the launcher and prepares its static state
 * before classes are transformed. injectData runs the startup steps in a fixed order: it copies
 * the loader's runtime flag into ClassTransformer.obf, loads ASMConfig, detects other installed
 * transformers, logs what it found and then calls ClassTransformer.setup.
 */
package bribemex.core;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import bribemex.ASMConfig;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.launchwrapper.Launch;

/**
 * Classes in bribemex.core are excluded, so the transformer classes are never passed through
 * transformers themselves.
 */
@IFMLLoadingPlugin.MCVersion("1.7.10")
@IFMLLoadingPlugin.TransformerExclusions({ "bribemex.core" })
public class CoreMod implements IFMLLoadingPlugin {
	public String[] getASMTransformerClass() {
        return new String[] { ClassTransformer.class.getName() };
    }

    public String getModContainerClass() {
    	return null;
    }
    
    public String getSetupClass() {
    	return null;
    }

    public void injectData(Map<String, Object> data) {
    	ClassTransformer.obf = (Boolean)data.get("runtimeDeobfuscationEnabled");
    	FMLLog.info("MT-Core: CoreMod Startup - Obfuscation="+ClassTransformer.obf);
        ASMConfig.init();
        // checkCoreMods runs before setup, so the lotrCore and optifine flags are already filled
        // when setup is called.
        checkCoreMods();
    	FMLLog.info("Optifine="+ClassTransformer.optifine+" LOTRCore="+ClassTransformer.lotrCore);
        ClassTransformer.setup();
        if(ASMConfig.fixTurkishLang) {
        	if (Locale.getDefault().getLanguage().equals("tr")) {
        		String old = Locale.getDefault().getLanguage(); 
        		Locale.setDefault(Locale.US);
            	FMLLog.info("MT-Core: Language changed from "+old+" to "+Locale.US.getLanguage());
        	}
        }
    }

    public String getAccessTransformerClass() {
        return null;
    }
    
    public void checkCoreMods() {
        try {
            // Reads the launcher class loader's private transformers list by reflection;
            // getDeclaredField looks only at the loader's own class.
            Field field = Launch.classLoader.getClass().getDeclaredField("transformers");
            field.setAccessible(true);
            List<IClassTransformer> transformers = (List<IClassTransformer>)field.get(Launch.classLoader);
            Iterator<IClassTransformer> i = transformers.iterator();
            while (i.hasNext()) {
                IClassTransformer c = i.next();
                String name = c.getClass().getName();
                // The LOTR transformer must match its full class name, while any transformer whose
                // class name starts with "optifine" counts.
                if (name.equals("lotr.common.coremod.LOTRClassTransformer")) ClassTransformer.lotrCore = true;
                else if(name.startsWith("optifine")) ClassTransformer.optifine = true;
            }
        }
        catch (Exception e) {
            // Any reflection failure is printed and ignored, which leaves both flags as they were.
            e.printStackTrace();
        }
    }
}
