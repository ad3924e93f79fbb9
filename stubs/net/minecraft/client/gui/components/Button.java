// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class Button {
    private final OnPress onPress;
    private Component message;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void m_5691_() { onPress.m_93750_(this); }
    public void m_93666_(Component message) { this.message = message; }
    /**
     * Draws a flat grey box with a left-set label; the game draws a textured button with centred
     * text.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(x, y, x + width, y + height, 0xFF6F6F6F);
        graphics.m_280614_(new Font(), message, x + 4, y + (height - 8) / 2, 0xFFFFFF, true);
    }

    public interface OnPress {
        void m_93750_(Button button);
    }

    public record Builder(Button button) {
        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }
        public Button m_253136_() { return button; }
    }
}
