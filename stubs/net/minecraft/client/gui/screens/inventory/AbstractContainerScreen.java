// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

// Also holds the game's Screen members that the mod uses
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final Component f_96539_;
    public int f_96543_, f_96544_;
    protected Font f_96547_ = new Font();
    public final List<Button> f_169369_ = new ArrayList<>();
    protected int f_97726_ = 176, f_97727_ = 166;
    protected final T f_97732_;
    protected int f_97735_, f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; f_96539_ = title; }
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
        m_7856_();
    }
    protected void m_7856_() {}
    protected Button m_142416_(Button widget) { f_169369_.add(widget); return widget; }
    /**
     * A flat fill here; in a level, the game draws a gradient from this colour to 0xD0101010.
     */
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }
    /**
     * Draws no slots, items or tooltips, which the game's container screen also renders.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        for (Button widget : f_169369_) { widget.m_88315_(graphics, mouseX, mouseY, partialTick); }
        graphics.translate(f_97735_, f_97736_);
        m_280003_(graphics, mouseX, mouseY);
        graphics.translate(-f_97735_, -f_97736_);
    }
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {}
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {}
    protected void m_181908_() {}
    public final void tick() { m_181908_(); }
}
