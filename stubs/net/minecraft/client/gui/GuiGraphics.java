// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.*;
import net.minecraft.network.chat.Component;

// Paints onto an image, and keeps the strings it drew
public class GuiGraphics {
    public final BufferedImage image = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
    public final List<String> drawn = new ArrayList<>();
    private final Graphics2D graphics = image.createGraphics();

    public void translate(int x, int y) { graphics.translate(x, y); }
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(minX, minY, maxX - minX, maxY - minY);
    }
    /**
     * Ignores font and dropShadow; the game draws a shadow when asked.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawn.add(text.getString());
        graphics.setColor(new Color(color | 0xFF000000));
        graphics.drawString(text.getString(), x, y + 7);
        return x + graphics.getFontMetrics().stringWidth(text.getString());
    }
}
