// Stand-in for the LOTR mod (host).
package lotr.client.gui;

import net.minecraft.client.gui.GuiScreen;

public class LOTRGuiHireBase extends GuiScreen {
}
